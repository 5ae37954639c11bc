/*
 * Grid layout manager that picks its span count from the space available: it divides that space by
 * a fixed column width and caps the result at maxSpanCount. The count is recomputed in
 * onLayoutChildren only while needsSpanRecalculation is set, and the flag is cleared afterwards. A
 * caller that changes columnWidth must therefore set the flag again.
 */
package com.quavivo.poem.ui.view

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.min

class AutoFitGridLayoutManager(context: Context, width: Int, private val maxSpanCount: Int) :
    GridLayoutManager(context, 1) {
    var needsSpanRecalculation = true
    var columnWidth = 0

    init {
        if (width > 0 && width != columnWidth) {
            columnWidth = width
            needsSpanRecalculation = true
        }
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        if (needsSpanRecalculation && columnWidth > 0) {
            val spanCount: Int
            // Vertical grids lay their columns across the width, and horizontal grids divide the
            // height by the same size. Example: width 1000, padding 20 on each side and
            // columnWidth 300 give 960 / 300 = 3 spans.
            spanCount = if (orientation == VERTICAL) {
                val availableWidth = width - paddingRight - paddingLeft
                availableWidth / columnWidth
            } else {
                val availableHeight = height - paddingTop - paddingBottom
                availableHeight / columnWidth
            }
            // The grid always has at least one span, even when the space is narrower than one
            // column, and never more than maxSpanCount.
            setSpanCount(min(spanCount.coerceAtLeast(1), maxSpanCount))
            needsSpanRecalculation = false
        }
        super.onLayoutChildren(recycler, state)
    }
}
