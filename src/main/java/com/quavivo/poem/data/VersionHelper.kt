/*
 * Chooses between two strings using one shared, mutable version in the companion object.
 */
package com.quavivo.poem.data

open class VersionHelper {
    companion object {
        var version: ChineseVersion = ChineseVersion.Simplified
    }


    fun getVersionValue(chs: String, cht: String) =
        version.getValue(chs, cht)
}
