/*
 * A vertical LinearLayoutManager that reports overscroll. After each vertical scroll it compares
 * the requested distance with the consumed distance and calls the listener for the top or the
 * bottom.
 */
package com.quavivo.poem.ui.view

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class OverscrollListenerLinearLayoutManager(context: Context) : LinearLayoutManager(
  context, LinearLayoutManager.VERTICAL, false
) {
  var overscrollListener: OverscrollListener? = null
  interface OverscrollListener {
    fun onOverscrollTop()
    fun onOverscrollBottom()
  }

  override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
    var consumed = 0
    if (orientation != LinearLayoutManager.HORIZONTAL) {
      consumed = super.scrollVerticallyBy(dy, recycler, state)
    }
    // Part of the requested scroll the list could not consume
    val overScroll = dy - consumed
    if (overScroll < 0) {
      overscrollListener?.onOverscrollTop()
    } else if (overScroll > 0) {
      overscrollListener?.onOverscrollBottom()
    }
    return consumed
  }
}
