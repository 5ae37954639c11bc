/*
 * Base for cipai entries holding the name in both scripts; name resolves through AppSettings on
 * each read. The defaults, null for getTypeNote and false for matchKeyword, mean that only
 * subclasses that override them give notes or match searches.
 */
package com.quavivo.poem.data

import androidx.annotation.Keep
import app.handlers.SortOrder
import app.rhyme2.AppSettings

@Keep
open class CipaiBase {
    var nameChs: String = ""
    var nameCht: String = ""

    val name: String
        get() = AppSettings.getResolvedVersion().getValue(nameChs, nameCht)

    open fun getTypeNote(type: SortOrder): String? {
        return null
    }
    open fun matchKeyword(keyword: String): Boolean {
        return false
    }
}
