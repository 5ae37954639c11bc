/*
 * Labels a rhyme group as its tone section's name, a space, then the four-tone type label joined
 * to the tone text; toString uses the global version.
 */
package app.rhyme

import com.quavivo.poem.data.ChineseVersion
import com.quavivo.poem.data.VersionHelper

class FourShengYunGroup : YunGroup() {
    override fun getYunbuString(version: ChineseVersion): String {
        return "${this.shengBu.getName(version)} ${fourShengType.label}${this.getSheng(version)}"
    }

    override fun toString(): String {
        return getYunbuString(VersionHelper.version)
    }
}
