/*
 * Shows one card per cipu book, each holding a header and a row of clickable cipai names. Each
 * entry pairs a book with its cipai names. On bind, the header gets the book title with the cipai
 * count, and the collapse button is hidden. A new TextView is built for each name, wired to a
 * ClickActionListener for that book and cipai, and the whole set is handed to the card's category
 * view. Holders are created through the activity, because CipuItemHolder is an inner class of
 * CipuIndexActivity.
 */
package app.ui.adapters

import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.rhyme2.getColorById
import app.rhyme2.setHtmlText
import app.rhyme2.setVisibleOrGone
import app.dao.creation.ClickActionListener
import app.ui.binding.IconCategoryBinding
import com.quavivo.poem.R
import com.quavivo.poem.ui.common.CipaiBook as CipuBook
import com.quavivo.poem.ui.common.dpToPxFloat
import com.quavivo.poem.ui.tools.CipuIndexActivity
import java.util.ArrayList

class CipuIndexAdapter(
    val activity: CipuIndexActivity,
    val entries: ArrayList<Map.Entry<CipuBook, List<String>>>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int = entries.size
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only CipuItemHolder instances are filled in, and any other holder type is left as it is.
        if (holder is CipuIndexActivity.CipuItemHolder) {
            val (book, cipais) = entries[position]
            // For example, a book with three cipai shows its localized title followed by a small
            // "(3)".
            holder.binding.txtShengBu.setHtmlText("${book.localizedTitle}<small>(${cipais.size})</small>")
            holder.binding.btnCollapse.setVisibleOrGone(false)

            val context = activity
            // The 5 dp padding is converted to whole pixels once and reused for every label.
            val defaultPadding = 5.dpToPxFloat().toInt()
            // One clickable label per cipai of the book
            val v = cipais.map { cipai ->
                TextView(context).apply {
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                    setTextColor(getColorById(R.color.get_button_color))
                    setPadding(defaultPadding, defaultPadding, defaultPadding, defaultPadding)
                    val p = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    layoutParams = p
                    text = cipai
                    setOnClickListener(ClickActionListener(context, book, cipai, activity))
                }
            }
            // The labels are rebuilt on every bind and replace whatever child views the category
            // view held before.
            holder.binding.category.setChildViews(v)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return activity.CipuItemHolder(IconCategoryBinding.inflate(activity.layoutInflater, parent, false))
    }

}
