/*
 * Shows one character table as a scrolling list and lets the user search within it. The table is
 * handed over through the companion's `sourceTable`, which each new instance copies into `table`
 * while it is being built and then clears. `onCreate` reads the `JianhuaziType` from the intent
 * extras, sets the title and wires the search bar. Every list rebuild goes through `populate`,
 * which puts a count adapter in front of the collections and fills the sidebar index. The search
 * keeps the entries whose `chs` or `cht` contains any typed Hanzi or one of its variants, and an
 * empty or failed search shows the full table again.
 */
package com.quavivo.poem.ui.tools

import app.ui.adapters.JianhuaziAdapter
import app.ui.adapters.JianhuaziTableClickListener
import app.ui.adapters.ZiCountAdapter
import app.ui.adapters.setJianhuaziImages as setJianhuaziImagesDefault
import android.os.Bundle
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavivo.poem.R
import com.quavivo.poem.ui.common.JianhuaZi
import com.quavivo.poem.ui.common.JianhuaziCollection
import com.quavivo.poem.ui.common.JianhuaziTable
import com.quavivo.poem.ui.common.JianhuaziType
import com.quavivo.poem.ui.common.isHanzi
import com.quavivo.poem.ui.view.NewBaseActivity
import app.rhyme2.JianhuaziRepository
import app.rhyme2.VariantCharTable as RhymeRepository
import app.rhyme2.getStringById
import app.rhyme2.setHtmlText
import app.rhyme2.setVisibleOrGone
import app.rhyme2.showToast
import app.ui.binding.SearchPageBinding
import app.player.ChoiceDialogData
import app.player.ChoiceListener

class JianhuaziTableActivity : NewBaseActivity() {
    companion object {
        /**
         * Static handoff slot: it must be set before the activity is created, and the new instance
         * reads it and then sets it back to null.
         */
        var sourceTable: JianhuaziTable? = null
        val thirdTableName = getStringById(R.string.third_table)

        /**
         * Rebuilds the adapters each time it is called, reading `activity.table` and
         * `jianhuaziType`, so it must only run after `onCreate` has set the type. When `withCount`
         * is true the sidebar is hidden.
         */
        fun populate(activity: JianhuaziTableActivity, allTables: List<JianhuaziCollection>, withCount: Boolean = false) {
            val zigeAdapter = ZiCountAdapter(activity.layoutInflater, activity.table!!)
            val jianhuaziAdapter = JianhuaziAdapter(activity.layoutInflater, allTables, activity.jianhuaziType)
            activity.binding.recyclerView.setItemViewCacheSize(allTables.size)
            activity.binding.recyclerView.adapter = ConcatAdapter(zigeAdapter, jianhuaziAdapter)
            activity.binding.recyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)

            // The sidebar is shown only when `withCount` is false and the table is not the one
            // named `thirdTableName`.
            if (!withCount && (activity.table!!.name !in arrayOf(thirdTableName))) {
                val categories = mutableListOf<String>()
                if (activity.table!!.name != "\u7b2c\u4e09\u8868") {
                    categories.add("#")
                    categories.addAll(allTables.map { it.type })
                } else {
                    // Sidebar entries of this table point at fixed list positions
                    JianhuaziRepository.collectionTabs.withIndex()
                        .forEach{ (index, value) ->
                            categories.add(value.type)
                            // These entries let `sidebarListener` jump to each tab's stored
                            // `position` instead of the tab's own index.
                            activity.indexRemap[index] = value.position
                        }
                }

                // Longer category names are shortened to their text after the first two characters
                val indices = ArrayList(categories.map { if (it.length >= 3) it.substring(2) else it })

                // The short labels go to the sidebar and the full names go with them. For example,
                // a four-character category keeps only its last two characters, while "#" stays as
                // it is.
                activity.binding.sidebarIndex.setIndices(ChoiceDialogData(indices, categories, activity.sidebarListener))
            } else {
                activity.binding.sidebarIndex.setVisibleOrGone(false)
            }
        }
    }

    lateinit var jianhuaziType: JianhuaziType
    lateinit var binding: SearchPageBinding

    /**
     * Property initializers and `init` run in order of declaration, so this copy is taken before
     * the `init` block clears `sourceTable`.
     */
    val table = sourceTable

    // Sidebar index -> adapter position, when they differ
    val indexRemap = HashMap<Int, Int>()

    /**
     * Clearing the slot means a later launch that never sets `sourceTable` gets a null `table`.
     */
    init {
        sourceTable = null
        themeColor = R.color.orange
    }

    /**
     * Uses the remapped position if there is one and the index itself otherwise. An offset of 0
     * puts the chosen row at the top.
     */
    val sidebarListener = object : ChoiceListener {
        override fun onChoiceSelected(item: String, index: Int) {
            val correctIndex = indexRemap[index] ?: index
            (binding.recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(correctIndex, 0)
        }

    }

    override fun onCreate(savedBundle: Bundle?) {
        super.onCreate(savedBundle)
        binding = SearchPageBinding.inflate(layoutInflater)
        setContentView(binding.rootView)
        // With no table the empty layout stays on screen and nothing is wired up.
        if (table == null) {
            return
        }

        // The `!!` throws if the intent has no extras.
        jianhuaziType = intent.extras!!.getSerializable(JianhuaziType::class.simpleName) as JianhuaziType

        // `Yitizi` shows only the type name. The `thirdTableName` table shows its note with a
        // small label. Every other table shows the type name, a separator and the table name as
        // HTML.
        if (jianhuaziType == JianhuaziType.Yitizi) {
            binding.title.text = jianhuaziType.chinese
        } else {
            if (table.name == thirdTableName) {
                val text = "${table.note} <small>$thirdTableName</small>"
                setJianhuaziImagesDefault(binding.title, text, jianhuaziType)
            } else {
                binding.title.setHtmlText(buildString { append(jianhuaziType.chinese); append(" \u00b7 "); append(table.name) })
            }
        }

        binding.firstImage.setOnClickListener(JianhuaziTableClickListener(this, 0))
        binding.secondImage.setOnClickListener(JianhuaziTableClickListener(this, 1))

        binding.searchBar.setSearchListener { key ->
            if (key.isEmpty()) {
                populate(this, table.alphabetCollections)
            } else {
                // Characters that are not Hanzi are dropped, and the rest are expanded to include
                // their variant forms.
                val keys = RhymeRepository.expandVariants(key.toList().filter { it.isHanzi() })

                val matched = ArrayList<JianhuaZi>()
                // The `break` adds each entry at most once, and the matches keep the order of
                // `allZis`.
                for (ft in table.allZis) {
                    for (ch in keys) {
                        if (ch in ft.chs || ch in ft.cht) {
                            matched.add(ft)
                            break
                        }
                    }
                }
                // If nothing matches, a toast is shown and the full table is restored.
                if (matched.isEmpty()) {
                    showToast(this, getStringById(R.string.not_found))
                    populate(this, table.alphabetCollections)
                } else {
                    // The matches are wrapped as one collection under a fixed label, so the
                    // sidebar then shows only "#" and that label.
                    val freeTablesInfo = JianhuaziCollection().apply {
                        type = "\u641c\u7d22\u7ed3\u679c"
                        zis = matched
                    }
                    populate(this, listOf(freeTablesInfo))
                }
            }
        }
        binding.thirdImage.setOnClickListener(JianhuaziTableClickListener(this, 2))

        populate(this, table.alphabetCollections)

    }
}
