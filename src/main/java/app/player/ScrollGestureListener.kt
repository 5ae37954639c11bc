/*
 * Contract that ScrollFlingDetector relies on: the view whose height it sets, the scroll bounds,
 * and the y value derived from a drag.
 */
package app.player

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

abstract class ScrollGestureListener : GestureDetector.SimpleOnGestureListener() {
    abstract fun getScrollView(): View
    open fun canScroll() = true
    abstract fun getScrollDistance(e1: MotionEvent, e2: MotionEvent, distanceX: Float, distanceY:Float): Int
    abstract fun getMinScrollY():Int
    abstract fun getMaxScrollY():Int
}
