/*
 * Shows grouped entries as a vertical list in which each section has a title row followed by a
 * nested list row. Titles and item lists are copied from the map in its iteration order. A row's
 * section is its position divided by two: even positions are titles and odd positions are lists.
 * onCreateViewHolder builds either the title binding or a card-styled RecyclerView.
 * onBindViewHolder fills it, converting titles for the current version and handing each list to a
 * ShiciItemAdapter.
 */
package app.audio.callbacks

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ImageTextBinding
import app.handlers.ClickHandler
import app.rhyme2.FontProvider
import app.rhyme2.createEmptyLayoutParams
import app.rhyme2.setHtmlText
import app.rhyme2.setVisibleOrGone
import com.quavivo.poem.R
import com.quavivo.poem.data.ChineseVersion
import com.quavivo.poem.ui.common.dpToPx
import com.quavivo.poem.ui.common.dpToPxFloat
import com.quavivo.poem.ui.shici.ShiciTab

class SectionAdapter<T : Any>(
    val context: Context,
    private val items: LinkedHashMap<String, List<T>>,
    var version: ChineseVersion,
    private val type: ShiciTab,
    private val showCounts: Boolean = false,
    val onEmptyRecent: () -> Unit = {}
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val inflater: LayoutInflater = LayoutInflater.from(context)
    // titles and contentItems share indices, both in the map's iteration order, and are copied
    // once at construction.
    private val titles = ArrayList(items.keys)
    private val contentItems = ArrayList(items.values)
    private val topMargin = dpToPxFloat(0).toInt()
    private val bottomMargin = dpToPxFloat(10).toInt()

    // Each section takes two rows: its title, then its item list
    override fun getItemCount() = items.size * 2

    // Even positions give 0, which matches HEADER_VIEW_TYPE, and odd positions give 1 for the list
    // row.
    override fun getItemViewType(position: Int) = position % 2
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemLayoutParams = holder.itemView.layoutParams as ViewGroup.MarginLayoutParams
        // Only the first row gets topMargin and only the last row gets bottomMargin. With three
        // sections, itemCount is 6, so position 5 gets the bottom margin and positions 1 through 4
        // get none.
        itemLayoutParams.setMargins(
            itemLayoutParams.leftMargin,
            if (position == 0) topMargin else 0,
            itemLayoutParams.rightMargin,
            if (position == itemCount - 1) bottomMargin else 0
        )
        val listSize = contentItems[position / 2].size

        if (position % 2 == 0) {
            val key = titles[position / 2]
            val decoratedTitle = ShiciRepository.convertChinese(key, version)

            (holder as SectionAdapter<T>.TitleViewHolder).binding.apply {
                // With showCounts, a section of 4 items gets the converted key followed by (4) in
                // small HTML text.
                val finalTitle = if (showCounts) {
                    "$decoratedTitle<small>($listSize)</small>"
                } else decoratedTitle
                title.typeface = FontProvider.getSimkai()
                // The empty control appears only when the final title equals 最近, and its click
                // goes to a ClickHandler given this adapter.
                if (finalTitle == "最近") {
                    setVisibleOrGone(empty, true)
                    empty.setOnClickListener(ClickHandler(this@SectionAdapter))
                } else {
                    setVisibleOrGone(empty, false)
                }
                setHtmlText(title, finalTitle)
            }
        } else {
            val contentItem = contentItems[position / 2]
            holder as SectionAdapter<T>.ContentViewHolder
            holder.recyclerView.apply {
                // A fresh ShiciItemAdapter is built on every bind, so a recycled row picks up the
                // current version.
                adapter =
                    ShiciItemAdapter(
                        inflater, contentItem,
                        type, version, showCounts
                    )
                layoutManager = LinearLayoutManager(inflater.context)
                // Recycled rows keep their decorations, so this count check stops a second one
                // from being added.
                if (itemDecorationCount == 0) addItemDecoration(createEmptyLayoutParams())
            }
        }
    }

    companion object {
        private val startMargin = dpToPxFloat(25).toInt()
        private val endMargin = dpToPxFloat(25).toInt()
        private const val HEADER_VIEW_TYPE = 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == HEADER_VIEW_TYPE) {
            val view = ImageTextBinding.inflate(inflater, parent, false)
            TitleViewHolder(view)
        } else {
            val recyclerView = RecyclerView(context).apply {
                layoutParams =
                    ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        setMargins(startMargin, 0, endMargin, 0)
                    }
                elevation = dpToPx(0.5f)
                overScrollMode = View.OVER_SCROLL_NEVER
                background = ContextCompat.getDrawable(context, R.drawable.card_corner_bg)
            }
            ContentViewHolder(recyclerView)
        }
    }

    inner class TitleViewHolder(val binding: ImageTextBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class ContentViewHolder(val recyclerView: RecyclerView) :
        RecyclerView.ViewHolder(recyclerView)
}
