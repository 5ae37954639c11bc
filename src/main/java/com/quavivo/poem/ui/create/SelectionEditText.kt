/*
 * Edit text that forwards every selection change to an optional listener after the default
 * handling.
 */
package com.quavivo.poem.ui.create

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class SelectionEditText(context: Context, attrs: AttributeSet?): AppCompatEditText(context, attrs) {
    var selectionListener: SelectionListener? = null
    override fun onSelectionChanged(start: Int, end: Int) {
        super.onSelectionChanged(start, end)
        // With no listener set, the change is not forwarded, and start equals end when there is
        // only a cursor.
        selectionListener?.onSelectionChange(start, end)
    }

    interface SelectionListener {
        fun onSelectionChange(start: Int, end: Int)
    }
}
