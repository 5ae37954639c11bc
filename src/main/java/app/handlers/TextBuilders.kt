package app.handlers

import android.widget.TextView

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
}
