/*
 * Shows a list of chapters, each followed by its own sections, in one RecyclerView. The
 * constructor flattens the nested chapters into a map keyed by row position, and view type, holder
 * creation and binding all read that map. Text color depends on whether the item is clickable and
 * on whether it is in the shared SelectedItems set. Font sizes come from fontSizes: index 0 for
 * chapter rows and index 1 for section rows.
 */
package app.solredor.ui

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.rhyme2.ClickHandler as DiscoverItemClickListener
import app.rhyme2.FontProvider
import app.rhyme2.getColorById
import app.ui.binding.HeaderTitleBinding
import app.ui.binding.SingleTextBinding2
import com.quavivo.poem.R
import com.quavivo.poem.ui.discover.DiscoverChapter
import com.quavivo.poem.ui.discover.DiscoverSection

/**
 * fontSizes must hold at least two entries, because binding reads indexes 0 and 1.
 */
class ChapterListAdapter(context: Context, chapters: List<DiscoverChapter>, val fontSizes: Array<Float>)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val layoutInflater = LayoutInflater.from(context)
    /**
     * The keys are the consecutive row positions 0 to count-1, and the insertion order matches
     * them, so items[position] never misses for a position inside getItemCount.
     */
    val items:LinkedHashMap<Int, Any>
    private val dimColor = getColorById(R.color.bg_gray)
    val selectedColor = getColorById(R.color.ItemSelectedColor)
    private val clickableColor = getColorById(R.color.textColor)
    companion object {
        const val TYPE_CHAPTER = 0
        const val TYPE_SECTION = 1
    }
    /**
     * Example: chapter A has two sections and chapter B has none. That gives 0→A, 1→A's first
     * section, 2→A's second section, 3→B. Using map.size as the key gives each entry the next free
     * position.
     */
    init {
        val map = LinkedHashMap<Int, Any>()
        chapters.forEach {
            map[map.size] = it
            it.sections.forEach { section ->
                section.chapter = it
                map[map.size] = section
            }
        }
        this.items = map
    }

    override fun getItemCount(): Int {
        return items.count()
    }

    override fun getItemViewType(position: Int): Int {
        // Any item that is not a DiscoverChapter is treated as a section. Only those two kinds are
        // ever put into items.
        return if (items[position]!! is DiscoverChapter) TYPE_CHAPTER else TYPE_SECTION
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]!!
        if (item is DiscoverChapter) {
            holder as ChapterHolder
            val chapter = item
            holder.binding.textView.text = chapter.chapter
            // Selection wins over clickability. A selected chapter gets selectedColor even if it
            // is not clickable, and otherwise clickable chapters get textColor and the rest get
            // bg_gray.
            var color = if (chapter.isClickable) clickableColor else dimColor
            if (SelectedItems.selected.contains(chapter)) {
                color = selectedColor
                holder.binding.textView.setTextColor(color)
            }
            else {
                holder.binding.textView.setTextColor(color)
            }
            holder.binding.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSizes[0])
            if (chapter.isClickable) {//is clickable
                holder.binding.textView.setOnClickListener(DiscoverItemClickListener(this, chapter, holder))
                // Holders are recycled between clickable and non-clickable chapters. The font
                // captured when the holder was created is put back here so a recycled view does
                // not keep the other branch's font.
                holder.binding.textView.typeface = holder.defaultTypeface
            }
            else {
                holder.binding.textView.setOnClickListener(null)
                // On Android, setOnClickListener marks the view clickable even when it is given
                // null, so clickability has to be switched off after clearing the listener.
                holder.binding.textView.isClickable = false
                holder.binding.textView.setTypeface(FontProvider.getSimkai(), Typeface.NORMAL)
            }
        }
        else if (item is DiscoverSection) {
            holder as SectionHolder
            val section = item
            holder.binding.titleText.text = section.section
            if (SelectedItems.selected.contains(section)) { holder.binding.titleText.setTextColor(selectedColor) }
            else { holder.binding.titleText.setTextColor(clickableColor) }
            holder.binding.titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSizes[1])
            holder.binding.titleText.setOnClickListener(DiscoverItemClickListener(section, this, holder))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_CHAPTER) ChapterHolder(SingleTextBinding2.inflate(layoutInflater, parent, false))
        else SectionHolder(HeaderTitleBinding.inflate(layoutInflater, parent, false))
    }

    inner class ChapterHolder(val binding: SingleTextBinding2) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The font is read once, before any bind changes it, so it keeps the layout's own font for
         * later restores.
         */
        val defaultTypeface: Typeface? = binding.textView.typeface
    }
    inner class SectionHolder(val binding: HeaderTitleBinding) : RecyclerView.ViewHolder(binding.root)
}
