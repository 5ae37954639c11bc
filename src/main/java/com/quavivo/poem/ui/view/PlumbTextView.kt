/*
 * Splits the text into columns through columns both when measuring and when drawing, so the
 * measured size and the drawn layout agree when the heights match.
 */
package com.quavivo.poem.ui.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text view that writes its text vertically: characters run top to bottom and columns right to
 * left, a new column starting at each line break or when the height is used up. The block of
 * columns is centred horizontally.
 */
class PlumbTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    private fun columns(maxHeight: Int): List<String> {
        // Characters per column is the height inside the padding divided by the font spacing, with
        // a minimum of one; 200 px at spacing 30 gives 6. A height of zero means no limit.
        val perColumn = if (maxHeight > 0)
            ((maxHeight - paddingTop - paddingBottom) / paint.fontSpacing).toInt().coerceAtLeast(1)
        else Int.MAX_VALUE
        val cols = ArrayList<String>()
        for (line in text.toString().split('\n')) {
            // A 14-character line at 6 per column becomes columns of 6, 6 and 2; an empty text
            // still yields one empty column, one step wide.
            if (line.length <= perColumn) cols.add(line) else cols.addAll(line.chunked(perColumn))
        }
        return cols
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        // With an unspecified height, each line stays in a single column.
        val cols = columns(if (heightMode == MeasureSpec.UNSPECIFIED) 0 else MeasureSpec.getSize(heightMeasureSpec))
        val step = paint.fontSpacing
        val width = (cols.size * step).toInt() + paddingLeft + paddingRight
        val height = kotlin.math.ceil((cols.maxOfOrNull { it.length } ?: 0) * step).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        paint.color = currentTextColor
        val cols = columns(height)
        val step = paint.fontSpacing
        val inner = width - paddingLeft - paddingRight
        // The start x puts the first column at the right edge of a centred block: an inner width
        // of 300 with three columns of 30 gives 165, then 135 and 105.
        var x = paddingLeft + (inner + cols.size * step) / 2 - step
        for (col in cols) {
            // Subtracting the negative ascent places the top of the first glyph at the top
            // padding.
            var y = paddingTop - paint.fontMetrics.ascent
            for (ch in col) {
                val s = ch.toString()
                // Each character is centred horizontally within its column step.
                canvas.drawText(s, x + (step - paint.measureText(s)) / 2, y, paint)
                y += step
            }
            x -= step
        }
    }
}
