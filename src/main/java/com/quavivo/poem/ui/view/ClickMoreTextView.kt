/*
 * Text view that starts truncated with an end ellipsis and grows on each click. The first three
 * clicks each add expandLineStep lines and switch the text to expandTextColor; the next click
 * removes the limit by setting it to Int.MAX_VALUE. The line count, step and color come from
 * attributes, defaulting to 15 lines, a step of 5 and the current text color.
 */
package com.quavivo.poem.ui.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.quavivo.poem.R

class ClickMoreTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    private var clickCount = 0
    private var expandLineStep = 5
    private var expandTextColor = 0

    init {
        isClickable = true
        isFocusable = true
        ellipsize = TextUtils.TruncateAt.END
        if (attrs != null) {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.ClickMoreTextView)
            maxLines = ta.getInt(R.styleable.ClickMoreTextView_maxLineCount, 15)
            expandLineStep =
                ta.getInt(R.styleable.ClickMoreTextView_expandLineStep, 5)
            expandTextColor = ta.getColor(
                R.styleable.ClickMoreTextView_expand_text_color,
                currentTextColor
            )
            ta.recycle()
        } else {
            maxLines = 15
            expandTextColor = currentTextColor
        }
    }

    override fun performClick(): Boolean {
        // maxLines reports -1 when no line limit is set, and in that case clicks expand nothing.
        if (maxLines != -1) {
            if (clickCount++ < 3) {
                maxLines = maxLines + expandLineStep
                setTextColor(expandTextColor)
            } else {
                maxLines = Int.MAX_VALUE
            }
            // Setting the text again under the new limit makes the ellipsis be recomputed. With
            // the defaults, the limit goes 15, 20, 25, 30 and then becomes unlimited.
            text = text
            requestLayout()
        }
        return super.performClick()
    }

}
