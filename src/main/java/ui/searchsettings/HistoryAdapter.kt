/*
 * Shows the history logs as a clickable row of text items, with a thin divider between neighbours.
 * Even positions hold texts and odd positions hold dividers. Because getItemViewType returns the
 * position, onCreateViewHolder picks the kind of view from the parity of the view type. Tapping a
 * text passes its string to the listener.
 */
package ui.searchsettings

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.quavivo.poem.App
import com.quavivo.poem.R
import com.quavivo.poem.ui.common.dpToPxFloat
import com.quavivo.poem.ui.model.HistoryLog
import app.rhyme2.getColorById

class HistoryAdapter(private val context: Context, val logs: ArrayList<HistoryLog>,
                     private val listener: (text: String) -> Unit): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    class TextItemHolder(view: TextView): RecyclerView.ViewHolder(view) {

    }
    class LayoutItemHolder(layout: ConstraintLayout): RecyclerView.ViewHolder(layout)

    override fun getItemCount(): Int {
        if (logs.isEmpty()) return 0
        /**
         * n logs give n texts and n-1 dividers. For example, 3 logs make 5 positions, with texts
         * at 0, 2 and 4 and dividers at 1 and 3.
         */
        return logs.size * 2 - 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val view = holder.itemView
        // Only text holders are bound, and position/2 maps an even position to its log, so
        // position 4 shows logs[2]. Divider holders need no data.
        if (view is TextView) {
            val text = logs[position/2].text
            view.text = text
            view.setOnClickListener { listener(text) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType % 2 == 0) {
            val view = TextView(context)
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            view.setTextColor(getColorById(R.color.text))
            val paddingDp = 3.dpToPxFloat().toInt()
            view.setPadding(paddingDp, paddingDp, paddingDp, paddingDp)
            return TextItemHolder(view)
        } else {
            val layout = ConstraintLayout(context)
            layout.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT)
            val splitLine = View(context)
            // The divider is 1dp wide and stretches between the parent's top and bottom. Being
            // pinned to both sides with bias 0.45 places it slightly left of centre within its 4dp
            // margins.
            val lineParams = ConstraintLayout.LayoutParams(1.dpToPxFloat().toInt(),
                ConstraintLayout.LayoutParams.MATCH_CONSTRAINT)
            lineParams.marginStart = 4.dpToPxFloat().toInt()
            lineParams.marginEnd = 4.dpToPxFloat().toInt()
            lineParams.horizontalBias = 0.45f
            lineParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            lineParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            lineParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            lineParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            splitLine.layoutParams = lineParams
            splitLine.background = ContextCompat.getDrawable(App.instance, R.drawable.record_split)
            layout.addView(splitLine)
            return LayoutItemHolder(layout)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Each position is its own view type, so RecyclerView reuses a view only for the same
        // position.
        return position
    }
}
