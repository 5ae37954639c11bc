/*
 * A character entry that can carry a chosen reading: selectedZi drives the expected tone and the
 * displayed pinyin, while selectYun fixes the rhyme section and rederives the tone fields from it.
 * Direct entries skip the reading and show the character itself.
 */
package app.rhyme

import com.quavivo.poem.data.ToneCategory
import com.quavivo.poem.data.YunBu
import com.quavivo.poem.data.YunZi
import com.quavivo.poem.ui.common.YunShuType

class SelectableZi(ch: Char, shu: YunShuType,
                   yuns: ArrayList<YunBu>,
                   ziPingze: ToneCategory,
                   list1: ArrayList<YunZi>?,
                   siShengType: ToneCategory,
                   val isDirect: Boolean = false,
                   isPinned: Boolean = false,
                   isLocked: Boolean = false,
                   isEnabled: Boolean = true) : ZiEntry(ch, shu, yuns, ziPingze, list1) {
    var selectedZi: ZiInfo? = null
    var siShengType: ToneCategory = siShengType
    var isPinned: Boolean = isPinned
    var isLocked: Boolean = isLocked
    var isEnabled: Boolean = isEnabled
    /**
     * Null until a reading is chosen, so no tone is expected before then.
     */
    override val expectedTone: ToneCategory? get() = selectedZi?.pingze
    override fun getPinyin(isSymbolic: Boolean): String? {
        if (this.isDirect) {
            return ch.toString()
        }
        // Returns null while no reading is selected.
        return selectedZi?.getDisplayString(isSymbolic)
    }

    /**
     * Order matters: siShengType is combined from the single selected section first, and pingze is
     * then normalized from that new value, not the old one.
     */
    override fun selectYun(selected: YunBu) {
        this.selectedYun = selected
        this.siShengType = PingzeRules.combineYunTypes(arrayListOf(selected))
        this.pingze = PingzeRules.normalizeSisheng(this.siShengType)
        this.zeChecked = true
    }
}
