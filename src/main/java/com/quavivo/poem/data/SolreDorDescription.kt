/*
 * Plain holder of two string fields, n and d, both empty by default.
 */
package com.quavivo.poem.data

import androidx.annotation.Keep

@Keep
class SolreDorDescription {
    var n: String = ""

    var d: String = ""
}
