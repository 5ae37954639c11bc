package app.audio.callbacks

import android.animation.ValueAnimator
import android.view.View

/**
 * Moves the view back along the dominant axis, keeping the other axis in proportion,
 * and runs [afterReset] once the translation reaches zero.
 */
class SlideUpdateListener(
    private val deltaX: Float,
    private val deltaY: Float,
    private val first: View,
    private val afterReset: () -> Unit
) : ValueAnimator.AnimatorUpdateListener {
    /**
     * Ties, including both deltas zero, take the Y branch, so a pure vertical drag never divides
     * by a zero deltaY.
     */
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val translation = animation.animatedValue as Float
        val absX = Math.abs(deltaX)
        val absY = Math.abs(deltaY)
        if (absX > absY) {
            first.translationX = translation
            if (deltaX != 0f) {
                // Keeps the drag's slope: deltaX 100, deltaY 40 and translation 50 give
                // translationY 20.
                first.translationY = deltaY * translation / deltaX
            }
        } else {
            first.translationY = translation
            if (deltaY != 0f) {
                first.translationX = deltaX * translation / deltaY
            }
        }
        first.invalidate()
        // The float compare is exact, so afterReset runs only on a frame that is exactly 0f.
        if (translation == 0f) {
            afterReset()
        }
    }
}
