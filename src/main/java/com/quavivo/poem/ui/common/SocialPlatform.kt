/*
 * Lists social platforms with simplified and traditional names; localizedName picks one by the
 * resolved version, and Unknown shows a question mark.
 */
package com.quavivo.poem.ui.common

import app.rhyme2.AppSettings

enum class SocialPlatform(val simpName: String, val tradName: String) {
    Unknown("?", "?"),
    Wechat("微信", "微信"),
    Huawei("华为", "華為"),
    Google("Google", "Google");

    val localizedName: String
        get() {
            return AppSettings.getResolvedVersion().getValue(simpName, tradName)
        }
}
