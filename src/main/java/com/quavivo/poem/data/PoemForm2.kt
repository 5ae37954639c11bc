/*
 * Lists poem forms and picks the rhyme book used for each: two forms read their choice from
 * AppSettings, and every other form uses PingshuiYun.
 */
package com.quavivo.poem.data

import app.rhyme2.AppSettings
import com.quavivo.poem.ui.common.YunShuType

enum class PoemForm2(chs: String, cht: String) {
    Unknown("?", "?"),
    GelvShi("格律诗", "格律詩"),
    GuShi("古诗", "古詩"),
    PingPattern("平起", "平起"),
    PingReg("平韵", "平韻");


    /**
     * Reads AppSettings on every call, so the result follows the current setting.
     */
    fun getYunShu(): YunShu {
        return when (this) {
            GelvShi -> AppSettings.checkGelvshiYunShu.shu
            GuShi -> AppSettings.checkShiyunYunshu.shu
            else -> YunShuType.PingshuiYun.shu
        }
    }
}
