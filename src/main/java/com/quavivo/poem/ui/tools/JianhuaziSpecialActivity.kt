/*
 * Shows a searchable, letter-grouped list of the characters of the JianhuaziType passed in the
 * intent. onCreate reads that type, wires the header buttons and search bar, then groups type.zis
 * by alphabet in a background coroutine. It stores the grouping in allAlphabet and renders it on
 * the main thread. showIndexedItems rebuilds the adapters and sidebar for any map, whether the
 * full grouping or one search-result group. The search listener reads allAlphabet, which is
 * assigned only when that grouping finishes.
 */
package com.quavivo.poem.ui.tools

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.player.ChoiceDialogData
import app.player.ChoiceListener
import app.rhyme2.getStringById
import app.rhyme2.showMessage
import app.ui.adapters.CategoryAdapter
import app.ui.adapters.JianhuaziSpecialClickListener
import app.ui.adapters.SimplifiedChineseAdapter
import app.ui.binding.SearchPageBinding
import com.quavivo.poem.R
import com.quavivo.poem.ui.common.JianhuaziType
import com.quavivo.poem.ui.common.SimplifiedChineseItem
import com.quavivo.poem.ui.common.isHanzi
import com.quavivo.poem.ui.view.NewBaseActivity

class JianhuaziSpecialActivity: NewBaseActivity() {
    companion object {
        /**
         * Passed as the pixel offset to scrollToPositionWithOffset, so the chosen row sits flush
         * with the top of the list.
         */
        const val DEFAULT_POSITION = 0
    }
    lateinit var binding: SearchPageBinding
    init {
        themeColor = R.color.colorJianhuaziPrimary
    }
    lateinit var type: JianhuaziType
    lateinit var allAlphabet: Map<String, List<SimplifiedChineseItem>>

    // Scrolls the list to the section picked in the sidebar index
    val indexListener = object : ChoiceListener {
        override fun onChoiceSelected(item: String, index: Int) {
            (binding.recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(index, DEFAULT_POSITION)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = SearchPageBinding.inflate(layoutInflater)
        setContentView(binding.rootView)
        // The extra is keyed by the type's simple class name; a missing extras bundle throws on
        // the !! before anything is shown.
        this.type = intent.extras!!.getSerializable(JianhuaziType::class.java.simpleName) as JianhuaziType
        binding.statusText.text = this.type.chinese

        binding.firstImage.setOnClickListener(JianhuaziSpecialClickListener(this, 0))
        binding.secondImage.setOnClickListener(JianhuaziSpecialClickListener(this, 1))
        binding.searchBar.setSearchListener {
            if (it.isEmpty()) {
                showIndexedItems(allAlphabet)
            } else {
                // Query characters that fail isHanzi are dropped, so a query with none left yields
                // an empty chars list and therefore no matches.
                val chars = mutableListOf<Char>().apply {
                    for (i in it.indices) {
                        add(it[i])
                    }
                }.filter { isHanzi(it) }
                val items = mutableListOf<SimplifiedChineseItem>().apply {
                    for (z in type.zis) {
                        for (c in chars) {
                            // An item matches if its chs or any of its chtChars equals any kept
                            // query character; break adds each item at most once, and results keep
                            // the order of type.zis.
                            if (z.chs == c || z.chtChars.contains(c)) {
                                add(z)
                                break
                            }
                        }
                    }
                }
                // With no match, a message is shown and the full grouping is restored rather than
                // leaving an empty list.
                if (items.isEmpty()) {
                    showMessage(this@JianhuaziSpecialActivity, getStringById(R.string.no_matched_yunjiao))
                    showIndexedItems(allAlphabet)
                } else {
                    showIndexedItems(hashMapOf("搜索结果" to items))
                }
            }
        }
        binding.thirdImage.setOnClickListener(JianhuaziSpecialClickListener(this, 2))

        // Group the characters by their initial letter off the main thread
        lifecycleScope.launch(Dispatchers.Default) {
            val itemsMap = HashMap<String, ArrayList<SimplifiedChineseItem>>()
            for (z in type.zis) {
                itemsMap.getOrPut(z.alphabet.toString()) {
                    ArrayList()
                }.add(z)
            }
            // Written on Dispatchers.Default before the switch to Main, so it is set by the time
            // the first render runs.
            allAlphabet = itemsMap
            withContext(Dispatchers.Main) {
                showIndexedItems(itemsMap)
            }
        }
    }

    /**
     * Creates new adapters on every call; SimplifiedChineseAdapter always gets the full type.zis,
     * while only CategoryAdapter sees the given map, whose section order follows the HashMap's
     * unspecified key order.
     */
    fun showIndexedItems(itemsMap: Map<String, List<SimplifiedChineseItem>>) {
        val yunjiaoAdapter = SimplifiedChineseAdapter(layoutInflater, type.zis)
        val cateAdapter = CategoryAdapter(this, itemsMap, type)
        binding.recyclerView.adapter = ConcatAdapter(yunjiaoAdapter, cateAdapter)
        binding.recyclerView.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // "#" is inserted first, so sidebar entry i reaches indexListener as index i and scrolls
        // to position i of the concatenated list.
        val indices = itemsMap.keys.map { it.toString() }.toMutableList()
            .apply { add(0, "#") }
        binding.sidebarIndex.setIndices(
            ChoiceDialogData(indices, indices, indexListener)
        )
    }
}
