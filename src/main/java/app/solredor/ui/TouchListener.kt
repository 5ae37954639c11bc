/*
 * Handles touches for six screens; kind, fixed by the public constructors together with the owner
 * type, selects the branch. Kinds 0 to 2 lower elevation on release or cancel and then pass the
 * event to the screen's gesture or scroll helper. Kind 3 also settles a dragged card in
 * PoemListFragment by animating it off screen or back to rest. Kinds 4 and 5 hand the event to a
 * sidebar index over a list.
 */
package app.solredor.ui

import android.animation.ValueAnimator
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import app.audio.callbacks.EmptyUnitAction
import app.audio.callbacks.PoemListFragment
import app.audio.callbacks.ResetElevationAction
import app.audio.callbacks.SlideUpdateListener
import app.audio.callbacks.ViewSlideOutListener
import app.ui.binding.PoemListBinding
import com.quavivo.poem.ui.discover.PhraseActivity
import com.quavivo.poem.ui.shici.ShiciActivity
import com.quavivo.poem.ui.tools.CipuActivity
import com.quavivo.poem.ui.tools.YunshuActivity
import ui.searchsettings.SearchFragment

// One listener shared by several screens; kind selects the owner's handling.
class TouchListener private constructor(
    private val kind: Int,
    private val target: Any,
) : View.OnTouchListener {
    constructor(activity: PhraseActivity) : this(0, activity)
    constructor(fragment: SearchFragment) : this(1, fragment)
    constructor(activity: ShiciActivity) : this(2, activity)
    constructor(fragment: PoemListFragment) : this(3, fragment)
    constructor(activity: CipuActivity) : this(4, activity)
    constructor(activity: YunshuActivity) : this(5, activity)

    /**
     * Kinds 0 and 3 always return true and so consume every touch; the other kinds return whatever
     * their helper reports, so touches the helper does not handle reach the view's own handling.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean = when (kind) {
        0 -> {
            val activity = target as PhraseActivity
            when (event.actionMasked) {
                // ACTION_UP and ACTION_CANCEL both end the gesture, so the row returns to zero
                // elevation whether the finger lifts or the touch is cancelled.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> activity.binding.actionRow.elevation =
                    0f
            }
            activity.gestureHelper.value.onTouchEvent(event)
            true
        }
        1 -> {
            val fragment = target as SearchFragment
            when (event.actionMasked) {
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> fragment.setElevated(false)
            }
            fragment.scrollHelper.value.onTouchEvent(event)
        }
        2 -> {
            val activity = target as ShiciActivity
            when (event.actionMasked) {
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> activity.binding.contentLayout.elevation =
                    0f
            }
            activity.gestureDetector.onTouchEvent(event)
        }
        3 -> {
            val fragment = target as PoemListFragment
            when (event.actionMasked) {
                // Only a release that ends a drag is settled here. dragging is cleared first so a
                // later UP or CANCEL does not start a second animation, and cardView must be
                // non-null whenever dragging is true.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (fragment.dragging) {
                    fragment.dragging = false
                    val view = fragment.cardView!!
                    // This is an integer third of the card width: a 300 px card gives 100, so a
                    // card moved 150 px either way slides out and one moved 80 px springs back.
                    val threshold = view.width / 3
                    if (kotlin.math.abs(view.translationX) > threshold) {
                        // Animate view to corresponding edge
                        val callback = EmptyUnitAction
                        val lp = view.layoutParams as FrameLayout.LayoutParams
                        val isRight = view.translationX > 0
                        // The end point comes from frameOne's width and the card's margins: with a
                        // 1080 px frame and a 40 px left margin, a rightward swipe ends at 1040,
                        // and a leftward one with a 40 px right margin ends at -1040.
                        val endX =
                            (if (isRight) (fragment.binding as PoemListBinding).frameOne.width - lp.leftMargin else lp.rightMargin -
                                    (fragment.binding as PoemListBinding).frameOne.width).toFloat()
                        val startX = view.translationX
                        val listenerX = ViewSlideOutListener(view, endX, callback, fragment)
                        val animatorX = ValueAnimator.ofFloat(startX, endX)
                        animatorX.addUpdateListener(listenerX)
                        animatorX.duration = 300
                        animatorX.start()
                    } else {
                        // Animate view back to its original position
                        val listener = ResetElevationAction(view)
                        val startX = view.translationX
                        val startY = view.translationY
                        // One value is animated from the axis that moved farther down to 0 over
                        // 200 ms, and both start offsets are passed to SlideUpdateListener.
                        val start = if (kotlin.math.abs(startX) > kotlin.math.abs(startY)) {
                            view.translationX
                        } else {
                            view.translationY
                        }
                        val listenerX = SlideUpdateListener(startX, startY, view, listener)
                        val animatorX = ValueAnimator.ofFloat(start, 0f)
                        animatorX.addUpdateListener(listenerX)
                        animatorX.duration = 200
                        animatorX.start()
                    }
                }
            }
            fragment.gestureDetector.onTouchEvent(event)
            true
        }
        4 -> {
            val activity = target as CipuActivity
            // The event goes to the sidebar index along with the list and the root view, and the
            // index's result is returned.
            activity.binding.sidebarIndex.dispatchIndexTouch(activity.binding.cipuRView, activity.binding.root, event)
        }
        else -> {
            val activity = target as YunshuActivity
            activity.binding.sidebarIndex.dispatchIndexTouch(activity.binding.yunshuRView, activity.binding.root, event)
        }
    }

}
