/*
 * Lists dynasties in historical order, each with a simplified and a traditional name;
 * localizedName picks one by the resolved version setting.
 */
package com.quavivo.poem.ui.common

import app.rhyme2.AppSettings

enum class Dynasty(val simpName: String, val tradName: String) {
    Sui("隋代", "隋代"),
    Tang("唐代", "唐代"),

    BeiSong("北宋", "北宋"),
    NanSong("南宋", "南宋"),

    Yuan("元代", "元代"),
    Ming("明代", "明代"),
    Qing("清代", "清代"),

    Current("当代", "當代");

    val localizedName: String
        get() {
            return AppSettings.getResolvedVersion().getValue(simpName, tradName)
        }
}
