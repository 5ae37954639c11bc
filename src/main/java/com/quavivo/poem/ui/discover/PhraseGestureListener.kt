/*
 * Lets a vertical drag resize the activity's meaning panel. onDown stores the start y in the
 * activity's touchStartY and raises actionRow. onSingleTapUp lowers actionRow again.
 */
package com.quavivo.poem.ui.discover

import android.view.GestureDetector
import android.view.MotionEvent
import app.rhyme2.setViewHeight
import com.quavivo.poem.ui.common.dpToPxFloat

class PhraseGestureListener(private val activity: PhraseActivity): GestureDetector.SimpleOnGestureListener() {
    override fun onDown(e: MotionEvent): Boolean {
        activity.touchStartY = e.y
        activity.binding.actionRow.elevation = dpToPxFloat(5)
        return true
    }
    override fun onScroll(e1: MotionEvent?, e2: MotionEvent?, distanceX: Float, distanceY: Float): Boolean {
        // The change is measured from the down point, not from the last event, and added to the
        // panel's current height. For example, a 300 px panel with a down at y=100 and a move to
        // y=140 becomes 340. Then a move to y=150 gives 390, before clamping to the min and max.
        // e2!! throws on a null event.
        val deltaY = e2!!.y - activity.touchStartY
        val newHeight = (activity.binding.meaningPanel.height + deltaY.toInt())
            .coerceAtMost(activity.maxPanelHeight).coerceAtLeast(activity.minPanelHeight)
        setViewHeight(activity.binding.meaningPanel, newHeight)
        activity.binding.root.requestLayout()
        return false
    }
    override fun onSingleTapUp(e: MotionEvent): Boolean {
        activity.binding.actionRow.elevation = 0f
        return false
    }
}
