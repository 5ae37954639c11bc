/*
 * Enum of app pages, each with optional simplified and traditional Chinese titles, picked at read
 * time by the resolved version in AppSettings.
 */
package com.quavivo.poem.ui.model

import androidx.annotation.Keep
import app.rhyme2.AppSettings

@Keep
enum class SearchPage(val chs: String = "", val cht: String = "") {
    /**
     * Home through Guhanyu keep the default empty strings for both titles.
     */
    Home,
    Reference,
    Pronunciation, Kangxi,
    Guhanyu,
    GushiCheck("古诗检测", "古詩檢測"),
    GelvShiCheck("格律诗检测", "格律詩檢測"),
    CiCheck("词检测", "詞檢測");

    /**
     * Resolved on every read, so it follows changes to AppSettings.getResolvedVersion().
     */
    val chinese: String
        get() = AppSettings.getResolvedVersion().getValue(chs, cht)
    /**
     * Only the three check pages get a positive limit; every other page gets -1.
     */
    val maxLines: Int
        get() = when(this) {
            GushiCheck, CiCheck -> 3
            GelvShiCheck -> 4
            else -> -1
        }
}
