/*
 * Binds a list of works, authors or other objects to single-line text rows on top of
 * LoadMoreAdapter. Each row shows the title or name in the given version, or toString for anything
 * else. Rows are coloured primary when the item is in the inherited idSet and secondary otherwise.
 * When limited is set, the count comes from the parent, which is given 10 alongside the full size;
 * otherwise every item is shown.
 */
package app.audio.callbacks

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.solredor.ui.SolreDorLauncher
import app.solredor.ui.LoadMoreAdapter
import app.rhyme2.ClickHandler
import app.ui.binding.SingleTextBinding
import com.quavivo.poem.data.ChineseVersion
import com.quavivo.poem.ui.common.Authors
import com.quavivo.poem.ui.common.Works
import com.quavivo.poem.ui.shici.ShiciTab

class ShiciItemAdapter(
        inflater: LayoutInflater,
        val items: List<Any>,
        val type: ShiciTab,
        val version: ChineseVersion,
val limited: Boolean): LoadMoreAdapter (inflater,
        if (limited) {
            10
        } else {
            items.size
        },
items.size, false){
    inner class ItemViewHolder(val binding: SingleTextBinding) : RecyclerView.ViewHolder(
            binding.root
    )

    override fun getItemCount(): Int {
        return if (limited) {
            super.getItemCount()
        } else {
            items.size
        }
    }

        override fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ItemViewHolder -> {
                val item = items[position]
                holder.binding.messageText.setTextColor(if (idSet.contains(item)) {
                    SolreDorLauncher.primaryColor
                } else {
                    SolreDorLauncher.secondaryColor
                })
                holder.binding.messageText.text = if (item is Works)
                    item.getTitle(version)
                else if (item is Authors) item.getName(version)
                else item.toString()
                // The item is stored in the row tag and passed to ClickHandler with this adapter
                // and the holder; holders of any other type are left unbound.
                holder.binding.root.tag = item
                holder.binding.root.setOnClickListener(ClickHandler(this, item, holder))
            }
        }
    }

    override fun createItemHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemViewHolder(SingleTextBinding.inflate(inflater, parent, false))
    }

    companion object {
        const val viewType: Int = 0
    }
}
