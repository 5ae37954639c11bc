/*
 * Builds one ZiEntry per character of a line by looking up each character's rhyme groups in the
 * form's rhyme book, then gathers each entry's chosen pronunciation. A character with no groups
 * gets the default tone groups, stamped with the book's shu. When a character has several groups,
 * a saved choice selects one of them.
 */
package app.rhyme

import app.data.ZiSelectRepository
import app.rhyme2.ZiDictPronItem
import com.quavivo.poem.data.PoemForm2
import com.quavivo.poem.data.YunBu
import com.quavivo.poem.ui.common.isHanzi

open class ZiLine(
    category: PoemForm2, val text: String, index: Int,
    val marker: Char,
    var rhymeIndex: Int = 0,
    val entries: ArrayList<ZiEntry> = ArrayList()
) {
    val isPing: Boolean

    init {
        // Only lines checked for metre (Unknown and GelvShi, as ShiCategoryType.checkGelv) count as ping.
        isPing = when (category) {
            PoemForm2.Unknown, PoemForm2.GelvShi -> true
            else -> false
        }
        val yunShu = category.getYunShu()
        text.forEachIndexed { _, ch ->
            val yuns = ArrayList<YunBu>()
            val chYuns = yunShu.getZiYuns(ch)
            if (chYuns != null) {
                yuns.addAll(chYuns)
            }
            if (yuns.isEmpty()) {
                val shu = yunShu.type
                // The map changes the listed default objects themselves and adds them, not copies.
                RhymeDefaults.unknownShengBu.shu = shu.shu
                yuns.addAll(RhymeDefaults.toneShengBuList.map {
                    it.shu = shu.shu
                    it
                })
            }
            var selectYun: YunBu? = null
            if (yuns.size > 1) {
                val item = ZiSelectRepository.findYunBuItem(ch, yunShu.type)
                if (item != null) {
                    selectYun = yuns.find { item.equalYunbu(it) }
                }
            }
            val zi = ZiEntry(
                ch,
                yunShu.type,
                yuns,
                pingze = selectYun?.pingze ?: PingzeRules.classifyYuns(yuns),
                charZis = yunShu.getCharZis(ch),
                selectedYun = selectYun
            )
            entries.add(zi)
        }
    }

    /**
     * Returns one item per entry, in order. Non-Hanzi characters get an empty item for
     * sentence-ending marks and a default item otherwise. Hanzi get getChosen, which is null when
     * no candidates were loaded.
     */
    fun getPingzes(): List<ZiDictPronItem?> {
        val list = ArrayList<ZiDictPronItem?>()
        entries.forEach {
            if (!it.ch.isHanzi()) {
                if (ShengyunHelper.sentenceEndChars.contains(it.ch)) {
                    list.add(YunDefaults.getEmptyDictItem())
                } else list.add(YunDefaults.getDictItem())
            } else {
                list.add(it.getChosen())
            }
        }
        return list
    }
}
