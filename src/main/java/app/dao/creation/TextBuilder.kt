package app.dao.creation

import android.widget.TextView

/** Fails with [label] if [view] is null, otherwise starts a builder with [text]. */
fun buildText(view: TextView?, label: String, text: String): StringBuilder {
    // The view is only null-checked; label appears only in the message.
    if (view == null) throw NullPointerException("$label must not be null")
    return StringBuilder().append(text)
}
