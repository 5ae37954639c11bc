/*
 * Handles a tap on a character entry in CiDetailFragment by marking the view with a hint
 * background and showing the pronunciation popup. When the entry accepts the configured
 * dictionary, the dictionaries are first loaded on the IO dispatcher inside the host's
 * lifecycleScope, then the popup is shown on the main thread. That work is cancelled if the host's
 * lifecycle is destroyed first.
 */
package app.dao.creation

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.rhyme.ZiEntry
import app.rhyme2.AppSettings
import app.ui.adapters.InstanceHolder
import app.ui.adapters.PronunciationPopup
import com.quavivo.poem.ui.common.DictType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DictBinder(private val host: CiDetailFragment) : ItemActionListener {
    override fun onItemAction(v: View, zi: ZiEntry) {
        v.background = PronunciationPopup.getHintIcon()
        // Read once so that the loaded dictionary and the popup's dictionary match even if the
        // setting changes during loading.
        val initDict = AppSettings.checkCiPinyin
        val shouldInvoke = zi.acceptsDict(initDict)
        if (shouldInvoke) {
            // Load the dictionaries off the main thread, then show the popup on the main thread
            host.lifecycleScope.launch(Dispatchers.IO) {
                if (initDict != null) {
                    zi.loadDict(initDict)
                }
                // The undetermined dictionaries are loaded even when no initial dictionary is set.
                for (dict in DictType.UNDETERMINED_DICTS) {
                    zi.loadDict(dict)
                }
                withContext(Dispatchers.Main) {
                    PronunciationPopup.showPronunciationPopupDefault(
                        v, zi, InstanceHolder.getInstance(), host.zaListener,
                        initDict
                    )
                }
            }
        } else {
            // No loading here; the setting is read again at call time.
            PronunciationPopup.showPronunciationPopupDefault(
                v, zi, InstanceHolder.getInstance(), host.zaListener,
                AppSettings.checkCiPinyin
            )
        }
    }
}
