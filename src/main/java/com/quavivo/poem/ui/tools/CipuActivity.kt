/*
 * Lists the cipai of one book in groups, with a sidebar index, a recently used section and keyword
 * search. onCreate reads the CipuBook from the intent, wires the search bar, the buttons and a
 * touch listener, loads stored recent names into recentCipai, and then calls refreshGroups.
 * refreshGroups picks a grouping by AppSettings.cipuOrderType and passes it to showGroups.
 * showGroups rebuilds both the sidebar and the RecyclerView adapters from whichever map it
 * receives: currentGroups, or searchResults filled by a search. Clicking a cipai opens
 * CiGelvActivity and records its name as recent.
 */
package com.quavivo.poem.ui.tools

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.data.convertVariants
import app.handlers.CipaiCategoryAdapter
import app.handlers.CipaiHeaderAdapter
import app.ui.adapters.CipuResetAction
import app.adapter.CipaiClickListener
import app.solredor.ui.TouchListener
import app.handlers.SortOrder
import app.player.ChoiceDialogData
import app.player.ChoiceListener
import app.rhyme2.AppSettings
import app.rhyme2.CipaiIndex
import app.rhyme2.getStringById
import app.rhyme2.showAlert
import app.rhyme.ChineseNumbers as CharChecker
import app.ui.adapters.CipuClickListener
import app.ui.adapters.TextResultCallback
import app.ui.binding.SearchSidebarBinding
import com.quavivo.poem.data.ChineseVersion
import com.quavivo.poem.data.Cipai
import com.quavivo.poem.data.CipaiBase
import com.quavivo.poem.data.CipaiGelv
import com.quavivo.poem.ui.common.CipaiBook as CipuBook
import com.quavivo.poem.ui.view.NewBaseActivity

class CipuActivity : NewBaseActivity() {
    /**
     * Assigned from the intent in onCreate; the cipuData getter reads it, so neither can be used
     * before then.
     */
    lateinit var cipuBook: CipuBook

    val cipuData: CipaiIndex
        get() = cipuBook.cipaiData
    lateinit var binding: SearchSidebarBinding

    /**
     * Stays null until refreshGroups runs at the end of onCreate; the empty-keyword search branch
     * dereferences it with !!.
     */
    var currentGroups: Map<String, List<CipaiBase>>? = null
    /**
     * Reused across searches and cleared at the start of each non-empty one. Being a
     * LinkedHashMap, it keeps the recent section first and the other groups in the iteration order
     * of currentGroups.
     */
    var searchResults = LinkedHashMap<String, List<CipaiBase>>()

    /**
     * Filled only in onCreate, in stored order, keeping only names that still exist in
     * cipuData.cipais.
     */
    val recentCipai = ArrayList<Cipai>()
    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SearchSidebarBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Throws if the intent has no extras. The key is the class's simple name, the same key
        // cipaiClickListener uses when it starts CiGelvActivity.
        cipuBook = intent.extras!!.getSerializable(CipuBook::class.simpleName) as CipuBook
        binding.titleText.text = cipuBook.localizedTitle
        binding.secondButton.setOnClickListener(CipuClickListener(this, 0))
        binding.searchBar.setSearchListener {
            fun onSearch(keyword: String) {
                // Only characters accepted by isVariantChar are kept, so a keyword containing none
                // of them shows the full groups again instead of searching.
                val chars = StringBuilder()
                for (c in keyword) {
                    if (CharChecker.isVariantChar(c)) {
                        chars.append(c)
                    }
                }
                if (chars.isEmpty()) {
                    showGroups(currentGroups!!)
                } else {
                    val filtered = chars.toString()
                    val groups = currentGroups
                    if (groups != null) {
                        searchResults.clear()
                        val list1 = ArrayList<CipaiBase>()
                        // Matching recent cipai go first under their own key, so the same cipai
                        // can also appear again in its regular group.
                        for (cipai in recentCipai) {
                            if (cipai.matchKeyword(filtered)) {
                                list1.add(cipai)
                            }
                        }
                        if (list1.isNotEmpty()) {
                            searchResults["最近使用"] = list1
                        }
                        // Groups with no match are left out, so the sidebar built later lists only
                        // groups that have results.
                        for (e in groups.entries) {
                            val cps = e.value
                            val results = ArrayList<CipaiBase>()
                            for (cp in cps) {
                                val mc = cp.matchKeyword(filtered)
                                if (mc) {
                                    results.add(cp)
                                }
                            }
                            if (results.isNotEmpty()) {
                                searchResults[e.key] = results
                            }
                        }
                    }
                    // With no match anywhere, an alert is shown and the list currently on screen
                    // stays unchanged.
                    if (searchResults.isEmpty()) {
                        showAlert(this@CipuActivity, getStringById(2131755391))
                    } else {
                        showGroups(searchResults)
                    }
                }
            }
            onSearch(it.convertVariants())
        }
        binding.button.setOnClickListener(CipuClickListener(this, 1))
        binding.recyclerView.setOnTouchListener(TouchListener(this))

