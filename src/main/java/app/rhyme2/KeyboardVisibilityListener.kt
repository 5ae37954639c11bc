/*
 * Checks on every draw pass whether the soft keyboard is open by comparing screen height with the
 * window's visible frame. The caller supplies the Rect and the BooleanRef, and both are
 * overwritten on each check, so the stored state carries over between draws.
 */
package app.rhyme2

import android.graphics.Rect
import android.view.ViewTreeObserver
import androidx.appcompat.app.AppCompatActivity
import kotlin.jvm.internal.Ref

class KeyboardVisibilityListener (
    private val activity: AppCompatActivity,
    private val visibleDisplayFrame: Rect,
    private val screenHeight: Int,
    private val heightThreshold: Float,
    private val isKeyboardOpen: Ref.BooleanRef,
    private val listener: (Boolean) -> Unit
) : ViewTreeObserver.OnDrawListener {

    override fun onDraw() {
        activity.window.decorView.getWindowVisibleDisplayFrame(visibleDisplayFrame)

        // The keyboard counts as open once the hidden part of the screen reaches the threshold
        val visibleHeight = visibleDisplayFrame.bottom - visibleDisplayFrame.top
        val hiddenHeight = screenHeight - visibleHeight
        val heightDiff = hiddenHeight >= heightThreshold

        // The listener hears only changes. Example: with screenHeight 2000 and a visible frame
        // 1200 tall, 800 is hidden; against a threshold of 500 this reads as open, and the
        // listener fires only if the stored state was closed.
        if (isKeyboardOpen.element != heightDiff) {
            isKeyboardOpen.element = heightDiff
            listener(heightDiff)
        }
    }
}
