/*
 * Makes an EditText's parent view focusable, also in touch mode, and returns the EditText for
 * chaining; a plain-function form follows.
 */
package app.player

import android.view.View
import android.widget.EditText

fun <T : EditText> T.makeParentFocusable(): T {
    val p = parent
    // A parent that is not a View is left untouched.
    if (p is View) {
        p.isFocusable = true
        p.isFocusableInTouchMode = true
    }
    return this
}

@JvmName("makeParentFocusableOf")
fun <T : EditText> makeParentFocusable(editText: T): T = editText.makeParentFocusable()
