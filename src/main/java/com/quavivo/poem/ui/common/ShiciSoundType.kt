/*
 * Two pronunciation choices, Mandarin and Cantonese; chinese picks the simplified or traditional
 * label through AppSettings' resolved version.
 */
package com.quavivo.poem.ui.common

import androidx.annotation.Keep
import app.rhyme2.AppSettings
import app.rhyme2.StorageKey

@Keep
enum class ShiciSoundType(val chs: String, val cht: String) : StorageKey {
    Pu("普通话", "普通話"), Yue(
        "粤语",
        "粤語"
    );

    val chinese: String
        get() {
            return AppSettings.getResolvedVersion().getValue(chs, cht)
        }
}
