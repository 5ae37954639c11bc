/*
 * Lists SimplifiedChineseItem entries in a dialog layout, showing each item's simplified and
 * traditional forms and its explanation as HTML. Each position is its own view type, so every row
 * is built completely in onCreateViewHolder. onBindViewHolder only attaches a
 * SelectionClickListener that receives the listener, the whole list and the row's position.
 */
package app.ui.adapters

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.backup.SelectionClickListener
import app.dao.creation.buildText
import app.rhyme2.setHtmlText
import app.ui.binding.DialogInfoBinding
import com.quavivo.poem.ui.common.SimplifiedChineseItem

/**
 * The listener also supplies the inflater, so the rows inflate with its context.
 */
class SimplifiedChineseItemAdapter(subItems: List<SimplifiedChineseItem>, private val listener: CategoryAdapter) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class ChineseItemViewHolder(layout: ConstraintLayout) :
        RecyclerView.ViewHolder(layout)

    private val items: List<SimplifiedChineseItem> = subItems

    override fun getItemCount(): Int = items.size
    /**
     * Giving each position a distinct type means holders are never reused across rows. That lets
     * the content be built once at creation.
     */
    override fun getItemViewType(position: Int): Int = position

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only the click target is refreshed on bind. It captures this position and the whole
        // list.
        holder.itemView.setOnClickListener(SelectionClickListener(listener, items, position))
    }

    // Each position has its own view type, so the item is looked up by view type
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType equals the position, so it indexes items directly. For example, the row at
        // position 3 is built from items[3].
        val data = items[viewType]
        val binding = DialogInfoBinding.inflate(listener.inflater, parent, false)
        // Produces e.g. "<big>chs</big>【<b>cht</b>】", where the traditional form is trimmed first.
        binding.chars.setHtmlText(buildText(binding.chars, "bind.chars", "<big>").append(data.chs).append("</big>")
            .append("【").append("<b>").append(data.cht.trim()).append("</b>")
            .append("】").toString())
        // The explanation is also set as HTML, taken straight from the item.
        binding.explanation.setHtmlText(data.explanation)
        return ChineseItemViewHolder(binding.root)
    }

}
