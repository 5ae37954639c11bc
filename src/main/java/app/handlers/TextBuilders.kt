package app.handlers

import android.widget.TextView
import app.rhyme2.getStringById

/**
 * The receiver and str are unused. It always returns a new, empty builder.
 */
fun TextView.startBuilder(str: String): StringBuilder {
    val sb = StringBuilder()
    return  sb
}

/**
 * Lets callers start the builder through the file's name.
 */
object TextBuilders {
    fun startBuilder(textView: TextView, str: String) = textView.startBuilder(str)
    fun newBuilder(textView: TextView, str: String) = textView.startBuilder(str)
}

/** Appends the string of a resource id, then the char. */
object ResourceAppender {
    fun appendString(res: Int, sb: StringBuilder, c: Char): StringBuilder = sb.append(res.getStringById()).append(c)
}
