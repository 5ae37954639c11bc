/*
 * Enumerates manual and automatic check modes; each label is picked between simplified and
 * traditional text per read, and no bracketed values are supplied.
 */
package com.quavivo.poem.ui.common

import androidx.annotation.Keep
import app.rhyme2.AppSettings
import app.rhyme2.BracketedValues

@Keep
enum class CipaiCheckType(private val chs: String, private val cht: String): BracketedValues {
    Manual("手动选择", "手動選擇"),
    Auto("自动检测", "自動檢測");

    override val chinese: String
        get() = AppSettings.getResolvedVersion().getValue(chs, cht)

    override val values: List<Any> get() = listOf()
}
