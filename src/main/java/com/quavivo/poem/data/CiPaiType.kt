/*
 * Enum whose constants carry a maxCount bound, the last one unbounded via Int.MAX_VALUE. Each
 * constant also has simplified and traditional labels, and chinese picks between them through the
 * resolved version on every read.
 */
package com.quavivo.poem.data

import androidx.annotation.Keep
import app.rhyme2.AppSettings

@Keep
enum class CiPaiType(val maxCount: Int, val chs: String, val cht: String) {
    Xiaoling(59, "小令", "小令"),
    Zhongdiao(91, "中调", "中調"),
    Changdiao(Int.MAX_VALUE, "长调", "長調");

    val chinese: String
        get() {
            return AppSettings.getResolvedVersion().getValue(chs, cht)
        }

    companion object {
    }
}
