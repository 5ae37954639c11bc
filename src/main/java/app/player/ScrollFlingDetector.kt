/*
 * A GestureDetector that lets drags and flings change a view's height through a
 * ScrollGestureListener. ScrollListener forwards down and tap events and records a velocity sample
 * on each scroll. It clears the samples when the drag reverses direction. On fling it starts a
 * Scroller from the view's current height using the last sample, bounded by the listener's min and
 * max. FlingRunnable then sets the view height to each Scroller position on successive animation
 * frames until the fling finishes.
 */
package app.player

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.animation.DecelerateInterpolator
import android.widget.Scroller
import androidx.core.view.ViewCompat
import app.rhyme2.setViewHeight
import kotlin.math.abs

class ScrollFlingDetector(
    context: Context?,
    listener: ScrollGestureListener
) : GestureDetector(context, ScrollListener(context, listener)) {
    class ScrollListener(context: Context?, private val listener: ScrollGestureListener) :
        SimpleOnGestureListener() {
        private val scroller = Scroller(context, DecelerateInterpolator())
        /**
         * Samples are in pixels per millisecond, one per onScroll call. onFling reads only the
         * last sample.
         */
        private val velocities = mutableListOf<Float>()
        private var lastY = 0
        private var scrollingDown: Boolean? = null
        /**
         * One runnable instance is created lazily and reused for every fling.
         */
        private val flingRunnable by lazy { FlingRunnable() }


        override fun onDown(e: MotionEvent?): Boolean {
            val result = listener.onDown(e)
            // The direction tracking starts from the view's height at touch-down.
            lastY = listener.getScrollView().height
            scrollingDown = null
            velocities.clear()
            return result
        }

        override fun onSingleTapUp(e: MotionEvent?): Boolean {
            return listener.onSingleTapUp(e)
        }

        override fun onFling(
            e1: MotionEvent?,
            e2: MotionEvent?,
            velocityX: Float,
            velocityY: Float,
        ): Boolean {

            if (velocities.isNotEmpty()) {
                // Converts px/ms to px/s for Scroller, so 1.5 becomes 1500. The negation makes a
                // downward drag (positive y) lower the height toward getMinScrollY.
                val velocityMSec = velocities.last() * 1000
                val view = listener.getScrollView()
                scroller.fling(
                    0,
                    view.height,
                    0,
                    -velocityMSec.toInt(),
                    0,
                    0,
                    listener.getMinScrollY(),
                    listener.getMaxScrollY()
                )
                ViewCompat.postOnAnimation(view, flingRunnable)
            }
            return false
        }

        override fun onScroll(
            e1: MotionEvent,
            e2: MotionEvent,
            distanceX: Float,
            distanceY: Float,
        ): Boolean {
            if (!listener.canScroll()) {
                return false
            }
            val y = listener.getScrollDistance(e1, e2, distanceX, distanceY)
            // Direction is re-evaluated only after y moves more than 30 px from lastY. With lastY
            // at 400, y = 420 changes nothing, while y = 440 records a downward move and sets
            // lastY to 440.
            if (abs(y - lastY) > 30) {
                val isScrollingDown = (y > lastY)
                if (scrollingDown != null) {
                    if (scrollingDown != isScrollingDown) {
                        //changed direction, reset
                        velocities.clear()
                    }
                }
                scrollingDown = isScrollingDown
                lastY = y
            }
            // e1 is the gesture's down event, so this is the average speed since the finger went
            // down, not the speed of the latest step.
            val velocity = (e2.y - e1.y) / (e2.eventTime - e1.eventTime)
            velocities.add(velocity)
            return false
        }

        inner class FlingRunnable : Runnable {
            override fun run() {
                // computeScrollOffset returns false once the fling has finished, and that stops
                // the reposting.
                if (scroller.computeScrollOffset()) {
                    val offset = scroller.currY
                    val view = listener.getScrollView()
                    setViewHeight(view, scroller.currY)
                    view.postOnAnimation(this)
                }
            }
        }

    }
}
