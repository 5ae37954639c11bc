/*
 * Draws this LinearLayout's own filled shape: a rounded rectangle that starts arrowHeight pixels
 * below the top, with a flat-topped arrow rising from its top edge into that strip. All sizes and
 * the fill color are read once from styled attributes in init, using dp defaults. onDraw then
 * rebuilds the arrow path on every frame and paints it before the children are drawn.
 */
package com.quavivo.poem.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.widget.LinearLayout
import com.quavivo.poem.R
import com.quavivo.poem.ui.common.dpToPxFloat

class ArrowLinearLayout(context: Context, attributeSet: AttributeSet?) : LinearLayout(context, attributeSet) {
    private val arrowWidth: Float
    private val arrowHeight: Float
    private val arrowOffset: Float
    private val arrowTipWidth: Float
    private val cornerRadius: Float
    private val fillPaint: Paint
    private val arrowPath: Path = Path()

    init {
        val ta = context.theme.obtainStyledAttributes(attributeSet, R.styleable.ArrowLinearLayout, 0, 0)
        arrowWidth = ta.getDimension(R.styleable.ArrowLinearLayout_arrow_width, dpToPxFloat(20))
        arrowHeight = ta.getDimension(R.styleable.ArrowLinearLayout_arrow_height, dpToPxFloat(6))
        arrowOffset = ta.getDimension(R.styleable.ArrowLinearLayout_arrow_pos_offset, dpToPxFloat(10))
        arrowTipWidth = ta.getDimension(R.styleable.ArrowLinearLayout_arrow_tip_width, dpToPxFloat(2))
        val fillColor = ta.getColor(R.styleable.ArrowLinearLayout_fill_color, Color.BLACK)
        cornerRadius = ta.getDimension(R.styleable.ArrowLinearLayout_corner_radius, dpToPxFloat(5))
        ta.recycle()
        // A transparent background means only what onDraw paints is visible. A non-null background
        // also clears the view group's will-not-draw flag, so onDraw runs.
        background = ColorDrawable(Color.TRANSPARENT)
        // The top padding grows by arrowHeight so that the children start below the arrow strip
        // instead of overlapping the arrow.
        setPadding(
            paddingLeft,
            arrowHeight.toInt() + paddingTop,
            paddingRight,
            paddingBottom
        )
        fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = fillColor
        }
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawRoundRect(
            0F,
            arrowHeight,
            width.toFloat(),
            height.toFloat(),
            cornerRadius,
            cornerRadius,
            fillPaint
        )
        arrowPath.reset()
        // The arrow's base sits one pixel below the rectangle's top edge, so the two shapes
        // overlap and no seam shows between them.
        val exactTop = arrowHeight + 1
        // With the dp defaults (width 20, offset 10, tip 2), triangleLeft = 10 + 10 - 1 = 19. The
        // flat tip then spans 19 to 21 at y = 0, centred over a base that runs from 10 to 30.
        val triangleLeft = arrowWidth / 2 + arrowOffset - (arrowTipWidth / 2)
        arrowPath.apply {
            moveTo(arrowOffset, exactTop)
            lineTo(triangleLeft, 0F)
            lineTo(triangleLeft + arrowTipWidth, 0F)
            lineTo(arrowOffset + arrowWidth, exactTop)
            lineTo(arrowOffset, exactTop)
            close()
        }
        canvas.drawPath(arrowPath, fillPaint)
        // Children are drawn later, in dispatchDraw, so they appear on top of the rectangle and
        // the arrow.
        super.onDraw(canvas)
    }
}
