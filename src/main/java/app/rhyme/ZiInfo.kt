/*
 * Describes one character's tone: its category, symbolic mark and display flags, some fixed and
 * some mutable. Equality and hashing cover every field, including the mutable ones, so changing a
 * flag changes how an instance compares.
 */
package app.rhyme

import com.quavivo.poem.data.ToneCategory
import com.quavivo.poem.data.ToneMark
import com.quavivo.poem.ui.common.RhymeType

class ZiInfo(
    val pingze: ToneCategory,
    val symbolicPingzeType: ToneMark,
    val ch: Char,
    val isFlagged: Boolean = false,
    val isMarked: Boolean = false,
    var isChecked: Boolean = false,

    var isHighlighted: Boolean = false,
    var isSelected: Boolean = false,
    var yunClass: RhymeType = RhymeType.Default
) {
    /**
     * With isSymbolic true a known tone returns symbolicPingzeType.markText, false returns
     * pingze.label; for an Unknown tone isSymbolic is ignored and the character is returned.
     */
    fun getDisplayString(isSymbolic: Boolean): String {
        return if (pingze == ToneCategory.Unknown) {
            ch.toString()
        } else {
            if (isSymbolic) symbolicPingzeType.markText else pingze.label
        }
    }

    val isSpecialChar: Boolean get() = ch == '阙'
    /**
     * False exactly when getDisplayString falls back to showing the character.
     */
    val hasPingZe: Boolean get() = pingze != ToneCategory.Unknown

    override fun toString(): String {
        return "${ch}, ${pingze.label}"
    }

    /**
     * Because isChecked, isHighlighted, isSelected and yunClass take part, changing any of them
     * while an instance is a key in a hash set or map leaves it filed under a stale hash.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ZiInfo) return false

        if (pingze != other.pingze) return false
        if (symbolicPingzeType != other.symbolicPingzeType) return false
        if (ch != other.ch) return false
        if (isFlagged != other.isFlagged) return false
        if (isMarked != other.isMarked) return false
        if (isChecked != other.isChecked) return false
        if (isHighlighted != other.isHighlighted) return false
        if (isSelected != other.isSelected) return false
        if (yunClass != other.yunClass) return false

        return true
    }

    /**
     * Mirrors equals over all nine fields; each Boolean adds 1 or 0 and ch adds its code point.
     */
    override fun hashCode(): Int {
        var result = pingze.hashCode()
        result = 31 * result + symbolicPingzeType.hashCode()
        result = 31 * result + ch.code
        result = 31 * result + (if (isFlagged) 1 else 0)
        result = 31 * result + (if (isMarked) 1 else 0)
        result = 31 * result + (if (isChecked) 1 else 0)
        result = 31 * result + (if (isHighlighted) 1 else 0)
        result = 31 * result + (if (isSelected) 1 else 0)
        result = 31 * result + yunClass.hashCode()
        return result
    }
}
