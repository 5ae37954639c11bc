/*
 * Labels a rhyme group with its tone section's name and a tone marker joined to the tone text: 入
 * for the entering case, else 平, 仄 or 未知 from pingZeType.
 */
package app.rhyme

import com.quavivo.poem.data.ChineseVersion
import com.quavivo.poem.data.VersionHelper

class RuShengYunGroup : YunGroup() {
    /**
     * An empty group is never treated as entering-tone, because the emptiness check runs before
     * first() could throw.
     */
    val isRuSheng: Boolean get() {
        return yunBus.isNotEmpty() && yunBus.first().shengType == 5
    }
    override fun getYunbuString(version: ChineseVersion): String {
        val sheng = if (this.isRuSheng) {
            "入"
        }
        else {
            // Any pingZeType other than 1 or 2 falls to the unknown marker.
            when(this.pingZeType) {
                1 -> "平"
                2 -> "仄"
                else -> "未知"
            }
        }
        return "${this.shengBu.getName(version)} ${sheng}${this.getSheng(version)}"
    }

    override fun toString(): String {
        return getYunbuString(VersionHelper.version)
    }
}
