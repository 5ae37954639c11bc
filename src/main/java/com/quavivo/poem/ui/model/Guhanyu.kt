/*
 * Holds one character entry with its meaning groups; getChar needs a non-empty zi, since first()
 * throws NoSuchElementException on an empty string.
 */
package com.quavivo.poem.ui.model

import androidx.annotation.Keep

@Keep
class Guhanyu(
        val id: Int = 0,
        val unicode: String = "",
        val zi: String = "",
        val contents: List<GuhanyuZiMeaning>,
) {
    fun getChar(): Char {
        return zi.first()
    }
}
