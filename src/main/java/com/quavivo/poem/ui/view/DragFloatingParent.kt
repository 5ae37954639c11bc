/*
 * Constraint layout whose children can be dragged freely by touch. On release, a child snaps to
 * the left or right edge chosen by its release position and keeps its vertical position, held
 * within the padding. ViewDragHelper does the tracking: touch events reach it from
 * onInterceptTouchEvent and onTouchEvent, and DragCallback raises the grabbed child. On release,
 * DragCallback rewrites the child's constraints and margins to match its new spot, so later
 * layouts keep it there. computeScroll drives the settle animation frame by frame.
 */
package com.quavivo.poem.ui.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import com.quavivo.poem.ui.common.dpToPxFloat
import androidx.customview.widget.ViewDragHelper
import kotlin.math.max
import kotlin.math.min

class DragFloatingParent(context: Context, attributeSet: AttributeSet?) :
    ConstraintLayout(context, attributeSet) {
    inner class DragCallback : ViewDragHelper.Callback() {
        private var savedElevation = 0F
        private val liftOffset = dpToPxFloat(2)
        /**
         * A nonzero range lets the helper treat movement on that axis as a drag. A child as wide
         * or as tall as the parent gets 0.
         */
        override fun getViewHorizontalDragRange(child: View): Int {
            return width - child.width
        }

        override fun getViewVerticalDragRange(child: View): Int {
            return height - child.height
        }

        /**
         * Positions are not clamped, so a child can pass the edges during the gesture; bounds are
         * applied only on release.
         */
        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int {
            return left
        }

        override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {
            return top
        }

        /**
         * Every child can be grabbed. Its elevation is saved so onViewCaptured can raise it and
         * onViewReleased can restore it.
         */
        override fun tryCaptureView(child: View, pointerId: Int): Boolean {
            savedElevation = child.elevation
            child.isSelected = true
            return true
        }

        /**
         * The held child is lifted by liftOffset (2dp) above its saved elevation.
         */
        override fun onViewCaptured(capturedChild: View, activePointerId: Int) {
            capturedChild.elevation = savedElevation + liftOffset
        }

        override fun onViewPositionChanged(
            changedView: View,
            left: Int,
            top: Int,
            dx: Int,
            dy: Int
        ) {
        }

        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            // x and y are read before the layout params change, and they include any translation.
            val cx = releasedChild.x.toInt()
            val cy = releasedChild.y.toInt()
            val lp = releasedChild.layoutParams as ConstraintLayout.LayoutParams
            // the child is released
            lp.marginEnd = 0
            lp.marginStart = 0
            lp.topMargin = 0
            lp.bottomMargin = 0
            lp.endToEnd = -1
            lp.bottomToBottom = -1
            lp.topToTop = -1
            lp.startToStart = -1
            // constraint id 0 refers to the parent
            val finalLeft = if (cx < width / 2) {
                lp.startToStart = 0
                lp.marginStart = 0
                paddingStart
            } else {
                lp.endToEnd = 0
                lp.marginEnd = 0
                width - releasedChild.width - (paddingEnd)
            }
            // Example: height 2000, child height 100, paddingBottom 0, released at cy 1500. The
            // child anchors to the bottom with yy = min(1900, 1500) = 1500, so bottomMargin = 2000
            // - (1500 + 0 + 100) = 400.
            val finalTop = if (cy < (height / 2)) {
                lp.topToTop = 0
                val yy = max(paddingTop, cy)
                lp.topMargin = yy - paddingTop
                yy
            } else {
                lp.bottomToBottom = 0
                val yy = min(height - releasedChild.height - paddingBottom, cy)
                lp.bottomMargin = (height - (yy + paddingBottom + releasedChild.height))
                yy
            }

            releasedChild.layoutParams = lp

            // The helper animates the child from its current spot to the final spot; computeScroll
            // continues the animation on later frames.
            dragHelper.settleCapturedViewAt(finalLeft, finalTop)
            this@DragFloatingParent.postInvalidateOnAnimation()
            // The elevation and selection are restored at once, while the settle animation is
            // still running.
            releasedChild.elevation = savedElevation
            releasedChild.isSelected = false
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return dragHelper.shouldInterceptTouchEvent(ev)
    }

    private var dragHelper = ViewDragHelper.create(this, DragCallback())

    /**
     * Inner width between the start and end padding.
     */
    val maxChildWidth: Int
        get() = width - paddingStart - paddingEnd


    /**
     * A single Rect is reused for every hit test in onTouchEvent.
     */
    val visibleRect = Rect()
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // A DOWN is refused unless it lies inside the hit rect of some child. With no
        // children, every DOWN is accepted.
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            val iter = children.iterator()
            var hit = !iter.hasNext()
            while (iter.hasNext()) {
                iter.next().getHitRect(visibleRect)
                if (visibleRect.contains(event.x.toInt(), event.y.toInt())) hit = true
            }
            if (!hit) return false
        }
        dragHelper.processTouchEvent(event)

        // Returning true after an accepted DOWN keeps the rest of the gesture coming to this view.
        return true
    }

    override fun computeScroll() {
        // Frames keep being requested for as long as continueSettling(true) returns true.
        if (dragHelper.continueSettling(true))
            postInvalidateOnAnimation()
    }
}
