/*
 * Lets a touch seen by one view be replayed on another view at a later moment.
 */
package com.quavivo.poem.ui.view

import android.view.MotionEvent
import android.view.View

/**
 * Hands a touch event seen by one view over to another: the event is copied at once, moved into
 * the target's coordinates and dispatched to the target when the runnable runs.
 */
class ForwardTouchRunnable(event: MotionEvent, private val from: View, private val to: View) : Runnable {
    /**
     * The event is copied here because the framework may recycle the original once its dispatch
     * ends.
     */
    private val copy = MotionEvent.obtain(event)

    override fun run() {
        val fromLocation = IntArray(2)
        val toLocation = IntArray(2)
        from.getLocationOnScreen(fromLocation)
        to.getLocationOnScreen(toLocation)
        // Screen positions are read at run time, so with from at (0, 100), to at (0, 300) and a
        // touch at y 50, the target sees y -150.
        copy.offsetLocation((fromLocation[0] - toLocation[0]).toFloat(), (fromLocation[1] - toLocation[1]).toFloat())
        to.dispatchTouchEvent(copy)
        // The copy is recycled here, so the runnable must run only once.
        copy.recycle()
    }
}
