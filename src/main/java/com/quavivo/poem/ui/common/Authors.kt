/*
 * Holds one author record and returns the name, intro and dynasty in the requested script by
 * passing the plain and _tr fields to ChineseVersion. Keyword search builds a one-line summary for
 * each version and returns the first one containing the keyword, highlighted.
 */
package com.quavivo.poem.ui.common

import androidx.annotation.Keep
import app.data.highlightKeyword
import com.quavivo.poem.data.ChineseVersion

@Keep
data class Authors(
    val id: Int = 0,
    val name: String? = null,
    val intro: String? = null,
    val quotes_count: Int = 0,
    val dynasty: String? = null,
    val birth_year: String? = null,
    val death_year: String? = null,
    val works_count: Int = 0,
    val works_shi_count: Int = 0,
    val works_ci_count: Int = 0,
    val works_wen_count: Int = 0,
    val works_qu_count: Int = 0,
    val works_fu_count: Int = 0,

    val name_tr: String? = null,
    val intro_tr: String? = null,
    val dynasty_tr: String? = null,
) {
    fun getDynasty(version: ChineseVersion) = version.getNullableValue(dynasty, dynasty_tr)
    fun getIntro(version: ChineseVersion) = version.getNullableValue(intro, intro_tr)
    fun getName(version: ChineseVersion) = version.getNullableValue(name, name_tr)
    /**
     * Null fields appear as the text "null" here, because string templates print null that way.
     */
    private fun toShortIntro(version: ChineseVersion) =
        "${getName(version)} · ${getDynasty(version)} ($birth_year - ${death_year})"

    fun getDynastyYear(version: ChineseVersion) = "${getDynasty(version)} ($birth_year - ${death_year})"

    fun matchKeyword(keyword: String, version: ChineseVersion): String {
        val shortIntro = toShortIntro(version)
        // Tries the requested version first and then version.otherwise, so a keyword in either
        // script matches and that script's summary is returned.
        val intros = arrayOf(shortIntro, toShortIntro(version.otherwise))
        for (s in intros) {
            if (s.contains(keyword)) {
                return s.highlightKeyword(keyword)
            }
        }
        // With no match, the summary in the requested version is returned without highlighting.
        return shortIntro
    }
}
