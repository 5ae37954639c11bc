/*
 * Adapter that shows one card per JianhuaziType group and lists that group's SimplifiedChineseItem
 * entries as clickable text rows. onCreateViewHolder inflates a LinearTextBinding3 into a
 * JhzViewHolder. onBindViewHolder fills the holder's title with the type's short description and
 * rebuilds its container from the group's items, giving each row a ClickHandler that carries the
 * item and its type. The adapter keeps the caller's entries list without copying it, so later
 * changes to that list only appear after the adapter is notified.
 */
package app.ui.adapters

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quavivo.poem.R
import com.quavivo.poem.ui.common.JianhuaziType
import com.quavivo.poem.ui.common.SimplifiedChineseItem
import com.quavivo.poem.ui.common.dpToPxFloat
import com.quavivo.poem.ui.tools.JianhuaziPairActivity
import app.databinding.ItemJianhuaziPairBinding
import app.ui.binding.LinearTextBinding3
import app.rhyme2.ClickHandler
import app.rhyme2.getColorById
import app.rhyme2.getDrawableById
import app.rhyme2.setHtmlText

class JianhuaziPairAdapter(
    private val activity: JianhuaziPairActivity,
    private val entries: ArrayList<Map.Entry<JianhuaziType, List<SimplifiedChineseItem>>>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = entries.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are left unbound, but onCreateViewHolder only creates
        // JhzViewHolder.
        if (holder is JianhuaziPairActivity.JhzViewHolder) {
            with(holder) {
                val type = entries[position].key
                val items = entries[position].value
                jhzBinding.title.text = type.shortDesc
                // A recycled holder still has the rows from its previous position, so the
                // container is cleared first. Without this, rows would pile up on each rebind.
                jhzBinding.container.removeAllViews()
                items.forEach { item ->
                    val itemTextView = TextView(activity)
                    itemTextView.apply {
                        textSize = 14f
                        setTextColor(getColorById(R.color.main_color))
                        isFocusable = true
                        isClickable = true
                        // The left padding is 5 dp converted to pixels, while the other three
                        // sides are 2 raw pixels, not dp.
                        setPadding(dpToPxFloat(5).toInt(), 2, 2, 2)
                    }
                    itemTextView.layoutParams =
                        ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT)
                    // The item's toString output is rendered as HTML, so any markup it contains is
                    // applied to the row.
                    itemTextView.setHtmlText(item.toString())
                    itemTextView.background = getDrawableById(R.drawable.clickable_bg_rect)
                    itemTextView.setOnClickListener(ClickHandler(activity, item, type))
                    jhzBinding.container.addView(itemTextView)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return JianhuaziPairActivity.JhzViewHolder(LinearTextBinding3.inflate(activity.layoutInflater, parent, false))
    }

}
