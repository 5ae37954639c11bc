package app.audio.callbacks

import android.animation.ValueAnimator
import android.view.View

/**
 * Slides the view out horizontally; at the target position it runs [afterOut],
 * removes the view from its frame and lets the fragment refill it.
 */
class ViewSlideOutListener(
    private val first: View,
    private val targetX: Float,
    private val afterOut: () -> Unit,
    private val fragment: SearchFragment
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val translation = animation.animatedValue as Float
        first.translationX = translation
        first.invalidate()
        // The float compare is exact, so cleanup runs only on a frame equal to targetX. afterOut
        // runs before the view leaves frameOne.
        if (targetX == translation) {
            afterOut()
            fragment.binding.frameOne.removeView(first)
            // Refills only after the removal, so the new card sees the emptied frame.
            fragment.ensureRecommendationCard()
        }
    }
}
