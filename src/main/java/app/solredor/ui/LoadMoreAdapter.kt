/*
 * Shows a long list in batches that keep growing. Subclasses create and bind the real item rows,
 * and this class tracks how many are shown and how far the next expansion reaches. Without
 * autoLoad, an extra footer row takes a tap to expand. With autoLoad, binding a row near the end
 * schedules expand() itself. Each expansion doubles the batch size.
 */
package app.solredor.ui

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.handlers.ClickHandler
import com.quavivo.poem.App
import com.quavivo.poem.R
import com.quavivo.poem.ui.common.dpToPxFloat
import app.rhyme2.localize
import app.rhyme2.setHtmlText
import androidx.core.content.ContextCompat

abstract class LoadMoreAdapter(val inflater: LayoutInflater, initCount: Int, private val totalCount: Int, private val autoLoad: Boolean): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var shownCount = minOf(totalCount, initCount)
    private var step = initCount / 2

    init {
        // When not everything fits in the first batch, initCount must be at least 2. Otherwise
        // step would be 0 and expand would never add rows.
        if (initCount < totalCount && initCount < 2) {
            throw RuntimeException("invalid init count $initCount")
        }
    }

    override fun getItemCount(): Int {
        if (shownCount == totalCount) {
            return totalCount
        }
        // With autoLoad, this extra row is created and bound as an ordinary item at index
        // shownCount, not as the footer.
        return shownCount + 1//extra one for show more
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val isTextHolder = holder is TextHolder
        if (!isTextHolder) {
            bindItem(holder, position)
        }
        if (autoLoad) {
            if (position >= itemCount - 2) {
                // Posting runs expand() after the current layout pass, because RecyclerView
                // rejects change notifications while it is computing a layout.
                holder.itemView.post { expand() }
            }
        }
    }

    /**
     * Each position is its own view type, so the footer can be recognised by viewType ==
     * shownCount. Holders are only reused for the same position.
     */
    override fun getItemViewType(position: Int): Int = position

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = if (autoLoad || shownCount == totalCount || viewType != shownCount) {
        createItemHolder(parent, viewType)
    }
    else {
        val bodyView = TextView(inflater.context)
        val params = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        params.marginStart = dpToPxFloat(5).toInt()
        params.marginEnd = params.marginStart
        bodyView.layoutParams = params
        // The footer text, in simplified or traditional Chinese, shows how many items are still
        // hidden at the moment the footer is created.
        bodyView.setHtmlText(localize("<i>点击加载剩余 <big>${totalCount-shownCount}</big> 个</i>", "<i>點擊加載剩餘 <big>${totalCount-shownCount}</big> 個</i>"))
        bodyView.setPadding(0, dpToPxFloat(8).toInt(), 0, dpToPxFloat(8).toInt())
        bodyView.textAlignment = View.TEXT_ALIGNMENT_CENTER
        bodyView.setTextColor(ContextCompat.getColor(App.instance, R.color.side_color))
        bodyView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        bodyView.setOnClickListener(ClickHandler(this))
        TextHolder(bodyView)
    }

    fun expand() {
        // The local copy keeps the old count for the notify calls after the field is updated.
        val shownCount = this.shownCount
        if (shownCount == this.totalCount) return
        // Example with totalCount 10 and initCount 4 (step 2): the first call gives 6 and step 4,
        // and inserts 2 rows at 4. The next call gives 10, because the remaining 4 ≤ 4, and
        // inserts 3 rows at 6.
        this.shownCount = if(this.totalCount - shownCount <= step) totalCount
        else shownCount + step
        step *= 2
        notifyItemRangeInserted(shownCount, itemCount - shownCount - 1)
        notifyItemRangeChanged(shownCount-1, this.shownCount - shownCount, null)
    }

    abstract fun bindItem(holder: RecyclerView.ViewHolder, index: Int)

    abstract fun createItemHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder

    class TextHolder(textView: TextView):RecyclerView.ViewHolder(textView)
}
