/*
 * Looks up pronunciation entries for the Chinese characters typed into the search box. search()
 * keeps each distinct hanzi once. On the IO dispatcher it records the query in history, chooses
 * the dictionaries to query and collects results per character. It then switches to the main
 * thread to refresh the history list and show either the results or an alert. A search starts from
 * the history helper's callback, and also at startup when the launching intent carries a dictChar
 * extra.
 */
package com.quavivo.poem.ui.tools

import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import app.ui.adapters.DictActionClickListener
import app.ui.adapters.ResultAdapter
import app.player.BindingActivity
import app.player.HistorySearchController
import app.ui.binding.SearchPanelBinding
import app.callbacks.CallbackDispatcher
import com.jay.widget.StickyHeadersLinearLayoutManager
import com.quavivo.poem.ui.common.DictType
import com.quavivo.poem.ui.common.isHanzi
import com.quavivo.poem.ui.common.observeKeyboardVisibility
import com.quavivo.poem.ui.model.SearchPage
import com.quavivo.poem.ui.model.ZiDictDbItem
import app.rhyme2.AppSettings
import app.rhyme2.DictEntryBuilder
import app.rhyme2.SwitchFocusListener
import app.rhyme2.getStringById
import app.rhyme2.hideKeyboard
import app.rhyme2.showAlert
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.solredor.ui.EditorActionListener

class DictActivity : BindingActivity<SearchPanelBinding>() {
    companion object {
        internal const val DEFAULT_FLAG = 0
    }

    /**
     * The callback calls search() with no dictionary type, so every pronunciation dictionary that
     * the settings allow is queried.
     */
    private val searchHelper = HistorySearchController(this, SearchPage.Pronunciation) {
        search()
    }
    /**
     * This is registered in a field initializer because result launchers must be registered before
     * the activity reaches STARTED. Results go to CallbackDispatcher.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CallbackDispatcher(this))
    /**
     * Read-only getters expose the private history helper and result launcher to outside code.
     */
    val historyHelper get() = searchHelper
    val dictResultLauncher get() = resultLauncher

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        searchHelper.bindViews(binding.includeLayout, binding.editText)

        val extras = this.intent.extras
        if (extras != null) {
            // Only a non-null dictChar starts a search at launch, and its toString() fills the
            // box. dictType is cast to DictType?, so a missing extra gives null and the full
            // dictionary list.
            val dictChar = extras["dictChar"]
            if (dictChar != null) {
                binding.editText.setText(dictChar.toString())
                val dictTypeObject = extras["dictType"]
                search(dictTypeObject as DictType?)
            }
        }
        binding.secondButton.setOnClickListener(DictActionClickListener(this, 0))
        binding.firstButton.setOnClickListener(DictActionClickListener(this, 1))
        binding.editText.setOnEditorActionListener(EditorActionListener(this))

        observeKeyboardVisibility(this) {visible ->
            if (!visible){
                binding.editText.clearFocus()
            }
        }
        binding.editText.addFocusChangeListener(SwitchFocusListener(this))


        searchHelper.loadHistory()
    }

    fun search(type: DictType? = null) {
        val editText = binding.editText
        hideKeyboard(this, editText)
        val keyword = binding.editText.text.toString()
        val keywords = keyword.toCharArray()
        var chars = StringBuilder()
        // Each char passing isHanzi is kept once, in first-seen order, so a repeated char is
        // looked up only once.
        keywords.forEach { char ->
            if (isHanzi(char) && !chars.contains(char)) {
                chars.append(char)
            }
        }
        // When the input has no hanzi, nothing is recorded or queried and only an alert is shown.
        if (chars.isEmpty().not()) {
            lifecycleScope.launch(Dispatchers.IO) {
                searchHelper.recordSearch(keyword, null)

                // dictPronunciation is read once per search. A dictionary is queried only when it
                // is both in this setting and in searchDictTypes.
                val dicts = AppSettings.dictPronunciation
                val iterator = chars.iterator()
                // A LinkedHashMap keeps the characters in typed order. For example, the input 天地天
                // gives the keys 天 and then 地.
                val chMap = LinkedHashMap<Char, Map<DictType, List<ZiDictDbItem>>>()

                val searchDictTypes = mutableListOf<DictType>()
                val usageDicts = DictUsage.Pronunciation.getDictTypes()
                // A requested type is used alone only if it belongs to the Pronunciation usage. A
                // null type or any other type falls back to all pronunciation dictionaries.
                if (type != null && usageDicts.contains(type)) {
                    searchDictTypes.add(type)
                } else {
                    searchDictTypes.addAll(usageDicts)
                }

                for (ch in iterator) {
                    val pronunciations = mutableMapOf<DictType, List<ZiDictDbItem>>()
                    for (dict in searchDictTypes) {
                        if (dicts.contains(dict)) {
                            val items = DictEntryBuilder.findZiItems(ch, dict)
                            if (items.isNotEmpty()) {
                                pronunciations += dict to items
                            }
                        }
                    }
                    // A character with no entry in any searched dictionary is left out, so chMap
                    // is empty only when no character matched at all.
                    if (pronunciations.isNotEmpty()) {
                        chMap += ch to pronunciations
                    }
                }
                // The history list is refreshed on the main thread even when nothing was found.
                withContext(Dispatchers.Main) {
                    searchHelper.refreshAdapterLogs()
                    if (chMap.isEmpty().not()) {
                        // Every successful search replaces both the adapter and the layout
                        // manager, which discards the previous results.
                        binding.recyclerView.adapter =
                            ResultAdapter(this@DictActivity, chMap)
                        binding.recyclerView.layoutManager = StickyHeadersLinearLayoutManager<ResultAdapter>(this@DictActivity)
                    } else {
                        showAlert(this@DictActivity, getStringById(2131755393))
                    }
                }
            }
        } else {
            showAlert(this, getStringById(2131755385))
        }
    }
}
