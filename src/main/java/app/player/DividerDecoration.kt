/*
 * Draws a horizontal divider at the bottom of each visible RecyclerView row, starting startMargin
 * pixels from the left. It reserves dividerHeight pixels under every row. The last visible row
 * gets a full-width divider in lastColor only when lastColor is given; otherwise it gets none.
 */
package app.player

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.rhyme2.getColorById
import com.quavivo.poem.R
import com.quavivo.poem.ui.common.dpToPxFloat
import kotlin.math.min

class DividerDecoration(
    private val startMargin: Int = 15.dpToPxFloat().toInt(),
    private val dividerHeight: Float = 1.0f,
    color: Int = getColorById(R.color.dark_gray),
    lastColor: Int? = null
) : RecyclerView.ItemDecoration() {
    private val bounds: Rect = Rect()
    private val dividerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.color = color
        this.strokeWidth = dividerHeight
    }
    private val lastDividerPaint = lastColor?.let {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            this.color = it
            this.strokeWidth = dividerHeight
        }
    }
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The height is truncated to whole pixels, so the default 1.0f reserves 1 px, while 0.5f
        // would reserve nothing yet still draw.
        outRect.set(0, 0, 0, dividerHeight.toInt())
    }
    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        canvas.save()
        val left: Int = startMargin
        val right: Int = parent.width
        val adapter = parent.adapter
        // Without an adapter, the child count is used as the item count.
        val itemCount = adapter?.itemCount ?: parent.childCount
        val visibleCount = min(parent.childCount, itemCount)
        // With no lastColor the loop stops one child early. For example, 5 visible children get
        // dividers under children 0 to 3 only.
        var lastIndex = visibleCount
        if (lastDividerPaint == null) {
            lastIndex--
        }

        for (i in 0 until lastIndex) {
            val child: View = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            // Skips any child whose adapter position lies past the last item.
            if (position <= itemCount - 1) {
                parent.getDecoratedBoundsWithMargins(child, bounds)
                val bottom = bounds.bottom.toFloat()
                val top = bottom - dividerHeight
                // Index visibleCount - 1 is reached only when lastDividerPaint is set, so the
                // non-null assertion holds. That divider starts at x = 0 instead of startMargin.
                val paint = if (i == visibleCount - 1) lastDividerPaint!! else dividerPaint
                canvas.drawRect(
                    if (i == visibleCount - 1) 0.0f else left.toFloat(),
                    top, right.toFloat(), bottom, paint
                )
            }
        }
        canvas.restore()
    }
}
