/*
 * Loads dictionaries into a ZiEntry on the calling coroutine's dispatcher, then shows the
 * pronunciation popup for that entry.
 */
package app.ui.adapters

import app.rhyme.GelvShiLine
import app.rhyme.ZiEntry
import app.ui.binding.DetailPanelBinding
import com.quavivo.poem.ui.common.DictType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadDictCoroutine(adapter: ShijuAdapter, ziState: ZiEntry,
                              binding: DetailPanelBinding, layoutState: GelvShiLine) {
    // A null dictType skips only this step; the undetermined dictionaries below are loaded either
    // way.
    adapter.dictType?.let { ziState.loadDict(it) }
    for (dict in DictType.UNDETERMINED_DICTS) {
        ziState.loadDict(dict)
    }
    // The popup works on views, so it runs on the main thread, and only after every load above has
    // returned.
    withContext(Dispatchers.Main) {
        PronunciationPopup
            .showPronunciationPopup(binding.root, ziState,
                layoutState, adapter.ziListener, adapter.dictType)
    }
}
