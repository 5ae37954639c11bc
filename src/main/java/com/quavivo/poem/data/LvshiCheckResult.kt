/*
 * Enumerates the outcomes of checking a regulated poem. Each outcome has a display name in
 * simplified and traditional script, and some also carry an explanatory comment in both scripts.
 * The comments default to empty strings. getLocalizedName picks the name that matches the version
 * resolved from AppSettings.
 */
package com.quavivo.poem.data

import app.rhyme2.AppSettings

enum class LvshiCheckResult(val nameCHS: String, val nameCHT: String,
                            val commentCHS: String = "",
                            val commentCHT: String = "") {
    Unknown("未知", "未知"),
    Pass("通过", "通過"),
    Empty("诗句为空", "詩句為空"),
    PingzeUndetermined("平仄待定", "平仄待定", "对于既可为平韵又可为仄韵的字，如果没有历史选择记录，韵典不会自主进行选择，需要手动选择韵部以确定平仄。韵典会记录你的选择并会自主应用到下一次平仄识别",
        "對於既可為平韻又可為仄韻的字，如果沒有歷史選擇記錄，韻典不會自主進行選擇，需要手動選擇韻部以確定平仄。韻典會記錄你的選擇並會自主應用到下一次平仄識別"
    ),
    EvenLines("奇数句", "奇數句", "格律诗的句数须为偶数，如两韵四句、四韵八句、五韵十句等", "格律詩的句數須為偶數，如兩韻四句、四韻八句、五韻十句等"),
    ZiNotEqual("字数不对", "字數不對", "格律诗只限五字一句和七字一句",
        "格律詩只限五字一句和七字一句"),
    GelvFail("不合格律", "不合格律"),
    YunFail("出韵", "出韻", "格律詩的首句最后一字可为邻韵字或同韵字，偶数句的最后一字须为同一韵部字",
        "格律詩的首句最後一字可為鄰韻字或同韻字，偶數句的最後一字須為同一韻部字"),
    NoCipai("没有匹配词牌", "沒有匹配詞牌");

    fun getLocalizedName(): String {
        // getValue receives the simplified name first and the traditional name second.
        return AppSettings.getResolvedVersion().getValue(nameCHS, nameCHT)
    }

}
