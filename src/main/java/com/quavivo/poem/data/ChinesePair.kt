/*
 * Holds a chs and a cht string, and getValue lets the given ChineseVersion choose which one to
 * return.
 */
package com.quavivo.poem.data

data class ChinesePair(val chs: String, val cht: String) {
    fun getValue(version: ChineseVersion): String {
        return version.getValue(chs,cht)
    }
}
