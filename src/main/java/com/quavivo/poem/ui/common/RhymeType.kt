/*
 * Defines the rhyme categories, each with a key, names in both scripts and a color resource, and
 * picks the displayed name through the version setting. The companion resolves each type's color
 * once and keeps the results in a map.
 */
package com.quavivo.poem.ui.common

import com.quavivo.poem.App
import app.rhyme2.AppSettings
import androidx.core.content.ContextCompat

enum class RhymeType(val key: String, val simplifiedName: String,
                     val traditionalName: String,
                     val resourceId: Int) {

    Ping("ping", "平韵", "平韻", 2131034187),
    Ping2("ping2", "平韵２", "平韻２", 2131034188),
    Ze("ze", "仄韵", "仄韻", 2131034189),
    Ze2("ze2", "仄韵２", "仄韻２", 2131034190),
    Ze3("ze3", "仄韵３", "仄韻３", 2131034191),

    Zeng("zeng", "增韵", "增韻", 2131034192),
    /**
     * Keyed by the Chinese text rather than a Latin key, and shares Zeng's color resource.
     */
    Zengyun("增韵", "增韵", "增韻", 2131034192),
    Default("default", "", "", 2131034299);

    val localizedName: String
        get() {
            return AppSettings.getResolvedVersion().getValue(simplifiedName, traditionalName)
        }
    companion object {
        /**
         * Built once when the companion is first used, so App.instance must already be available at
         * that point.
         */
        val resourceIdByType = run {
            val r = HashMap<RhymeType, Int>()
            for (type in RhymeType.values()) {
                // The map stores resolved color ints rather than the resource ids, so Zeng and
                // Zengyun map to the same color.
                r[type] = ContextCompat.getColor(
                    App.instance, type.resourceId)
            }
            r
        }
    }
}
