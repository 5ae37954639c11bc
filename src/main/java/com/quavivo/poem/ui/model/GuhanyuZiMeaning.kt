/*
 * Holds a string p and a list m of meaning lines, and getMeaning joins those lines into one HTML
 * string.
 */
package com.quavivo.poem.ui.model

import androidx.annotation.Keep

@Keep
class GuhanyuZiMeaning {
    var p: String = ""
    var m = arrayListOf<String>()

    fun getMeaning(): String {
        val sb = StringBuilder()
        for ((i, s) in m.withIndex()) {
            sb.append(s)
            // No break goes after the last line, so ["a","b"] gives "a<br />b", and an empty list
            // gives an empty string.
            if (i != m.lastIndex)
                sb.append("<br />")
        }
        return sb.toString()
    }
}
