/*
 * Plain holder whose `toString` joins a and n with a comma; i starts at -1.
 */
package com.quavivo.poem.data

import androidx.annotation.Keep

@Keep
class SolreDorExample {
    var a: String = ""

    var n: String = ""

    var j: String = ""

    var i = -1

    override fun toString() = "$a,$n"
}
