/*
 * Plain holder of strings b and q, with i starting at -1; `toString` returns b.
 */
package com.quavivo.poem.data

import androidx.annotation.Keep

@Keep
class SolreDorQuote {
    var b: String = ""

    var q: String = ""

    var i = -1

    override fun toString(): String {
        return b
    }
}
