/*
 * Searches simplified, traditional and variant character tables for the Han characters typed into
 * the search bar and lists the matches grouped by kind. Before searching, the query is cut down to
 * its Han characters and expanded through RhymeRepository.expandVariants. Jianhuazi and Yitizi
 * tables are then scanned by their chs and cht text, and the Hebingzi and Tongxingzi lists by chs
 * and chtChars. Kinds with no match are left out, and the rest go to JianhuaziGroupAdapter in a
 * fixed order. Closing the search bar hides the results and shows the JianhuaziTypeAdapter list
 * again.
 */
package com.quavivo.poem.ui.tools

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.handlers.ClickHandler
import app.player.DividerDecoration
import app.rhyme2.JianhuaziRepository
import app.rhyme2.VariantCharTable as RhymeRepository
import app.rhyme2.getColorById
import app.rhyme2.getStringById
import app.rhyme2.setVisibleOrGone
import app.rhyme2.showMessageDialog
import app.ui.adapters.JianhuaziGroupAdapter
import app.ui.adapters.JianhuaziTypeAdapter
import app.ui.binding.IconCategoryBinding
import app.ui.binding.SearchResultBinding
import com.quavivo.poem.R
import com.quavivo.poem.ui.common.JianhuaZi
import com.quavivo.poem.ui.common.JianhuaziTable
import com.quavivo.poem.ui.common.JianhuaziType
import com.quavivo.poem.ui.common.SimplifiedChineseItem
import com.quavivo.poem.ui.common.isHanzi
import com.quavivo.poem.ui.view.NewBaseActivity

class ChsChtIndexActivity : NewBaseActivity() {
    class BindingHolder(val binding: IconCategoryBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val DEFAULT_TYPE = 0
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    init {
        themeColor = R.color.chartreuse
    }
    lateinit var binding: SearchResultBinding
    val searchHintRes = getColorById(R.color.chartreuowhite)
    val titleRes      = getColorById(R.color.chartreuoblack)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SearchResultBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The contents list shows the JianhuaziTypeAdapter list while no search results are
        // displayed.
        binding.contents.adapter = JianhuaziTypeAdapter(this)
        binding.contents.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL,false)
        binding.contents.addItemDecoration(DividerDecoration())

        binding.searchBar.setSearchListener { text: String ->
            if (text.isEmpty()) {
                // An empty query runs the filter icon's ClickHandler instead of searching.
                binding.filterIcon.performClick()
            } else {
                val chars = text.toCharArray().toList()
                // Non-Han characters such as Latin letters or punctuation are dropped, so "a书"
                // keeps only '书'.
                val hanzi = chars.filter { isHanzi(it) }
                val charVariants = RhymeRepository.expandVariants(hanzi)
                // linkedMapOf keeps insertion order, so groups appear as Jianhuazi, Yitizi,
                // Hebingzi, Tongxingzi, and each appears only if it has a match.
                val ok = linkedMapOf<JianhuaziType, List<Any>>()
                arrayOf(JianhuaziType.Jianhuazi, JianhuaziType.Yitizi).forEach { type ->
                    var tables = listOf<JianhuaziTable>()
                    if (type == JianhuaziType.Jianhuazi) {
                        tables = JianhuaziRepository.getJianhuaziTables()
                    } else if (type == JianhuaziType.Yitizi) {
                        tables = listOf(JianhuaziRepository.getYitiziTable())
                    }
                    // The set drops entries equal to one already found, so an entry that several
                    // variants or tables hit is listed once.
                    val set = hashSetOf<JianhuaZi>()
                    for (table in tables) {
                        for (zi in table.allZis) {
                            for (kc in charVariants) {
                                // An entry matches when either its simplified or its traditional
                                // text contains any expanded variant, and break skips the
                                // remaining variants once it is added.
                                if (zi.chs.contains(kc) || zi.cht.contains(kc)) {
                                    set.add(zi)
                                    break
                                }
                            }
                        }
                    }
                    if (set.isNotEmpty()) {
                        ok[type] = set.toList()
                    }
                }
                arrayOf(JianhuaziType.Hebingzi, JianhuaziType.Tongxingzi).forEach { jType ->
                    val set = hashSetOf<SimplifiedChineseItem>()
                    for (zi in jType.zis) {
                        for (c in charVariants) {
                            // Simplified forms must equal the character exactly, while traditional
                            // forms only need to be one of chtChars.
                            if (c == zi.chs || zi.chtChars.contains(c)) {
                                set.add(zi)
                                break
                            }
                        }
                    }
                    if (set.isNotEmpty()) {
                        ok[jType] = set.toList()
                    }
                }
                // When nothing matched, clearing the adapter keeps earlier results from staying on
                // screen under the dialog.
                if (ok.isEmpty()) {
                    showMessageDialog(this@ChsChtIndexActivity, getStringById(R.string.err_no_matched_items))
                    binding.searchResults.adapter = null
                } else {
                    // The entries are copied in map order, so the adapter receives the groups in
                    // the order built above.
                    val list = ArrayList<Map.Entry<JianhuaziType, List<Any>>>(ok.entries)
                    binding.searchResults.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
                    binding.searchResults.adapter = JianhuaziGroupAdapter(this, list)
                }
            }
        }

        binding.filterIcon.setOnClickListener(ClickHandler(this))
        // Closing the search swaps the result list back out for the type list.
        binding.searchBar.onCloseListener = {
            binding.searchResults.setVisibleOrGone(false)
            binding.contents.setVisibleOrGone(true)
        }
    }
}
