/*
 * Shows one rhyme book's linyun entries in a list split across two tabs by each entry's selected
 * flag. The book type comes from the intent extras, and an optional entry taken from
 * CurrentDictHolder picks the starting tab and is passed to the list adapter as the highlighted
 * one.
 */
package com.quavivo.poem.ui.tools

import android.os.Bundle
import app.adapter.ShengAdapter
import app.rhyme.LinyunBu
import app.startup.UiPostRunnable
import app.ui.adapters.ClickHandler
import app.ui.adapters.CurrentDictHolder
import app.ui.binding.TabPagerBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.quavivo.poem.ui.common.YunShuType
import com.quavivo.poem.ui.view.NewBaseActivity

class LinyunActivity : NewBaseActivity() {
    lateinit var binding: TabPagerBinding
    private lateinit var shuType: YunShuType
    /**
     * Initialized before the init block below, so it captures the shared value before init clears
     * it; each instance reads it once.
     */
    private val initialTab: LinyunBu? = CurrentDictHolder.current

    init {
        CurrentDictHolder.current = null
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        binding = TabPagerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The extras must hold a YunShuType under its simple class name; missing extras throw
        // here.
        shuType = intent.extras!!.getSerializable(YunShuType::class.java.simpleName) as YunShuType
        binding.label.text = shuType.linyunTableName
        binding.button.setOnClickListener(ClickHandler(this))

        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                filterByTab(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        // A merged initial entry opens on tab 1, otherwise tab 0.
        val initialTabIndex = if (initialTab?.isMerged == true) 1 else 0
        binding.tabs.selectTab(binding.tabs.getTabAt(initialTabIndex), true)
        binding.tabs.post(UiPostRunnable(this, initialTabIndex))
    }

    /**
     * Posted from onCreate: fills the list for the initial tab even when selecting it fired no
     * tab event.
     */
    fun selectItem(index: Int) = filterByTab(index)

    private fun filterByTab(index: Int) {
        val recycler: RecyclerView = binding.recyclerView
        val highlighted = initialTab
        // Tab 0 lists entries whose selected flag is false; any other tab lists those where it is
        // true.
        val shengs = shuType.shu.linyunShengs!!.filter { (if (index == 0) !it.selected else it.selected) }
        recycler.adapter = ShengAdapter(this, highlighted, shengs)
        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
    }
}
