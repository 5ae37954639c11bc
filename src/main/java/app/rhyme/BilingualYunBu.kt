/*
 * Labels a rhyme section as its tone-section name, a space, then its own name, each picked as CHS
 * or CHT by version.
 */
package app.rhyme

import com.quavivo.poem.data.ChineseVersion
import com.quavivo.poem.data.YunBu

class BilingualYunBu : YunBu() {
    override fun getYunbuString(version: ChineseVersion): String {
        return "${version.getValue(this.shengBu.nameCHS, this.shengBu.nameCHT)} ${version.getValue(this.nameCHS, this.nameCHT)}"
    }
}
