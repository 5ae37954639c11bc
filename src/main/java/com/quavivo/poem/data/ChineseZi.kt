/*
 * Base entry holding a string and a list of strings. getMeaning(pron) finds pron's index in p and
 * returns "" when it is absent; otherwise it delegates to getMeaning(Int), which returns "" unless
 * a subclass overrides it.
 */
package com.quavivo.poem.data

import androidx.annotation.Keep

@Keep
open class ChineseZi {
    var c: String = ""
    var p = arrayListOf<String>()

    open fun getMeaning(pron: String): String {
        val index = p.indexOf(pron)
        if (index < 0) {
            return ""
        }
        return getMeaning(index)
    }
    open fun getMeaning(i: Int): String {
        return ""
    }

}
