package app.audio.callbacks

import android.animation.ValueAnimator
import android.view.View
import app.rhyme2.setViewHeight
import app.rhyme2.setViewWidth

/**
 * Animates the view height and resizes the collapsed search background in step;
 * runs [finishMove] when the end value is reached.
 */
class CollapseAnimListener(
    private val view: View,
    private val fragment: SearchFragment,
    private val endValue: Int,
    private val finishMove: () -> Unit
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val height = animation.animatedValue as Int
        setViewHeight(view, height)
        // Width grows as height shrinks: searchBoxHeight 200 and height 50 give ratio 0.75, so
        // width is 0.75 × maxCardWidth.
        val ratio = 1.0f - (height * 1.0f) / fragment.searchBoxHeight
        val targetWidth = (ratio * fragment.dimensionPx).toInt()
        setViewWidth(fragment.binding.collapseSearchBg, targetWidth)
        // animating is cleared only after finishMove, and only when endValue is hit exactly.
        if (height == endValue) {
            finishMove()
            fragment.animating = false
        }
    }
}

/** The search fragment's name for this listener. */
typealias SearchBoxHeightListener = CollapseAnimListener
