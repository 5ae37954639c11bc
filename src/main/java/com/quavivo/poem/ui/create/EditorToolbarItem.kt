/*
 * Lists the editor toolbar buttons. Each entry carries simplified and traditional labels, an icon,
 * a colour resource and optional padding in pixels. getChinese chooses the label through
 * AppSettings, and the constraint helpers build keys and messages from the entry name. Yunbu and
 * Cipai are the only entries marked not selectable.
 */
package com.quavivo.poem.ui.create

import androidx.annotation.Keep
import com.quavivo.poem.ui.common.dpToPxInt
import app.rhyme2.AppSettings
import app.rhyme2.getStringById

@Keep
enum class EditorToolbarItem(
    val chs: String,
    val cht: String,
    val icon: Int,
    val color: Int,
    val padding: Int = 0
) {
    /**
     * dpToPxInt(2) runs once when the enum class initialises. Entries without a padding argument
     * get 0.
     */
    Pingze("平仄", "平仄", com.quavivo.poem.R.drawable.outline_line_start_24,
        com.quavivo.poem.R.color.textBlack, dpToPxInt(2)), Pronunciation("发音", "發音",
        com.quavivo.poem.R.drawable.baseline_hearing_24, com.quavivo.poem.R.color.textPurple),
    Association("联想", "聯想", com.quavivo.poem.R.drawable.outline_lightbulb_24,
        com.quavivo.poem.R.color.textBlue, dpToPxInt(2)), Yunbu("韵部", "韻部",
        com.quavivo.poem.R.drawable.outline_insert_drive_file_24, com.quavivo.poem.R.color.textDeepGreen),
    Cipai("词牌", "詞牌", com.quavivo.poem.R.drawable.outline_format_list_numbered_24,
        com.quavivo.poem.R.color.textPink);

    companion object

    fun getChinese(): String {
        // Passes both labels to the resolved version, which returns either the simplified or the
        // traditional one.
        return AppSettings.getResolvedVersion().getValue(chs, cht)
    }
    fun getConstraintKey(): String {
        // Uses the enum name, so Pingze gives "PingzeConstraint".
        return "${this}Constraint"
    }
    /**
     * Without the JvmName, this getter would compile to the same JVM signature as
     * getConstraintKey() and clash with it.
     */
    val constraintKey: String @JvmName("constraintKeyValue") get() = getConstraintKey()
    fun getConstraintReachMax(): String {
        return getChinese() + getStringById(com.quavivo.poem.R.string.reachTheMaxNumber)
    }
    val selectable: Boolean
        get() {
            return when (this) {
                Yunbu, Cipai -> false
                else -> true
            }
        }
}
