/*
 * Pairs a type string with a list of JianhuaZi entries.
 */
package com.quavivo.poem.ui.common

import androidx.annotation.Keep

@Keep
class JianhuaziCollection {
    var type: String = ""
    var zis: ArrayList<JianhuaZi> = ArrayList()
}
