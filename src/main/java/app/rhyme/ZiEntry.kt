/*
 * Holds one character's rhyme groups, tone class and dictionary pronunciations. Construction sets
 * the candidate groups and tone class. selectYun and selectChar then narrow the group and record
 * the pattern's tone, updating the match flags. selectDict fills candidates from one DictType, and
 * getChosen ranks them through pickBest and caches the result, so applyDict runs both in that
 * order.
 */
package app.rhyme

import app.data.ZiSelectRepository
import app.rhyme2.DictEntryBuilder
import app.rhyme2.ZiDictPronItem
import com.quavivo.poem.data.ToneCategory
import com.quavivo.poem.data.ToneMark
import com.quavivo.poem.data.YunBu
import com.quavivo.poem.data.YunZi
import com.quavivo.poem.ui.common.DictType
import com.quavivo.poem.ui.common.YunShuType

open class ZiEntry(
    val ch: Char, val type: YunShuType, val yuns: ArrayList<YunBu>, var pingze: ToneCategory,
    val charZis: ArrayList<YunZi>?,
    var selectedYun: YunBu? = null,
    var pickedChar: Char? = null,
    var pinyinInfo: ToneMark? = null,
    var matched: Boolean = false,
    var unambiguous: Boolean = false,
    var polyphonic: Boolean = false,
    var variant: Boolean = false,
    var zeChecked: Boolean = true,
    val editable: Boolean = false, val isBigram: Boolean = false,
) {
    var showTone = true
    /** A rhyme position (marked unambiguous by PoemValidator) that is outside the rhyme. */
    val isRhymeError get() = unambiguous && !polyphonic && !variant
    /** The tone the pattern asks for, as selectChar recorded it. */
    open val expectedTone: Any? get() = pickedChar
    /**
     * Computed once from yuns at construction, so later selectYun calls do not change it.
     */
    val isZhong: Boolean =
        PingzeRules.classifyYuns(yuns) == ToneCategory.Zhong

    // Prefers entries matching the rhyme, then the tone class, then all candidates;
    // within each group the saved pinyin pick wins, else the longest meaning.
    fun pickBest(): ZiDictPronItem? {
        if (candidates.size == 0) return null
        if (candidates.size == 1) return candidates.first()
        val yun = getYunList().first()
        // The saved pick is looked up for the first candidate's dictionary, because selectDict
        // fills every candidate from one DictType.
        val dictType = candidates.first().dictType
        val matchPron = ZiSelectRepository.findPinyinItem(ch, dictType)
        var filtered = candidates.filter { it.containYunBu(yun) }
        fun pickFromFiltered(filteredList: List<ZiDictPronItem>?): ZiDictPronItem? {
            if (filteredList.isNullOrEmpty()) return null
            val sortedList = filteredList.sortedByDescending { it.meaning.length }
            // Items where isYiDuZi is false are tried before those where it is true.
            val yiduList = sortedList.filter { !it.isYiDuZi }
            if (yiduList.isNotEmpty()) {
                if (matchPron != null) {
                    val match = matchPron.inPronunciations(yiduList)
                    if (match != null) return match
                }
                return yiduList.first()
            }
            val zhonghuaList = sortedList.filter { it.isYiDuZi }
            if (zhonghuaList.isNotEmpty()) {
                if (matchPron != null) {
                    val match = matchPron.inPronunciations(zhonghuaList)
                    if (match != null) return match
                }
                return zhonghuaList.first()
            }

            return null
        }
        // Example: if no candidate contains the rhyme group but two share its tone class, the
        // choice is made between those two. If none match either way, the saved pick is tried over
        // all candidates, and failing that the first candidate is returned.
        var best = pickFromFiltered(filtered)
        if (best == null) {
            filtered = candidates.filter { it.isPingZe(yun.pingze) }
            best = pickFromFiltered(filtered)
            if (best == null) {
                if (matchPron != null) {
                    val match = matchPron.inPronunciations(candidates)
                    if (match != null) {
                        return match
                    }
                }
                return candidates.first()
            } else {
                return best
            }
        } else return best
    }


    /**
     * Filled only by selectDict and read by pickBest, so it must be filled before getChosen can
     * return a non-null choice.
     */
    val candidates = ArrayList<ZiDictPronItem>()
    @JvmField
    var chosen: ZiDictPronItem? = null
    /**
     * Caches the first non-null pick; a null result is recomputed on the next call.
     */
    fun getChosen(): ZiDictPronItem? {
        if (chosen != null) return chosen!!
        chosen = pickBest()
        return chosen
    }

    /**
     * An entry whose tone did not match counts as resolved. A matched entry counts only when it
     * meets the same conditions as isRhymeError.
     */
    val isResolved: Boolean
        get() = !matched || (unambiguous && !polyphonic && !variant)

    open fun getPinyin(accordingYun: Boolean): String? {
        // With accordingYun the pinyin mark text is preferred and the picked character is the
        // fallback. Either path gives null when nothing is set.
        if (accordingYun) return pinyinInfo?.markText ?: pickedChar?.toString()
        return pickedChar?.toString()
    }

    val yunList: ArrayList<YunBu> @JvmName("yunListValue") get() = getYunList()
    /**
     * Returns a new list on each call, so callers can change it without touching yuns. A selected
     * group replaces all of the candidates.
     */
    fun getYunList(): ArrayList<YunBu> {
        return if (this.selectedYun == null) ArrayList(this.yuns) else arrayListOf(
            this.selectedYun!!
        )
    }

    fun getYunsFor(displayTongYong: Boolean): ArrayList<YunBu> {
        return if (displayTongYong) ArrayList(getYunList().map {
            it.tongyongYunbu!!
        }) else getYunList()
    }

    val dictMap by lazy { LinkedHashMap<DictType, List<ZiDictPronItem>>() }

    /**
     * Caches entries per DictType in dictMap and skips types without meanings; unlike selectDict,
     * it leaves candidates untouched.
     */
    fun loadDict(dictType: DictType) {
        if (!dictType.hasMeaning) return
        if (!this.dictMap.containsKey(dictType)) {
            this.dictMap[dictType] = DictEntryBuilder.buildDictEntries(ch, dictType)
        }
    }

    fun selectDict(dictType: DictType) {
        // Skips rebuilding when candidates already come from this DictType; an empty list is
        // always rebuilt.
        if (candidates.isNotEmpty() && candidates.first().dictType == dictType) return
        candidates.clear()
        candidates.addAll(DictEntryBuilder.buildDictEntries(ch, dictType))
    }

    fun applyDict(dictType: DictType) { selectDict(dictType); getChosen() }

    fun acceptsDict(type: DictType?): Boolean {
        // Any type passes while zeChecked is false; otherwise only a null type on a Zhong entry
        // passes.
        return if (!zeChecked) true else type == null && isZhong
    }

    open fun selectYun(yunBu: YunBu) {
        selectedYun = yunBu
        // pingZeType 1 maps to Ping, 2 to Ze, and any other value to Zhong; zeChecked is then
        // reset to true.
        pingze = when (yunBu.pingZeType) {
            1 -> {
                ToneCategory.Ping
            }
            2 -> {
                ToneCategory.Ze
            }
            else -> {
                ToneCategory.Zhong
            }
        }
        zeChecked = true
    }

    fun selectChar(ch: Char) {
        pickedChar = ch
        // matched compares the first character of the tone label with the picked character. For a
        // Zhong entry, zeChecked stays true only when the picked character equals that label
        // character; for other tones it is always true.
        matched = RhymeDefaults.charsMatch(pingze.label[0], ch)
        this.zeChecked = if (pingze == ToneCategory.Zhong) ch == pingze.label[0] else true
    }

    /**
     * True only when charZis has at least two items and its distinct ziCHS count differs from its
     * distinct ziCHT count, for example two items sharing one ziCHS but with different ziCHT.
     */
    val variantChars: Boolean by lazy {
        if (charZis == null || charZis.size < 2) {
            false
        } else {
            val chsArr = charZis.map { it.ziCHS }.distinct()
            val chtArr = charZis.map { it.ziCHT }.distinct()
            chsArr.size != chtArr.size
        }
    }

    override fun toString(): String {
        return String.format(
            "%s %s 韵字(%s)-> %s, %s",
            ch, pingze.label, unambiguous, pickedChar, matched
        )
    }

    var ready = true
}
