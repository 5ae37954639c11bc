/*
 * Holds one quote with its dynasty, author and work, each stored as a plain and a _tr text; the
 * getters pick one of each pair by the ChineseVersion passed in.
 */
package com.quavivo.poem.ui.common

import androidx.annotation.Keep
import com.quavivo.poem.data.ChineseVersion

@Keep
data class Quotes(
    val id: Int = 0,
    val quote: String? = null,
    val dynasty: String? = null,
    var author_id: Int = 0,
    var author: String? = null,
    val kind: String? = null,
    var work_id: Int = 0,
    val work_title: String? = null,
    val quote_tr: String? = null,
    val dynasty_tr: String? = null,
    var author_tr: String? = null,
    val work_title_tr: String? = null) {

    fun getTitle(version: ChineseVersion): String {
        // ChineseVersion.getNullableValue chooses between the plain and the _tr field; the three
        // getters below work the same way.
        return version.getNullableValue(work_title, work_title_tr)
    }

    fun getAuthor(version: ChineseVersion): String {
        return version.getNullableValue(author, author_tr)
    }

    fun getDynasty(version: ChineseVersion): String {
        return version.getNullableValue(dynasty, dynasty_tr)
    }

    fun getQuote(version: ChineseVersion): String {
        return version.getNullableValue(quote, quote_tr)
    }
}
