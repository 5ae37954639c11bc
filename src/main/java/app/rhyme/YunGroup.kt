/*
 * A rhyme section that aggregates child sections: membership, matched-character lookup, search
 * counts and pronunciation setup all delegate to the children in yunBus order. Its name is a
 * Chinese ordinal from index plus the first child's short name, with the other children's short
 * names in full-width parentheses.
 */
package app.rhyme

import com.quavivo.poem.data.ChineseVersion
import com.quavivo.poem.data.VersionHelper
import com.quavivo.poem.data.YunBu
import com.quavivo.poem.data.YunZi
import com.quavivo.poem.ui.common.DictType

open class YunGroup : YunBu() {
    val yunBus = arrayListOf<YunBu>()
    /**
     * Throws NoSuchElementException when the group has no children.
     */
    fun getFirstChild(): YunBu {
        return yunBus.first()
    }

    override fun containsZi(ch: Char): Boolean {
        for (yunBu in yunBus) {
            if (yunBu.containsZi(ch)) {
                return true
            }
        }
        return false
    }

    /**
     * The containsZi pre-check rejects absent characters early; the scan then returns the first
     * YunZi whose match accepts ch, children in order.
     */
    override fun getMatchedZi(ch: Char): YunZi? {
        if (!this.containsZi(ch)) {
            return null
        }
        for (yunBu in yunBus) {
            for (yunBus in yunBu.yunzis) {
                if (yunBus.match(ch)) {
                    return yunBus
                }
            }
        }
        return null
    }

    override fun getName(version: ChineseVersion): String {
        if (yunBus.isEmpty()) {
            return ""
        }
        val names = StringBuilder()
        // Starts at 1 because the first child is shown outside the parentheses. Children A, B, C
        // at index 0 yield toChineseNumber(1), A's short name, then （BC）; a single child gets no
        // parentheses.
        for (bi in 1 until yunBus.size) {
            val bu = yunBus[bi]
            names.append(bu.getShortName(version))
        }
        return "${ChineseNumbers.toChineseNumber(index + 1)}${yunBus.first().getShortName(version)}${(if (names.isNotEmpty()) "（${names}）" else "")}"
    }

    override val searchZiCount: Int
        get() = this.yunBus.sumOf { it.searchZiCount }

    /**
     * Returns a fresh list on each call, so callers can change it without altering yunBus.
     */
    override val yunList: ArrayList<YunBu>
        get() = arrayListOf<YunBu>().also {
            it.addAll(yunBus)
        }

    override fun getYunbuString(version: ChineseVersion): String {
        return getName(version)
    }

    override fun initPronunciations(dictType: DictType) {
        for (yunbu in this.yunList) {
            yunbu.initPronunciations(dictType)
        }
    }

    /**
     * Matches on the character alone; the entry's tone and other fields are not checked.
     */
    override fun matchShiciZi(zi: ZiEntry): Boolean {
        val yunBus = this.yunList
        for (yunbu in yunBus) {
            if (yunbu.containsZi(zi.ch)) {
                return true
            }
        }
        return false
    }

    override fun toString(): String {
        val sheng = this.shengBu
        val shengName = sheng.getName(VersionHelper.version)

        // The tone-type text is added only when the tone section has no index (-1).
        return if (sheng.shengIndex != -1) {
            "${shengName} ${this.getName(VersionHelper.version)}"
        }
        else {
            val shengDefine = this.getShengTypeString(VersionHelper.version)
            "${shengName} ${shengDefine} ${this.getName(VersionHelper.version)}"
        }
    }
}
