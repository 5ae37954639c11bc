/*
 * Records a candidate rhyme result: the tone section, rhyme type, participating characters,
 * whether the match is complete and a text note. Equality and hashing use all five fields, with
 * zis compared element by element.
 */
package app.rhyme

import com.quavivo.poem.data.ShengBu
import com.quavivo.poem.ui.common.RhymeType

class YunMatch(
    val yun: ShengBu,
    val cls: RhymeType,
    val zis: ArrayList<SelectableZi>,
    val isComplete: Boolean,
    val matchInfo: String
) {
    override fun toString(): String {
        // For an incomplete match the label ends with a question mark after the section, the
        // type's localized name and sheng.
        return "$yun ${cls.localizedName}${yun.sheng}" + (if (!isComplete) "?" else "")
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is YunMatch) return false

        if (yun != other.yun) return false
        if (cls != other.cls) return false
        if (zis != other.zis) return false
        if (isComplete != other.isComplete) return false
        if (matchInfo != other.matchInfo) return false

        return true
    }

    /**
     * Combines the same five fields with the usual 31 multiplier so equal matches hash equally;
     * isComplete adds 1 or 0.
     */
    override fun hashCode(): Int {
        var result = yun.hashCode()
        result = 31 * result + cls.hashCode()
        result = 31 * result + zis.hashCode()
        result = 31 * result + (if (isComplete) 1 else 0)
        result = 31 * result + matchInfo.hashCode()
        return result
    }
}
