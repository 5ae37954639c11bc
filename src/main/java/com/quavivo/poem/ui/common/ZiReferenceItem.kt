/*
 * Data holder: a character with book and contents strings, and no behaviour.
 */
package com.quavivo.poem.ui.common

import androidx.annotation.Keep

@Keep
class ZiReferenceItem {
    var char: Char = '\u0000'
    var book: String = ""
    var contents: String = ""
}
