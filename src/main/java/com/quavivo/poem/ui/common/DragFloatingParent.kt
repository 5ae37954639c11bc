/*
 * Hosts children the user can drag freely with a ViewDragHelper and, on release, snaps them to the
 * nearer horizontal padding edge while keeping them within the vertical padding. Touches pass
 * through onInterceptTouchEvent and onTouchEvent into the shared helper, which calls DragCallback.
 * The callback lifts the child while it is held, rewrites its constraints on release and starts a
 * settle animation that computeScroll drives frame by frame.
 */
package com.quavivo.poem.ui.common

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.customview.widget.ViewDragHelper

class DragFloatingParent(context: Context, attrs: AttributeSet?):
    ConstraintLayout(context, attrs) {
    val dragHelper = ViewDragHelper.create(this, DragCallback())
    override fun computeScroll() {
        // continueSettling stays true while the settle started in onViewReleased is still moving,
        // so another frame is requested until it stops.
        if (dragHelper.continueSettling(true)) {
            postInvalidateOnAnimation()
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return dragHelper.shouldInterceptTouchEvent(ev)
    }

    private val visibleRect = Rect()
    override fun onTouchEvent(event: MotionEvent):Boolean {
        // On a down event the touch is refused unless its raw screen point lies inside the visible
        // rect of every child; with no children nothing is refused.
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            for (child in this.children) {
                child.getGlobalVisibleRect(visibleRect)
                if (!visibleRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                    return false
                }
            }
        }
        dragHelper.processTouchEvent(event)
        return true
    }

    fun getMaxChildWidth(): Int {
        return this.width - this.paddingStart - this.paddingEnd
    }

    inner class DragCallback: ViewDragHelper.Callback() {
        private var originalElevation = 0f
        private val liftedElevation = dpToPx(2f)
        /**
         * Accepts any child, recording its elevation first so release can restore it.
         */
        override fun tryCaptureView(child: View, pointerId: Int): Boolean {
            originalElevation = child.elevation
            child.isSelected = true
            return true
        }

        override fun onViewCaptured(capturedChild: View, activePointerId: Int) {
            capturedChild.elevation = originalElevation + liftedElevation
        }

        override fun onViewPositionChanged(changedView: View, left: Int, top: Int,
              dx: Int, dy: Int) {

        }

        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            val left = releasedChild.x.toInt()
            val top = releasedChild.y.toInt()
            val finalTop: Int
            val finalLeft: Int
            // Snap the child to the nearest horizontal edge and keep it inside the vertical padding
            val lp = releasedChild.layoutParams as ConstraintLayout.LayoutParams
            lp.marginEnd = 0
            lp.marginStart = 0
            lp.topMargin = 0
            lp.bottomMargin = 0
            lp.endToEnd = ConstraintLayout.LayoutParams.UNSET
            lp.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
            lp.topToTop = ConstraintLayout.LayoutParams.UNSET
            lp.startToStart = ConstraintLayout.LayoutParams.UNSET
            // Example: width 1000 and left 300 pick the start edge; left 600 pins the child's end
            // to the parent end minus paddingEnd. Constraint id 0 is ConstraintLayout's PARENT_ID.
            if (left < this@DragFloatingParent.width / 2) {
                finalLeft = this@DragFloatingParent.paddingStart
                lp.startToStart = 0
                lp.marginStart = 0
            }else {
                finalLeft = this@DragFloatingParent.width -
                        releasedChild.width - this@DragFloatingParent.paddingEnd
                lp.endToEnd = 0
                lp.marginEnd = 0
            }
            // Upper half: paddingTop 40 and top 20 give finalTop 40 and topMargin 0. Lower half:
            // height 2000, child 200, paddingBottom 40 and top 1900 give finalTop 1760 and
            // bottomMargin 0.
            if (top < this@DragFloatingParent.height/2) {
                finalTop = maxOf(this@DragFloatingParent.paddingTop, top)
                lp.topToTop = 0
                lp.topMargin = finalTop - this@DragFloatingParent.paddingTop
            } else {
                finalTop = minOf(this@DragFloatingParent.height -
                        releasedChild.height - this@DragFloatingParent.paddingBottom, top)
                lp.bottomToBottom = 0
                lp.bottomMargin = this@DragFloatingParent.height - (finalTop +
                        releasedChild.height + this@DragFloatingParent.paddingBottom)
            }
            // Reassigning the params requests a layout, so the new constraints hold the child
            // where the settle animation ends.
            releasedChild.layoutParams = lp
            dragHelper.settleCapturedViewAt(finalLeft, finalTop)
            this@DragFloatingParent.postInvalidateOnAnimation()
            releasedChild.elevation = originalElevation
            releasedChild.isSelected = false
        }

        override fun getViewHorizontalDragRange(child: View): Int {
            return this@DragFloatingParent.width - child.width
        }

        override fun getViewVerticalDragRange(child: View): Int {
            return this@DragFloatingParent.height - child.height
        }

        /**
         * Positions pass through unclamped, so a dragged child can leave the parent; bounds apply
         * only on release.
         */
        override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {
            return top
        }

        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int {
            return left
        }


    }

}
