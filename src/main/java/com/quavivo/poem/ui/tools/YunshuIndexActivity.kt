/*
 * Shows the rhyme-book catalog as a vertical list of cards, one per group. The groups are the
 * qieyun-type rhyme books, the cipu book series, and the remaining rhyme books. Each card holds
 * its own inner list backed by BookAdapter. The groups are built once, when the activity is
 * constructed, in the order the linked map keeps.
 */
package com.quavivo.poem.ui.tools

import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.rhyme2.createEmptyLayoutParams
import app.rhyme2.getStringById
import app.rhyme2.BookSource
import app.ui.adapters.BookAdapter
import app.ui.binding.RecyclerCardBinding
import app.ui.binding.RecyclerListBinding
import com.quavivo.poem.R
import com.quavivo.poem.ui.common.BookSeries
import com.quavivo.poem.ui.common.YunShuType
import com.quavivo.poem.ui.common.dpToPxInt
import com.quavivo.poem.ui.view.NewBaseActivity

class YunshuIndexActivity : NewBaseActivity() {
    lateinit var binding: RecyclerListBinding
    /**
     * Set up during construction, so these resource lookups run before onCreate. If two labels
     * were equal, the map would merge their groups.
     */
    val groups: List<Map.Entry<String, List<BookSource>>> = linkedMapOf(
        getStringById(R.string.qieyun) to YunShuType.values().filter { it.isQieyun },
        getStringById(R.string.cipu) to BookSeries.values().toList(),
        getStringById(R.string.shiyun) to YunShuType.values().filter { !it.isQieyun }
    ).entries.toList()

    inner class GroupViewHolder(
        val binding: RecyclerCardBinding
    ) : RecyclerView.ViewHolder(binding.root)

    inner class GroupAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = groups.size

        // Every bind gives the inner list a new adapter and layout manager. The card's top margin
        // is 5 dp for the first group and 14 dp for the others, and the cast needs the card root
        // to have margin layout params.
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is GroupViewHolder) {
                val item = groups[position]
                holder.binding.titleText.setText(item.key)
                holder.binding.itemList.adapter =
                    BookAdapter(this@YunshuIndexActivity, item.value, false)
                holder.binding.itemList.layoutManager = LinearLayoutManager(this@YunshuIndexActivity)
                holder.binding.itemList.addItemDecoration(createEmptyLayoutParams())
                holder.binding.itemList.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
                // The cache is sized to the whole group, so scrolled-off rows are kept instead of
                // recycled.
                holder.binding.itemList.setItemViewCacheSize(item.value.size)
            }
            (holder.itemView.layoutParams as ViewGroup.MarginLayoutParams).topMargin = if (position == 0) dpToPxInt(5) else dpToPxInt(14)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return GroupViewHolder(RecyclerCardBinding.inflate(layoutInflater, parent, false))
        }

    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RecyclerListBinding.inflate(layoutInflater)
        setContentView(binding.rootView)

        binding.emptyText.setText(R.string.yunshu)
        binding.listView.adapter = GroupAdapter()
        binding.listView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // Caches every group card in the same way.
        binding.listView.setItemViewCacheSize(groups.size)
    }
}
