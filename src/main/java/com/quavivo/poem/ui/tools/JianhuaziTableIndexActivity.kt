/*
 * Lists the character tables from `JianhuaziRepository` as cover cards and searches across all of
 * them at once. Each card's holder binds its table and cover when it is created, because the view
 * type equals the row position. A search keeps, for each table, the entries whose `chs` or `cht`
 * contains any typed Hanzi, and tables with no match are left out. The matches go into
 * `searchResults` as one labelled group per table. Closing the search bar hides the results and
 * shows the cards again.
 */
package com.quavivo.poem.ui.tools

import app.ui.adapters.JianhuaziAdapter
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavivo.poem.R
import com.quavivo.poem.ui.common.JianhuaZi
import com.quavivo.poem.ui.common.JianhuaziCollection
import com.quavivo.poem.ui.common.JianhuaziTable
import com.quavivo.poem.ui.common.JianhuaziType
import com.quavivo.poem.ui.common.isHanzi
import com.quavivo.poem.ui.view.NewBaseActivity
import app.rhyme2.JianhuaziRepository
import app.rhyme2.createEmptyLayoutParams
import app.rhyme2.getStringById
import app.rhyme2.setVisibleOrGone
import app.rhyme2.showToast
import app.ui.binding.SearchResultBinding
import app.ui.binding.VipBannerBinding
import app.handlers.ClickDispatchListener
import app.handlers.ClickHandler

class JianhuaziTableIndexActivity : NewBaseActivity() {
    companion object {
        const val defaultIndex = 0
    }

    /**
     * Fetched once when the activity is built, while each search fetches the tables again.
     */
    val tables = JianhuaziRepository.getJianhuaziTables()
    lateinit var binding: SearchResultBinding

    init {
        themeColor = R.color.orange
    }

    override fun onCreate(savedBundle: Bundle?) {
        super.onCreate(savedBundle)
        binding = SearchResultBinding.inflate(layoutInflater)
        setContentView(binding.rootView)

        binding.searchBar.setSearchListener { key ->
            if (key.isEmpty()) {
                // An empty key is handed to the filter icon's click handler.
                binding.filterIcon.performClick()
            } else {
                // Only the typed Hanzi themselves are matched here, with no variant expansion.
                val keys = key.toList().filter { it.isHanzi() }
                val matchedList = mutableListOf<JianhuaziCollection>()

                for (freeTable in JianhuaziRepository.getJianhuaziTables()) {

                    val matched = ArrayList<JianhuaZi>()
                    for (ft in freeTable.allZis) {
                        for (ch in keys) {
                            if (ch in ft.chs || ch in ft.cht) {
                                matched.add(ft)
                                break
                            }
                        }
                    }
                    if (matched.isNotEmpty()) {
                        matchedList.add(JianhuaziCollection().apply {
                            type = freeTable.name
                            zis = matched
                        })
                    }
                }
                if (matchedList.isEmpty()) {
                    showToast(this, getStringById(R.string.not_found))
                    // Clearing the adapter removes results left over from an earlier search.
                    binding.searchResults.adapter = null
                } else {
                    binding.searchResults.adapter = JianhuaziAdapter(layoutInflater, matchedList, JianhuaziType.Jianhuazi)
                    binding.searchResults.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
                }
            }
        }
        binding.filterIcon.setOnClickListener(ClickHandler(this))

        // Swaps the two lists back, hiding the results and showing the cards.
        binding.searchBar.onCloseListener = {
            binding.searchResults.setVisibleOrGone(false)
            binding.contents.setVisibleOrGone(true)
        }
        binding.emptyText.text = JianhuaziType.Jianhuazi.chinese
        binding.contents.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount(): Int {
                return tables.size
            }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val b = VipBannerBinding.inflate(layoutInflater, parent, false)
                // Because `viewType` is the position, this picks the table and cover for this row.
                return BookViewHolder(b, tables[viewType], coverResIds[viewType])
            }

            // Each position gets its own view type so the holder knows its table
            override fun getItemViewType(position: Int): Int {
                // Giving each row its own type means a holder is never reused for a different
                // table.
                return position
            }

            // Left empty because each holder fills its views once in its own `init`.
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            }

        }
        binding.contents.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.contents.addItemDecoration(createEmptyLayoutParams())
    }

    /**
     * Initialized when the activity is built, before `onCreate`, and indexed by row position.
     */
    val coverResIds = arrayOf(R.drawable.jianhuazi_cover1, R.drawable.jianhuazi_cover2, R.drawable.jianhuazi_cover3)

    @SuppressLint("SetTextI18n")
    inner class BookViewHolder(bookBinding: VipBannerBinding, val table: JianhuaziTable, coverResId: Int)
        : RecyclerView.ViewHolder(bookBinding.rootView) {
        init {
            // Clicks are sent on with both this holder and the activity.
            bookBinding.rootView.setOnClickListener(ClickDispatchListener(this, this@JianhuaziTableIndexActivity))
            // Shows the number of entries in `allZis`, followed by a fixed suffix.
            bookBinding.firstText.text = "${table.allZis.size}\u7ec4"
            bookBinding.fourthText.text = table.name
            bookBinding.dynasty.setVisibleOrGone(false)
            bookBinding.vipBanner.setVisibleOrGone(false)
            bookBinding.secondText.text = table.description
            bookBinding.ziTotalCount.setVisibleOrGone(false)
            bookBinding.imageView.setImageResource(coverResId)
        }
    }

}
