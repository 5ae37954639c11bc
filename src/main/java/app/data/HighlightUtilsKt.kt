/*
 * Wraps every occurrence of a keyword in a red font tag; a null or absent keyword returns the text
 * unchanged.
 */
package app.data

import java.util.Random

@JvmName("highlightKeywordOf")
fun highlightKeyword(text: String, keyword: String?): String = text.highlightKeyword(keyword)

fun String.highlightKeyword(keyword: String?): String {
    if (keyword == null) return this
    return if (this.contains(keyword)) {
        replace(keyword, "<font color='#FF0000'>$keyword</font>")
    }  else this
}

val random = Random()
