/*
 * A view group that hosts an inflated layout whose leftLayout column holds index labels.
 * setIndices builds one small TextView per short item and keeps running label heights in
 * indexHeights. It gives the column a SidebarTouchListener. dispatchIndexTouch forwards move
 * events that land in the column to a sibling view by posting a ForwardTouchRunnable.
 */
package com.quavivo.poem.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.widget.LinearLayout
import android.widget.TextView
import app.audio.callbacks.SidebarTouchListener
import app.player.ChoiceDialogData
import app.ui.binding.LinearTextBinding
import com.quavivo.poem.R

class SidebarIndexView(
  context: Context,
  attrs: AttributeSet?,
) : ViewGroup(context, attrs) {
  /**
   * Inflated without attaching, so init can add it as the only child.
   */
  var binding = LinearTextBinding.inflate(LayoutInflater.from(context), this, false)
  /**
   * Running sums of label heights: heights 20, 22, 20 give [20, 42, 62], and entry i is the bottom
   * of label i counted from the first label.
   */
  val indexHeights = ArrayList<Int>()
  var selectedIndex: Int = -1
  private val fadeAnimation: AlphaAnimation =
    AlphaAnimation(1f, 0f).apply { duration = 300 }
  private val indexColor: Int
  private var clipRect = Rect()

  init {
    addView(binding.root)
    binding.leftLayout.removeAllViews()
    val array = context.obtainStyledAttributes(attrs, R.styleable.SidebarIndexView)
    // -1 marks a missing attribute, and labels then keep their default text color.
    indexColor = array.getColor(0, -1)
    array.recycle()
  }

  // Handles a move gesture that enters the index column
  fun dispatchIndexTouch(sibling: View, parent: View, event: MotionEvent): Boolean {
    if (event.actionMasked == MotionEvent.ACTION_MOVE) {
      // The column's visible rect is read on the first move and cached; it is read again only
      // while its left and top are both 0.
      if (clipRect.left == 0 && clipRect.top == 0) {
        binding.leftLayout.getGlobalVisibleRect(clipRect)
      }
      // A move inside the rect is posted to the sibling's queue and consumed; other moves return
      // false.
      if (clipRect.contains(event.x.toInt(), event.y.toInt())) {
        sibling.post(ForwardTouchRunnable(event, sibling, parent))
        return true
      }
    }
    return false
  }

  override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
    (getChildAt(0)!!).layout(0, 0, width, height)
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)

    val first = (getChildAt(0)!!)
    (getChildAt(0)!!).measure(widthMeasureSpec, heightMeasureSpec)
    setMeasuredDimension(first.measuredWidth, first.measuredHeight)
  }

  override fun shouldDelayChildPressedState(): Boolean = false

  @SuppressLint("ClickableViewAccessibility")
  fun setIndices(indices: ChoiceDialogData) {
    val layout = binding.leftLayout
    layout.removeAllViews()
    indexHeights.clear()
    // A single params object is shared by all labels, since each wraps its content.
    val indexLParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
    for ((_, item) in indices.shortItems.withIndex()) {
      val v = TextView(context)
      v.layoutParams = indexLParams
      v.text = item
      if (indexColor != -1) {
        v.setTextColor(indexColor)
      }
      v.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
      v.setPadding(5, 2, 2, 5)
      layout.addView(v)
      // A measure spec of 0 is UNSPECIFIED, so each label gets its natural height before any
      // layout pass.
      v.measure(0, 0)
      if (indexHeights.isNotEmpty()) {
        indexHeights.add(indexHeights.last() + v.measuredHeight)
      } else {
        indexHeights.add(v.measuredHeight)
      }
      // Non-clickable labels leave touches to the column's SidebarTouchListener.
      v.isClickable = false
    }

    layout.setOnTouchListener(SidebarTouchListener(this, indices))
  }
}
