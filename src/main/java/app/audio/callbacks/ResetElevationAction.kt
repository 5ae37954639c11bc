package app.audio.callbacks

import android.view.View

/**
 * Resets the view's translationZ to zero and redraws it.
 */
class ResetElevationAction(private val view: View) : () -> Unit {
    override fun invoke() {
        // Returns the view to its base elevation. invalidate redraws it at once.
        view.translationZ = 0.0f
        view.invalidate()
    }
}
