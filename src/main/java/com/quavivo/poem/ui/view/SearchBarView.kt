/*
 * A LinearLayout that takes the ok button, input and cancel button out of an inflated search
 * layout. It also copies that layout's background, orientation, padding and elevation.
 * toggleVisibility fades the bar in or out; on showing, it focuses the input and forces the soft
 * keyboard. The search callback is attached through the cancel button's listener.
 */
package com.quavivo.poem.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import app.player.DispatchClickListener
import app.rhyme2.fadeView
import app.rhyme2.showOrHide
import app.ui.adapters.ClickHandler
import app.ui.binding.LinearSearchBinding
import app.solredor.ui.EditorActionListener
import com.quavivo.poem.R

class SearchBarView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {
  val binding = LinearSearchBinding.inflate(LayoutInflater.from(context))
  var onCloseListener: (() -> Unit)? = null

  init {
    // Moves the inflated children into this view and copies the root's appearance
    binding.root.removeAllViews()
    background = binding.root.background
    orientation = binding.root.orientation
    setPadding(binding.root.paddingLeft, binding.root.paddingTop, binding.root.paddingRight, binding.root.paddingBottom)
    elevation = binding.root.elevation
    gravity = Gravity.CENTER_VERTICAL
    addView(binding.okButton)
    addView(binding.searchInput)
    addView(binding.cancelButton)
    binding.okButton.setOnClickListener(ClickHandler(this))
    binding.searchInput.setOnEditorActionListener(EditorActionListener(this))
    setupAttrs(attrs)
  }

  private fun setupAttrs(attrs: AttributeSet?) {
    context.obtainStyledAttributes(attrs, R.styleable.SearchBarView).apply {
      // Index 0 of the SearchBarView styleable; -1 means the attribute is absent, and then the
      // layout's own hint stays.
      val hint = getResourceId(0, -1)
      if (hint != -1) {
        binding.searchInput.setHint(hint)
      }
      recycle()
    }
  }

  fun toggleVisibility() {
    val toShow = visibility != View.VISIBLE
    fadeView(this, toShow)
    if (toShow) {
      binding.searchInput.requestFocus()
      val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
      imm.showSoftInput(binding.searchInput, InputMethodManager.SHOW_FORCED)
    }
  }

  /**
   * Toggles rather than hides, so calling it on a hidden bar shows it.
   */
  fun reset() = toggleVisibility()

  fun setSearchListener(listener: (String) -> Unit) {
    // The callback goes to the cancel button, not the ok button, and replaces any earlier listener
    // on it.
    binding.cancelButton.setOnClickListener(DispatchClickListener(this, listener))
  }
}
