/*
 * Enum of yun types with simplified and traditional labels, Unknown being the default; chinese
 * returns chs for every constant.
 */
package com.quavivo.poem.data

import androidx.annotation.Keep

@Keep
enum class CiYunType(val chs: String, val cht: String) {
    Unknown("未知", "?"),
    Ping("平韵格", "平韻格"),
    Ze("仄韵格", "仄韻格"),
    PingZeChange("平仄韵转换格", "平仄韻轉換格"),
    PingZeTong("平仄韵通叶格", "平仄韻通叶格"),
    PingZeCuo("平仄韵错叶格", "平仄韻錯叶格");

    val chinese: String
        get() {
            return chs
        }
    companion object {
    }
}
