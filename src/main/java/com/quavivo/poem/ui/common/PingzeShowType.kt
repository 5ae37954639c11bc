/*
 * Enum of ways to show tones, as symbols or as Chinese characters, each with a label in the app's
 * resolved script.
 */
package com.quavivo.poem.ui.common

import androidx.annotation.Keep
import app.rhyme2.AppSettings
import app.rhyme2.BracketedValues

@Keep
enum class PingzeShowType (private val chs: String, private val cht: String) : BracketedValues {
    Symbol("符号", "符號"),
    Chinese("汉字", "漢字");
    override val chinese: String
        get() {
            // The getter runs on every read, so the label follows whichever version AppSettings
            // resolves at that moment.
            return AppSettings.getResolvedVersion().getValue(chs, cht)
        }

    override val values: List<Any> get() {
        // Symbol yields seven marks and Chinese three characters.
        return when (this) {
            Symbol -> {
                listOf("○", "●", "△", "▲", "◑", "◐", "㊉")
            }
            Chinese -> {
                listOf("平", "仄", "中")
            }
        }
    }
}
