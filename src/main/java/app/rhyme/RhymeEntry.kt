/*
 * Records one rhyme group found in a poem, its rhyming characters, whether the match is certain,
 * an optional LinyunBu group and further YunBu groups.
 */
package app.rhyme

import com.quavivo.poem.data.YunBu

class RhymeEntry(
    val yun: YunBu,
    val zis: ArrayList<Char>,
    val certain: Boolean,
    var group: LinyunBu? = null,
    val extraYunbu: ArrayList<YunBu> = ArrayList()
) {
    /**
     * Prints the group's name, with a trailing question mark when the match is uncertain.
     */
    override fun toString(): String {
        return "${yun.name}${if (certain) "" else "?"}"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RhymeEntry) return false
        if (yun != other.yun) return false
        if (zis != other.zis) return false
        if (certain != other.certain) return false
        if (group != other.group) return false
        if (extraYunbu != other.extraYunbu) return false
        return true
    }

    /**
     * Combines the same five fields that equals compares, so equal entries hash alike.
     */
    override fun hashCode(): Int {
        var result = yun.hashCode()
        result = 31 * result + zis.hashCode()
        result = 31 * result + (if (certain) 1 else 0)
        result = 31 * result + (group?.hashCode() ?: 0)
        result = 31 * result + extraYunbu.hashCode()
        return result
    }
}