        // get recent cipai:
        recentCipai.clear()
        // Recents are stored per book under getRecentKey(cipuBook), the same key
        // cipaiClickListener writes to.
        val key = AppSettings.getRecentKey(cipuBook)
        val list = AppSettings.getRecentList(key)
        for (s in list) {
            if (cipuData.cipais.containsKey(s)) {
                recentCipai.add(cipuData.cipais[s]!!)
            }
        }
        refreshGroups()
    }
    /**
     * Any order other than Az and Yunge falls through to gelvsByType.
     */
    fun refreshGroups() {
        currentGroups = when (AppSettings.cipuOrderType) {
            SortOrder.AzOrder -> {
                cipuData.cipaisByAzOrder.value
            }

            SortOrder.YungeOrder -> {
                cipuData.cipaisByYunType.value
            }

            else -> {
                cipuData.gelvsByType.value
            }
        }
        showGroups(currentGroups!!)
    }

    fun showGroups(groups: Map<String, List<CipaiBase>>) {
        // Search mode is detected by equality with searchResults. In that mode recents are not
        // passed on, since matching recents already sit in the results as a group.
        val isSearch = groups == searchResults
        val recents = if (isSearch) null else recentCipai
        // The sidebar is built from the keys of the groups being shown, so while search results
        // are shown it follows the results.
        groups.keys.let {
            val keys = ArrayList(it)
            val indices = ArrayList<String>()
            val zhcn = AppSettings.cipuOrderType
            when {
                // Outside search, Yunge order uses fixed sidebar labels in the resolved script
                // instead of the first characters of the keys, plus one extra label for
                // TangsongciGelv.
                zhcn == SortOrder.YungeOrder && !isSearch -> {
                    if (AppSettings.getResolvedVersion() == ChineseVersion.Traditional) {
                        indices.addAll(arrayListOf("平", "仄", "轉", "通"))
                        if (cipuBook == CipuBook.TangsongciGelv) {
                            indices.add("錯")
                        }
                    } else {
                        indices.addAll(arrayListOf("平", "仄", "转", "通"))
                        if (cipuBook == CipuBook.TangsongciGelv) {
                            indices.add("错")
                        }
                    }
                }

                else -> {
                    keys.forEach { p ->
                        val c2 = p.substring(0, 1)
                        indices.add(c2)
                    }
                }
            }
            // "#" is inserted last at position 0, so with groups A and B and some recents, keys
            // become [#, 最近, A, B] and indices become [#, 近, A's first char, B's first char].
            if (recents?.isNotEmpty() == true) {
                keys.add(0, "最近")
                indices.add(0, "近")
            }
            keys.add(0, "#")
            indices.add(0, "#")
            binding.sidebarIndex.setIndices(ChoiceDialogData(indices, keys, indexListener))
        }

        // A zero delay still defers the adapter swap to a later pass of the main looper. The
        // header adapter comes before the category adapter inside the ConcatAdapter.
        binding.recyclerView.postDelayed({
            binding.recyclerView.adapter = ConcatAdapter(
                CipaiHeaderAdapter(this, groups, cipuBook, typeListener),
                CipaiCategoryAdapter(groups, recents, this, cipaiClickListener, CipuResetAction(this))
            )
            binding.recyclerView.layoutManager = LinearLayoutManager(this)
        }, 0)
    }
    val typeListener = object: TextResultCallback {
        // The passed string is ignored; the groups are rebuilt from whatever
        // AppSettings.cipuOrderType holds now.
        override fun onResult(type: String) {
            refreshGroups()
        }
    }

    val indexListener = object : ChoiceListener {
        override fun onChoiceSelected(item: String, position: Int) {

            (binding.recyclerView.layoutManager as LinearLayoutManager).apply {
                // The selected position is used directly as an adapter position and scrolled to
                // the top, without any mapping through the keys.
                scrollToPositionWithOffset(position, 0)
            }
        }
    }
    val cipaiClickListener = object : CipaiClickListener {
        override fun onCipaiClick(cp: CipaiBase) {
            val intent = Intent(this@CipuActivity, CiGelvActivity::class.java).apply {
                val k = CipuBook::class.simpleName
                putExtra(k, cipuBook)
                putExtra("name", cp.name)
                // Only CipaiGelv entries carry the extra "ge" value; other cipai are opened with
                // just the book and name.
                if (cp is CipaiGelv) {
                    putExtra("ge", cp.cige)
                }
            }
            startActivity(intent)

            // The name is recorded after startActivity, but recentCipai is only rebuilt in
            // onCreate, so this screen's recent section does not change until it is created again.
            val name = cp.name
            val recentKey = AppSettings.getRecentKey(cipuBook)
            AppSettings.addRecent(recentKey, name)
        }
    }
}
