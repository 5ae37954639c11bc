/*
 * Four string fields, each starting empty, with no behaviour; @Keep stops shrinking from removing
 * or renaming them.
 */
package com.quavivo.poem.data

import androidx.annotation.Keep

@Keep
class CiExample {
    var t = ""
    var w = ""
    var c = ""
    var n = ""
}
