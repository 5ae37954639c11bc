/*
 * Edit text with a clear icon in its right compound-drawable slot. The icon shows only while the
 * field has focus and holds text, and an ACTION_UP over the icon empties the text. The view
 * listens to its own focus and text changes, and it records focus in hasFocus so that text edits
 * reveal the icon only while the field is focused. Because the view occupies onFocusChangeListener
 * itself, it forwards each focus change to the listeners added through addFocusChangeListener.
 */
package com.quavivo.poem.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.quavivo.poem.R
import androidx.core.content.ContextCompat

open class ClearEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : androidx.appcompat.widget.AppCompatEditText(context, attrs, R.attr.editTextStyle),
    View.OnFocusChangeListener, android.text.TextWatcher {
    private var clearIcon: Drawable? = null
    private var hasFocus = false

    init {
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.ClearEditText, 0, 0)
        // The icon size comes from the iconSize attribute and falls back to the
        // default_clear_icon_size dimension.
        val dim = a.getDimensionPixelSize(R.styleable.ClearEditText_iconSize, resources.getDimensionPixelSize(R.dimen.default_clear_icon_size))

        // A right drawable given in XML is reused as the clear icon; otherwise the bundled clear
        // drawable is loaded. Its bounds must be set because setCompoundDrawables uses each
        // drawable's existing bounds.
        clearIcon = compoundDrawables[2]
        if (clearIcon == null) {
            clearIcon = ContextCompat.getDrawable(context, R.drawable.clear)
        }
        clearIcon!!.setBounds(0, 0, dim, dim)
        setClearIconVisible(false)
        onFocusChangeListener = this
        addTextChangedListener(this)
        isFocusableInTouchMode = true
    }

    /**
     * Only the right slot changes. The left, top and bottom drawables are passed back unchanged.
     */
    private fun setClearIconVisible(visible: Boolean) {
        val right = if (visible) clearIcon else null
        setCompoundDrawables(
            compoundDrawables[0],
            compoundDrawables[1], right,
            compoundDrawables[3]
        )
    }

    private var focusChangeListeners: ArrayList<OnFocusChangeListener>? = null


    /**
     * The list is created on first use, so it stays null until a listener is added.
     */
    fun addFocusChangeListener(listener: OnFocusChangeListener) {
        if (focusChangeListeners == null) {
            focusChangeListeners = arrayListOf()
        }
        focusChangeListeners!!.add(listener)
    }

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        this.hasFocus = hasFocus
        if (hasFocus) {
            val text = text
            setClearIconVisible(text!!.isNotEmpty())
        } else {
            setClearIconVisible(false)
        }
        // The extra listeners run after the icon update, in the order they were added.
        focusChangeListeners?.forEach {
            it.onFocusChange(v, hasFocus)
        }
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (hasFocus) {
            setClearIconVisible(s.isNotEmpty())
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            // compoundDrawables[2] is non-null only while the icon is shown, so a hidden icon
            // cannot be tapped. The x range covers the area between the right padding edge and the
            // start of the drawable, that is, the icon plus its drawable padding.
            if (compoundDrawables[2] != null) {
                val eventX = event.x
                if (eventX > width - totalPaddingRight &&
                    eventX < width - paddingRight
                ) {
                    setText("")
                }
            }
        }
        // The event still goes to the base class, so the usual cursor and focus handling happens
        // as well.
        return super.onTouchEvent(event)
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun afterTextChanged(s: Editable) {}
}
