/*
 * Renders a mixed list in which each item is either a WorkKind or a SettingRow, using one row
 * layout with a title and an icon. Every holder has the same type, so binding casts without
 * checking the view type. The colour for text and icon tint comes from highlightSelected, green
 * when true and dark cyan otherwise, unless a SettingRow carries its own tint. Each bind attaches
 * a ClickDispatchListener built from this adapter and the row's item. The listener property is
 * public.
 */
package app.dao.creation

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.handlers.ClickDispatchListener
import app.rhyme2.getColorById
import app.rhyme2.getColorStateListById
import app.rhyme2.getDrawableById
import app.ui.adapters.SettingRow
import app.ui.binding.ImageFilterBinding2
import com.quavivo.poem.R
import com.quavivo.poem.ui.common.WorkKind

class WorkKindAdapter(
    context: Context,
    private val items: List<Any>,
    private val highlightSelected: Boolean,
    val listener: (Any) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val inflater = LayoutInflater.from(context)

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Safe cast in practice because onCreateViewHolder only ever creates WorkKindViewHolder.
        holder as WorkKindViewHolder
        val item = items[position]
        // Items of any other type leave the row's text and icon as they were and only receive the
        // click listener.
        when (item) {
            is WorkKind -> {
                holder.binding.titleText.apply {
                    text = item.getCreationName()
                }
                holder.binding.icon.setImageDrawable(item.getIcon())
                // Padding is reset because recycled rows may still carry a SettingRow's icon
                // padding.
                holder.binding.icon.setPadding(0, 0, 0, 0)
                holder.binding.titleText.setTextColor(getColorById(pickColor(highlightSelected)))
                holder.binding.icon.imageTintList =
                    getColorStateListById(
                        pickColor(highlightSelected)
                    )
            }

            is SettingRow -> {
                holder.binding.titleText.apply {
                    text = item.title
                }
                holder.binding.icon.setPadding(
                    item.iconPadding,
                    item.iconPadding,
                    item.iconPadding,
                    item.iconPadding
                )
                holder.binding.icon.setImageDrawable(
                    getDrawableById(item.icon!!)
                )
                // -1 means no tint of its own; such rows fall back to the highlight colour like
                // WorkKind rows.
                if (item.iconTint != -1) {
                    holder.binding.titleText.setTextColor(
                        getColorById(item.iconTint)
                    )
                    holder.binding.icon.imageTintList =
                        getColorStateListById(item.iconTint)
                } else {
                    holder.binding.titleText.setTextColor(
                        getColorById(pickColor(highlightSelected))
                    )
                    holder.binding.icon.imageTintList =
                        getColorStateListById(
                            pickColor(highlightSelected)
                        )
                }
            }
        }
        // Set on every bind, replacing the earlier listener, so a recycled row reports its current
        // item.
        holder.binding.root.setOnClickListener(ClickDispatchListener(this, item))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder =
        WorkKindViewHolder(ImageFilterBinding2.inflate(inflater, parent, false))

    /**
     * Maps the adapter-wide highlight flag to a colour resource id used for both text colour and
     * icon tint.
     */
    private fun pickColor(selected: Boolean): Int =
        if (selected) R.color.green_color1 else R.color.dark_cyan

    inner class WorkKindViewHolder(val binding: ImageFilterBinding2) :
        RecyclerView.ViewHolder(binding.root)
}
