/*
 * Enum of script choices that picks between a simplified and a traditional form of a value. For
 * Simplified and Traditional, each helper returns the matching argument. For Undefined, getValue
 * returns one copy when the two forms are equal and joins them otherwise. Example: "中调" and "中調"
 * give "中调/中調", while "小令" twice gives "小令". getObject, by contrast, returns the traditional
 * argument for Undefined. settingName reads AppSettings on each access.
 */
package com.quavivo.poem.data

import androidx.annotation.Keep
import app.rhyme2.AppSettings

@Keep
enum class ChineseVersion(private val settingNameChs: String,
                          private val settingNameCht: String) {
    Simplified("简体中文", "简体中文"),
    Traditional("繁體中文", "繁體中文"),
    Undefined("跟随系统", "跟隨系統");
    val settingName: String
        get() {
            return AppSettings.getResolvedVersion().getValue(settingNameChs, settingNameCht)
        }

    val otherwise: ChineseVersion
        get() {
            return when(this) {
                Simplified -> Traditional
                Traditional -> Simplified
                // Undefined has no opposite and maps to itself.
                Undefined -> Undefined
            }
        }

    fun <T> getObject(chs: T, cht: T): T {
        return when (this) {
            Simplified -> {
                chs
            }
            Traditional -> {
                cht
            }
            Undefined -> cht
        }
    }


    fun getValue(chs: String, cht: String): String {
        return when(this) {
            Simplified -> chs
            Traditional -> cht
            Undefined -> if (cht == chs) chs else {
                "$chs/$cht"
            }
        }
    }

    fun getNullableValue(chs: String?, cht: String?): String {
        return when(this) {
            Simplified -> chs ?: ""
            Traditional -> cht ?: ""
            // Equal inputs return chs, or "" when both are null.
            Undefined -> if (cht == chs) chs ?: "" else {
                "${chs}/${cht}"
            }
        }
    }
}
