/*
 * Shows each map entry as a row with the key as a title above a nested list of that key's
 * SimplifiedChineseItems. The entries are copied into a list once at construction, so the row
 * order and count are fixed then, and later changes to the map are not seen. Every holder comes
 * from onCreateViewHolder as a CategoryViewHolder. Each bind gives its inner RecyclerView a fresh
 * layout manager and a new SimplifiedChineseItemAdapter that receives this adapter.
 */
package app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.LayoutConstants
import app.ui.binding.TextRecyclerBinding
import app.rhyme2.setVisibleOrGone
import com.quavivo.poem.ui.common.JianhuaziType
import com.quavivo.poem.ui.common.SimplifiedChineseItem

class CategoryAdapter(
    context: Context,
    category: Map<String, List<SimplifiedChineseItem>>,
    jhzType: JianhuaziType
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    inner class CategoryViewHolder(val binding: TextRecyclerBinding) : RecyclerView.ViewHolder(binding.root) {

    }
    val type = jhzType
    /** Whether each category's list is shown; a category with no entry is shown. */
    val expandedStates = HashMap<String, Boolean>()
    inner class CategoryHolder(val binding: TextRecyclerBinding, val category: String) : RecyclerView.ViewHolder(binding.root) {
        fun refresh() = binding.recyclerView.setVisibleOrGone(expandedStates[category] != false)
    }
    val inflater: LayoutInflater = LayoutInflater.from(context)

    private val entries = category.entries.toMutableList()

    override fun getItemCount(): Int = entries.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CategoryViewHolder) {
            entries[position].let {
                val (key, values) = it
                holder.binding.textView.text = key
                holder.binding.recyclerView.layoutManager = LinearLayoutManager(inflater.context)
                val adapter = SimplifiedChineseItemAdapter(values, this)
                holder.binding.recyclerView.adapter = adapter
            }
        }
        // Only the last category gets a bottom margin
        (holder.itemView.layoutParams as ViewGroup.MarginLayoutParams).apply {
            // The zero branch is needed because holders are recycled: a view that once showed the
            // last row would otherwise keep its spacing at another position. With 4 entries,
            // lastIndex is 3, so only position 3 gets spacingPx.
            this.bottomMargin = if (position == entries.lastIndex) {
                LayoutConstants.spacingPx
            } else {
                0
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = TextRecyclerBinding.inflate(inflater, parent, false)
        return CategoryViewHolder(binding)
    }

}
