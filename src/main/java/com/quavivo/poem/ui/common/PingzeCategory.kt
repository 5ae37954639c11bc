/*
 * Enum of tone-grouping schemes, each giving a label in the app's resolved script and its list of
 * tone names.
 */
package com.quavivo.poem.ui.common

import androidx.annotation.Keep
import app.rhyme2.AppSettings
import app.rhyme2.BracketedValues

@Keep
enum class PingzeCategory (private val chs: String, private val cht: String) : BracketedValues {
    SiSheng("四声", "四聲"),
    Pingze("平仄", "平仄");
    override val chinese: String
        get() {
            return AppSettings.getResolvedVersion().getValue(chs, cht)
        }

    override val values: List<Any> get() {
        // SiSheng yields four names and Pingze two; the when has no else, so a new constant needs
        // its own branch here.
        return when (this) {
            SiSheng -> {
                listOf("平", "上", "去", "入")
            }
            Pingze -> {
                listOf("平", "仄")
            }
        }
    }
}
