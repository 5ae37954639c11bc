/*
 * A TextView that trims the space a font reserves above its ascent. It does this with a negative
 * top padding and a shorter measured height.
 */
package com.quavivo.poem.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import kotlin.math.abs
import kotlin.math.max

class PinyinZiTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    val metrics = this.paint.fontMetricsInt
    val ascent = metrics.ascent
    val top = metrics.top

    val pa = abs(ascent - top)
    val padding = pa - 1
    // Example: a top-to-ascent gap of 5 gives padding 4, and max(4, 6) = 6, so the top padding
    // becomes -6. The height is then cut by 4.
    setPadding(paddingLeft, -max(padding, 10 - padding),  paddingRight, paddingBottom)
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    setMeasuredDimension(measuredWidth, measuredHeight - padding)
  }
}
