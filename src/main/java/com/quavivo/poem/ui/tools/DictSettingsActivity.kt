/*
 * Lets the user pick, in multi-select mode, which dictionaries are used for pronunciation lookup.
 * The adapter starts from AppSettings.dictPronunciation. Each time the listener's onDictsLoaded
 * receives a list, the list is joined, saved under the dictPronunciation key in mmkv, and
 * settingsChanged is set. On back, RESULT_OK is set only if a save happened.
 */
package com.quavivo.poem.ui.tools

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.adapters.DictSelectAdapter
import app.ui.adapters.DictSelectionListener
import app.ui.binding.CardListBinding
import com.quavivo.poem.ui.common.DictType
import com.quavivo.poem.ui.view.NewBaseActivity
import app.rhyme2.AppSettings
import app.rhyme2.ListUtils
import app.rhyme2.UserSession
import app.rhyme2.createEmptyLayoutParams
import app.handlers.ClickHandler

class DictSettingsActivity : NewBaseActivity() {
    companion object {
        internal const val DEFAULT_FLAG = 0
    }

    var settingsChanged = false

    private inner class DictSettingsListener: DictSelectionListener {
        override fun onDictsLoaded(dicts: ArrayList<DictType>) {
            // Each DictType is stored by its toString() value, and ListUtils joins the values into
            // one string.
            AppSettings.mmkv.putString("dictPronunciation", ListUtils.joinToString(dicts.map { it.toString() }))
            settingsChanged = true
        }

        /**
         * This screen ignores single selections.
         */
        override fun onDictSelected(type: DictType?) {}
    }

     override fun onBackPressed() {
        if (settingsChanged) {
            // setResult must run before super.onBackPressed(), which finishes the activity and
            // delivers the result.
            setResult(RESULT_OK)
        }
        super.onBackPressed()
    }

    lateinit var binding: CardListBinding

    private val dictListener = DictSettingsListener()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CardListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.actionButton.setOnClickListener(ClickHandler(this))
        binding.recyclerView.adapter = DictSelectAdapter(this, AppSettings.dictPronunciation,
            DictUsage.Pronunciation, dictListener, SelectionMode.Multi)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.addItemDecoration(createEmptyLayoutParams())
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onResume() {
        super.onResume()
        // The flag is reset right after use, so the list is redrawn once for each time
        // UserSession.loaded becomes true.
        if (UserSession.loaded) {
            UserSession.loaded = false
            binding.recyclerView.adapter?.notifyDataSetChanged()
        }
    }
}
