/*
 * Lists five kinds of written work, each with a lowercase key and simplified and traditional
 * names. when expressions map each kind to its collect type, icon, creation label and feature
 * flags. Names shown to the user come from AppSettings' resolved version unless a version is
 * passed to getName.
 */
package com.quavivo.poem.ui.common

import android.graphics.drawable.Drawable
import androidx.annotation.Keep
import app.rhyme2.AppSettings
import app.rhyme2.icon
import app.rhyme2.str
import com.quavivo.poem.R
import com.quavivo.poem.data.ChineseVersion
import com.quavivo.poem.ui.model.CollectType
import java.util.Locale

@Keep
enum class WorkKind(val kind: String, val chs: String, val cht: String) {
    Shi("shi", "诗", "詩"), Ci("ci", "词", "詞"), Wen(
        "wen",
        "文",
        "文"
    ),
    Fu("fu", "赋", "賦"), Qu("qu", "曲", "曲");

    companion object {
        /**
         * Compares against the lowercased enum name without lowercasing the input, so "shi" finds
         * Shi but "Shi" returns null.
         */
        fun findByLowerName(lower: String): WorkKind? {
            for (v in values()) {
                val vname = v.name.lowercase(Locale.ROOT)
                if (vname == lower) {
                    return v
                }
            }
            return null
        }
    }

    /**
     * The property getter already compiles to getChinese(), so this function needs a different JVM
     * name to avoid a signature clash.
     */
    @JvmName("chineseName") fun getChinese() = chinese
    val chinese: String
        get() {
            return AppSettings.getResolvedVersion().getValue(chs, cht)
        }

    fun getName(version: ChineseVersion): String {
        return version.getValue(chs, cht)
    }

    /**
     * Ci relates to both Shi and Ci, Shi only to itself, and every other kind to nothing.
     */
    fun getAssociationItems(): Array<WorkKind> {
        return when (this) {
            Shi -> arrayOf(Shi)
            Ci -> arrayOf(Shi, Ci)
            else -> arrayOf()
        }
    }

    fun getCollectType(): CollectType {
        return when (this) {
            Shi -> CollectType.Shi
            Ci -> CollectType.Ci
            Wen -> CollectType.Wen
            Fu -> CollectType.Fu
            Qu -> CollectType.Qu
        }
    }

    fun getIcon(): Drawable? {
        return when (this) {
            Shi -> R.drawable.vector_shici.icon
            Ci -> R.drawable.vector_cidian_icon.icon
            Wen -> R.drawable.vector_text.icon
            Qu, Fu -> null
        }
    }

    fun getCreationName(): String {
        return when (this) {
            Shi, Ci -> R.string.creation.str + chinese
            Wen -> R.string.creation.str + R.string.wenyan_wen.str
            Qu, Fu -> ""
        }
    }


    fun getCreationSupported(): Boolean {
        return when (this) {
            Shi, Ci, Wen -> true
            else -> false
        }
    }

    fun getSupportAnalyzer(): Boolean {
        return when (this) {
            Shi, Ci -> true
            else -> false
        }
    }
}
