package com.quavivo.poem.ui.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import com.quavivo.poem.ui.common.dpToPxFloat
import k0.c_2
import kotlin.math.max
import kotlin.math.min

/**
 * Children can be dragged. On release a child snaps to the left or right edge and keeps its
 * vertical position within the padding.
 */
class DragFloatingParent(context: Context, attributeSet: AttributeSet?) :
    ConstraintLayout(context, attributeSet) {
    inner class DragCallback : c_2.c_3() {
        private var savedElevation = 0F
        private val liftOffset = dpToPxFloat(2)
        override fun c(child: View): Int {
            return width - child.width
        }

        override fun d(child: View): Int {
            return height - child.height
        }

        override fun a(child: View, left: Int, dx: Int): Int {
            return left
        }

        override fun b(child: View, top: Int, dy: Int): Int {
            return top
        }

        /**
         * Every child can be grabbed. Its elevation is saved so g can raise it and j can restore
         * it.
         */
        override fun k(child: View, pointerId: Int): Boolean {
            savedElevation = child.elevation
            child.isSelected = true
            return true
        }

        override fun g(capturedChild: View, activePointerId: Int) {
            capturedChild.elevation = savedElevation + liftOffset
        }

        override fun i(
            changedView: View,
            left: Int,
            top: Int,
            dx: Int,
            dy: Int
        ) {
        }

        /**
         * Old margins and constraints are cleared, then one horizontal and one vertical constraint
         * are rebuilt. Left half attaches to the start, otherwise to the end. Top half attaches to
         * the top with topMargin, otherwise to the bottom with bottomMargin.
         */
        override fun j(releasedChild: View, xvel: Float, yvel: Float) {
            val cx = releasedChild.x.toInt()
            val cy = releasedChild.y.toInt()
            val lp = releasedChild.layoutParams as ConstraintLayout.a_2
            // the child is released
            lp.marginEnd = 0
            lp.marginStart = 0
            lp.topMargin = 0
            lp.bottomMargin = 0
            lp.v = -1
            lp.l = -1
            lp.i = -1
            lp.t = -1
            // constraint id 0 refers to the parent
            val finalLeft = if (cx < width / 2) {
                lp.t = 0
                lp.marginStart = 0
                paddingStart
            } else {
                lp.v = 0
                lp.marginEnd = 0
                width - releasedChild.width - (paddingEnd)
            }
            val finalTop = if (cy < (height / 2)) {
                lp.i = 0
                // With paddingTop 16, cy 5 gives yy 16 and topMargin 0, while cy 300 gives
                // topMargin 284.
                val yy = max(paddingTop, cy)
                lp.topMargin = yy - paddingTop
                yy
            } else {
                lp.l = 0
                // With height 1000, child height 100 and paddingBottom 16, the lowest top is 884.
                // cy 700 gives bottomMargin 1000 - (700 + 16 + 100) = 184.
                val yy = min(height - releasedChild.height - paddingBottom, cy)
                lp.bottomMargin = (height - (yy + paddingBottom + releasedChild.height))
                yy
            }

            // Reassigning the params applies the new constraints on the next layout.
            releasedChild.layoutParams = lp

            dragHelper.v(finalLeft, finalTop)
            this@DragFloatingParent.postInvalidateOnAnimation()
            releasedChild.elevation = savedElevation
            releasedChild.isSelected = false
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return dragHelper.w(ev)
    }

    private var dragHelper = c_2(context, this, DragCallback())

    val maxChildWidth: Int
        get() = width - paddingStart - paddingEnd


    val visibleRect = Rect()
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // A DOWN is refused unless it lies inside the visible rect of every child. With no
        // children, every DOWN is accepted.
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            val iter = children.iterator()
            while (iter.hasNext()) {
                iter.next().getGlobalVisibleRect(visibleRect)
                if (!visibleRect.contains(event.x.toInt(), event.y.toInt())) return false
            }
        }
        dragHelper.p(event)

        // Accepted gestures are fully consumed.
        return true
    }

    override fun computeScroll() {
        // Frames keep being requested for as long as dragHelper.i(true) returns true.
        if (dragHelper.i(true))
            postInvalidateOnAnimation()
    }
}
