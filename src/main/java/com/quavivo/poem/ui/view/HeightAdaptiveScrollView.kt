/*
 * Scroll view that, when its height is wrap_content, grows with its content only up to the
 * android:maxHeight attribute and scrolls beyond that. A missing or non-positive maxHeight leaves
 * measuring unchanged.
 */
package com.quavivo.poem.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ScrollView
import com.quavivo.poem.R

class HeightAdaptiveScrollView(context: Context, attrs: AttributeSet) : ScrollView(context, attrs) {
    private var maxHeight: Int = 0
    init {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.HeightAdaptiveScrollView
        ).apply {
            maxHeight = getLayoutDimension(R.styleable.HeightAdaptiveScrollView_android_maxHeight, maxHeight)
            recycle()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // AT_MOST lets the view be smaller than maxHeight, and the parent's height spec is
        // replaced. Example: with maxHeight 400, content of 250 measures 250 and content of 900
        // measures 400.
        val newHeightMeasureSpec = if (layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT && maxHeight > 0) {
            MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST)
        } else {
            heightMeasureSpec
        }
        super.onMeasure(widthMeasureSpec, newHeightMeasureSpec)
    }
}
