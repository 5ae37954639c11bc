/*
 * Looks up characters in the Guhanyu dictionary and shows the hits as one tab button and one pager
 * page per character. searchChars works off the main thread. It records the query, expands each
 * typed character into its search variants, and queries the database once per distinct variant. It
 * then switches to the main thread to rebuild the tabs and the pager. Both are built from the same
 * ordered result map, so tab n matches page n.
 */
package com.quavivo.poem.ui.tools

import app.ui.adapters.DictResultAdapter
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavivo.poem.R
import com.quavivo.poem.ui.common.DictType
import com.quavivo.poem.ui.common.DictionaryKind
import com.quavivo.poem.ui.common.PronunciationTone
import com.quavivo.poem.ui.common.dpToPxFloat
import com.quavivo.poem.ui.model.Guhanyu
import com.quavivo.poem.ui.model.SearchPage
import app.rhyme2.AppSettings
import app.rhyme2.DictEntryBuilder
import app.rhyme2.StorageKey
import app.rhyme2.ZiDictResultItem
import app.rhyme2.getStringById
import app.rhyme2.showToast
import app.data.GuhanyuDatabaseHolder
import app.data.HexCharFormatter
import app.ui.binding.ButtonBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.backup.ItemClickListener

class GuhanyuDictActivity : KangxiDictActivity() {
    /**
     * The saved count is read from MMKV under the GuhanyuZiDian count key and is 0 when nothing is
     * stored.
     */
    override val savedCharCount: Int
        get() = AppSettings.mmkv.getInt(StorageKey.countKey(DictionaryKind.GuhanyuZiDian), 0)
    override val searchPage: SearchPage
        get() = SearchPage.Guhanyu
    override val titleResId: Int
        get() = R.string.guhanyu_dict_title

    override fun searchChars(chars: String) {
        // The database queries block, so they run on IO. All view changes wait for the
        // withContext(Main) block below.
        lifecycleScope.launch(Dispatchers.IO) {
            presenter.recordSearch(chars, null)

            // LinkedHashMap keeps insertion order. Tabs and pages therefore follow the order in
            // which the variants were first seen in the input.
            val map = LinkedHashMap<Char, List<Guhanyu>>()
            val chSet = ArrayList<Char>()
            for (ch in chars) {
                for (variantChar in DictEntryBuilder.getSearchVariants(ch, DictType.Hanyu).first()) {
                    if (!chSet.contains(variantChar)) {
                        chSet.add(variantChar)
                    }
                }
            }

            for (ch in chSet) {
                // Each character is queried by its hex form. Characters with no rows are left out,
                // so every list stored in the map is non-empty.
                val list = GuhanyuDatabaseHolder.database.guhanyuQuery().search(HexCharFormatter.toHex(ch))
                if (list.isNotEmpty()) {
                    map[ch] = list
                }
            }
            withContext(Dispatchers.Main) {
                presenter.refreshAdapterLogs()
                if (map.isEmpty()) {
                    resultsVisible = false
                    showToast(getStringById(R.string.no_result_found))
                } else {
                    binding.tabCharacters.removeAllViews()
                    for ((index, c) in map.keys.toList().withIndex()) {
                        val binding1 = ButtonBinding.inflate(layoutInflater, binding.tabCharacters, false)
                        binding1.btnChar.let { b ->
                            b.text = c.toString()
                            b.id = idBase + index
                            binding.tabCharacters.addView(b)
                            b.setOnClickListener(ItemClickListener(this@GuhanyuDictActivity, index))
                        }
                    }
                    val entries = map.entries.toList()

                    binding.pager.adapter = object: RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                        // Returning the position as the view type gives each page its own type.
                        // onCreateViewHolder can then build the whole page from entries[viewType],
                        // which is why onBindViewHolder is empty.
                        override fun getItemViewType(position: Int): Int {
                            return position
                        }

                        override fun getItemCount(): Int {
                            return map.size
                        }

                        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                            val context = layoutInflater.context
                            val guRv = RecyclerView(context)
                            10.dpToPxFloat()
                            guRv.layoutParams = ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT
                            )
                            guRv.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
                            val itemList = entries[viewType].value
                            val ziDictMap = HashMap<String, ArrayList<ZiDictResultItem>>()

                            val itemDictItems = ArrayList<ZiDictResultItem>()

                            val zi = itemList.first().zi
                            for (gItem in itemList) {
                                for (content in gItem.contents) {
                                    // The tone is derived from the normalized pinyin. The raw
                                    // content.p is still passed along beside it.
                                    val handlePinyin = DictEntryBuilder.normalizeTone(content.p, DictType.Hanyu)
                                    val tone = PronunciationTone.fromPronunciation(handlePinyin, DictType.Hanyu)
                                    itemDictItems.add(
                                        ZiDictResultItem(
                                            gItem.getChar(), content.p,
                                            tone, content.getMeaning(), handlePinyin, "",
                                            DictType.Hanyu
                                        )
                                    )
                                }
                            }
                            ziDictMap[zi] = itemDictItems
                            guRv.adapter = DictResultAdapter(
                                this@GuhanyuDictActivity, ziDictMap, DictType.Hanyu,
                                compact = true
                            )
                            guRv.layoutManager = LinearLayoutManager(this@GuhanyuDictActivity)
                            return object : RecyclerView.ViewHolder(guRv) {}
                        }

                        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

                        }

                    }
                    binding.tabCharacters.clearChecked()
                    // Clearing first and then checking idBase leaves the first result's tab
                    // selected after each new search.
                    binding.tabCharacters.check(idBase)
                    resultsVisible = true
                }
            }
        }
    }

    companion object {
        const val INITIAL_TAB = 0
    }
}
