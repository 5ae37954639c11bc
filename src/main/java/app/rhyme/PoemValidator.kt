/*
 * Checks a poem text against regulated-verse tone and rhyme rules and records the outcome in mode.
 * The init block may turn a five- or seven-character title into an extra first line, then picks
 * the poem form from the line count and layout, builds one GelvShiLine per segment and runs
 * validate. validate reads the first line's tones, collects the last character of every second
 * line as rhyme characters and picks the rhyme group they share. It then gives each line a tone
 * pattern through assignRhymeChars, checks each pair and each following line against each other,
 * and ranks the failures into one mode. Each line's pattern is stored in its note and read by the
 * next line's pattern choice and by the pair checks, so lines must be handled in order.
 */
package app.rhyme

import app.rhyme2.DictEntry
import com.quavivo.poem.data.CompareResult
import com.quavivo.poem.data.LvshiCheckResult
import com.quavivo.poem.data.PoemForm
import com.quavivo.poem.data.PoemForm2
import com.quavivo.poem.data.PoemLineType
import com.quavivo.poem.data.ToneMark
import com.quavivo.poem.data.YunBu
import com.quavivo.poem.data.YunShu
import com.quavivo.poem.ui.common.YunShuType
import com.quavivo.poem.ui.common.addToListMap

class PoemValidator(
    text: String,
    shu: YunShu,
) : PoemLayout(text, PoemForm2.GelvShi, shu) {
    var poemType: PoemForm = PoemForm.Unknown

    /**
     * Filled only by the init block, one entry per segment in order; validate and every check
     * below assume it holds at least one line.
     */
    val lines = ArrayList<GelvShiLine>()

    /**
     * Builds a new list on each read, holding each line's getPingzes result in line order, so
     * changes to that list do not reach the lines.
     */
    val lineTokens: ArrayList<List<DictEntry>>
        get() {
            val lines = ArrayList<List<DictEntry>>()
            this.lines.forEach {
                lines.add(it.getPingzes())
            }
            return lines
        }

    /**
     * Set by validate only when the first line's pattern counts toward the rhyme; when it is null,
     * the final-character step treats the rhyme as passing.
     */
    var finalChar: ZiEntry? = null
    /**
     * Rhyme group chosen from the paired lines' last characters; it stays null when there are no
     * paired lines.
     */
    var rhyme: RhymeEntry? = null

    var tonePattern = 1
    // decided by the second and last tone of the first line:
    // 1: other, 2: ping ... ze, 3: ping ... ping
    // 4: ze ... ze, 5: ze ... ping

    init {
        // An empty text ends here with mode Empty and validate is never run from init, so
        // lines.first() in validate is only reached with at least one line.
        if (segments.isEmpty()) {
            mode = LvshiCheckResult.Empty
        } else {
            // add title as first line if it's five or seven characters
            if (segments.size % 2 != 0) {
                // The title is cleared whenever the line count is odd and a title exists, even
                // when its length is not five or seven and it is not inserted.
                this.title?.let {
                    val l = it.length
                    if (l == 5 || l == 7) {
                        segments.add(0, ZiLine(PoemForm2.GelvShi, it, 0, '\n', 0))
                        // Inserting at index 0 shifts every line, so rhymeIndex is renumbered to
                        // match the new positions.
                        segments.forEachIndexed { i, ziLine ->
                            ziLine.rhymeIndex = i
                        }
                    }
                    this.title = null
                }
            }

            // A count still odd after the title step means the lines cannot form pairs; validate
            // never overwrites EvenLines.
            if (segments.size % 2 != 0) {
                mode = LvshiCheckResult.EvenLines
            }

            // The form follows the line count: for example six lines with a seven-character layout
            // gives Lvshi7, while nine or more lines give a Pailv form.
            poemType = when (segments.size) {
                in 1..4 -> if (layoutType != LineType.Seven) PoemForm.Jueju5
                else PoemForm.Jueju7
                in 5..8 -> if (layoutType != LineType.Seven) PoemForm.Lvshi5
                else PoemForm.Lvshi7
                else -> if (layoutType != LineType.Seven) PoemForm.Pailv5
                else PoemForm.Pailv7
            }

            var yunbuIndex = 0
            val yunShu = category.getYunShu()
            segments.forEach { line ->
                val lineText = line.text
                val type = poemType
                val index = lines.size
                val total = segments.size
                val textArray = CharArray(lineText.length)
                lineText.toCharArray(textArray)
                val yuns = mutableMapOf<Char, MutableList<YunBu>>()
                val juType = if (index % 2 == 0) PoemLineType.Chu else PoemLineType.Dui
                textArray.forEach { ch ->
                    val ziYuns = yunShu.getZiYuns(ch)
                    if (ziYuns != null) {
                        yuns[ch] = ziYuns
                    } else {
                        yuns[ch] = mutableListOf(RhymeDefaults.unknownYunBu)
                    }
                }
                // Only the last two lines get yunInLine; with eight lines that is indices 6 and 7.
                val yunInLine = index >= total - 2
                val q = GelvShiLine(lineText, type, juType, yunbuIndex, yunInLine)
                lines.add(q)
                ++yunbuIndex
            }
            validate()
        }
    }

    /**
     * Rebuilds charGroups, yunCharMap, rhyme and the line flags on every call, so calling it again
     * gives a fresh result, but it needs a non-empty lines list.
     */
    fun validate() {
        val count = lines.size
        val juTypeDui = PoemLineType.Dui

        lines.first().also { line ->
            line.entries.last().unambiguous = false
            if (line.pingzes.length >= 5) {
                // Example: a first line read as 平平仄仄平 has 平 at index 1 and ends in 平, giving
                // pattern 3, so its last character is marked unambiguous.
                tonePattern = when (line.pingzes[1]) {
                    '平' -> when (line.pingzes.last()) {
                        '平' -> 3
                        else -> 2
                    }
                    '仄' -> when (line.pingzes.last()) {
                        '平' -> 5
                        else -> 4
                    }
                    else -> 1
                }

                if (tonePattern == 3 || tonePattern == 5) {
                    line.entries.last().unambiguous = true
                }
            }
        }

        charGroups.clear()
        // the first line's last character joins the rhyme only for these patterns
        val patternOrdinal = RhymeTones.ordinalOf(tonePattern)
        // Only RhymeTones ordinals 2 and 4 make the first line's last character a rhyme candidate,
        // which is checked after the pair loop.
        finalChar = if (patternOrdinal == 2 || patternOrdinal == 4) {
            lines[0].entries.last()
        } else {
            null
        }

        // Only the closing line of each pair supplies a rhyme character here; the first line's
        // last character is handled separately through finalChar.
        for (q in lines) {
            if (q.juType == juTypeDui) {
                charGroups.add(q.entries.last())
            }
        }
        // 韻母
        yunCharMap.clear()
        rhyme = null
        if (charGroups.isNotEmpty() == true) {
            var bestCount = 0
            var bestYun: MutableMap.MutableEntry<YunBu, ArrayList<Char>>? = null
            for (zi in charGroups) {
                for (yunBu in zi.yuns) {
                    val bigYun = yunBu.bigYun
                    yunCharMap.addToListMap(bigYun, zi.ch)
                }
            }
            // The first group shared by every rhyme character wins at once with the flag true;
            // otherwise the group holding the most characters is kept with the flag false. For
            // example, with four rhyme characters and a group covering three of them, that group
            // is chosen as a partial rhyme.
            for (item in yunCharMap) {
                if (item.value.size == charGroups.size) {
                    rhyme = RhymeEntry(item.key, item.value, true)
                    break
                }
                if (item.value.size > bestCount) {
                    bestCount = item.value.size
                    bestYun = item
                }
            }
            if (rhyme == null) {
                rhyme = RhymeEntry(bestYun!!.key, bestYun.value, false)
            }
        }

        // Both flags start true, so a line that no pair or follow check below touches counts as
        // passing.
        for (line in lines) {
            line.isEnabled = true
            line.isVisible = true
        }
        // Each call reads the previous line's note written by the call before it, so the lines
        // must be handled in this order.
        assignRhymeChars(lines[0], null)
        for (i in 1..<count) {
            assignRhymeChars(lines[i], lines[i - 1])
        }

        var prev = lines.first()
        for (i in 1..<count) {
            val q = lines[i]
            // paired lines must oppose each other and set isEnabled,
            // a line following a pair must follow its tones and sets isVisible
            if (q.juType == juTypeDui) {
                var firstDui = false
                if (i == 1) {
                    firstDui = true
                }
                // Pairs are only compared when both lines have the same length and the opening
                // line does not end in 平, except for the first pair (i == 1).
                val matched = if (prev.pingzes.length == q.pingzes.length &&
                    (prev.pingzes.last() != '平' || firstDui)
                ) {
                    val v1 = prev.note!!
                    val m1 = prev.prependHead(normalizeRhyme(v1))
                    val v2 = q.note!!
                    val m2 = q.prependHead(normalizeRhymeAlt(v2))
                    (1 until m1.length step 2).all { j ->
                        val first = m1[j]
                        val second = m2[j]
                        val sameTone = first != '中' && second != '中' && first == second
                        !sameTone && prev.entries[j].matched && q.entries[j].matched
                    }
                } else {
                    false
                }
                prev.isEnabled = matched
                q.isEnabled = matched
            } else {
                // A leading line after a pair must agree in tone with the line before it at the
                // same even positions, as judged by RhymeDefaults.charsMatch. The result goes to
                // isVisible on both lines.
                val matched = if (prev.pingzes.length == q.pingzes.length) {
                    val v1 = q.note!!
                    val v2 = prev.note!!
                    val m1 = prev.prependHead(normalizeRhyme(v1))
                    val m2 = q.prependHead(normalizeRhymeAlt(v2))
                    (1 until m1.length step 2).all { j ->
                        RhymeDefaults.charsMatch(m1[j], m2[j]) &&
                            prev.entries[j].matched && q.entries[j].matched
                    }
                } else {
                    false
                }
                q.isVisible = matched
                prev.isVisible = matched
            }
            prev = q
        }

        // final character
        var rhymeOk: Boolean
        // The first line's rhyme character passes if its groups include the chosen rhyme, or a
        // member of it when the rhyme is a YunGroup. Failing that, a neighbouring group from
        // rhymeDict.getLinyun is accepted and recorded on the rhyme entry as a variant.
        val fc = finalChar
        if (fc != null) {
            fc.variant = false
            fc.polyphonic = false
            val rhymeEntry = rhyme
            if (rhymeEntry == null) {
                rhymeOk = false
            } else {
                val yunList = fc.yunList
                val rhymeGroup = rhymeEntry.yun
                val inRhyme = yunList.contains(rhymeGroup) ||
                    (rhymeGroup is YunGroup && yunList.any { rhymeGroup.yunBus.contains(it) })
                if (!inRhyme) {
                    val linyun = rhymeDict.getLinyun(fc, rhymeGroup)
                    if (linyun != null) {
                        fc.variant = true
                        rhymeEntry.group = linyun
                        rhymeEntry.zis.add(fc.ch)
                        rhymeEntry.extraYunbu.clear()
                        val charYuns = fc.yunList
                        // A character with several groups takes the one in the neighbouring group
                        // that lists it; a character with exactly one group uses that group.
                        val bu = if (charYuns.size != 1) {
                            linyun.yunList.find { it.containsZi(fc.ch) }
                        } else {
                            charYuns.first()
                        }
                        rhymeEntry.extraYunbu.add(bu!!)
                    }
                    rhymeOk = fc.variant
                } else {
                    fc.polyphonic = true
                    rhymeEntry.zis.add(fc.ch)
                    rhymeOk = true
                }
            }
        } else {
            rhymeOk = true
        }
        // The !! holds because rhyme is set whenever charGroups has entries; any rhyme character
        // outside the chosen group fails the rhyme.
        for (zi in charGroups) {
            val rhymeEntry = rhyme!!
            val yunList = zi.yunList
            // For these four rhyme book types a character matches through its tongyongYunbu; for
            // the others its own group list must hold the rhyme group.
            zi.polyphonic = when (rhymeDict.type) {
                YunShuType.ZhonghuaXinYun, YunShuType.ZhonghuaTongYun,
                YunShuType.ZhongyuanyinYun, YunShuType.GuangYunShiYun,
                -> yunList.any {
                    it.tongyongYunbu == rhymeEntry.yun
                }
                else -> yunList.contains(rhymeEntry.yun)
            }
            if (!zi.polyphonic) {
                rhymeOk = false
            }
        }

        val ziMismatch = lines.any { it.ziCountType != CompareResult.Ok }
        var hasRedArea = false
        var yun = true
        for (line in lines) {
            if (line.ciCheckPinyin || !line.isEnabled || !line.isVisible) {
                yun = false
            }
            if (line.entries.any { !it.zeChecked }) {
                hasRedArea = true
            }
        }
        // Failures are ranked: unequal character counts first, then rhyme, then tone rules, then
        // undetermined tones, and only a run with none of these yields Pass.
        if (mode != LvshiCheckResult.EvenLines) {
            mode = if (ziMismatch) {
                LvshiCheckResult.ZiNotEqual
            } else if (!rhymeOk) {
                LvshiCheckResult.YunFail
            } else if (!yun) {
                LvshiCheckResult.GelvFail
            } else if (hasRedArea) {
                LvshiCheckResult.PingzeUndetermined
            } else {
                LvshiCheckResult.Pass
            }
        }
    }

    /**
     * Shortens a seven-character pattern to its last five, then returns the value of the first
     * specialLines key it matches in all five positions; with no such key the shortened pattern is
     * returned.
     */
    fun normalizeRhyme(linyun: String): String {
        val normalized = linyun.stripPrefix()
        for (line in PingzeRules.specialLines) {
            val count = RhymeDefaults.countMatches(normalized, line.key)
            if (count == 5) {
                return line.value
            }
        }
        return normalized
    }

    /**
     * Returns the pingSubstitutes value whose key equals the normalized pattern exactly, or null
     * when no key does.
     */
    fun lookupLinyun(linyun: String): String? {
        val normalized = this.normalizeRhyme(linyun)
        PingzeRules.pingSubstitutes.forEach { entry ->
            if (normalized == entry.key) {
                return entry.value
            }
        }
        return null
    }

    /**
     * Works like normalizeRhyme but looks the pattern up in PingzeRules.normalLines.
     */
    fun normalizeRhymeAlt(linyun: String): String {
        val normalized = linyun.stripPrefix()
        for (line in PingzeRules.normalLines) {
            val count = RhymeDefaults.countMatches(normalized, line.key)
            if (count == 5) {
                return line.value
            }
        }
        return normalized
    }

    // drops the first two characters of a pattern longer than five
    fun String.stripPrefix(): String {
        // Example: a seven-character pattern loses its first two characters and keeps five, while
        // patterns of five or fewer are returned unchanged.
        return if (length > 5) substring(2, length) else this
    }

    /**
     * Chooses a tone pattern for line q, writes each character's selected tone and tone mark, and
     * stores the pattern in q.note for the next line and for validate.
     */
    fun assignRhymeChars(q: GelvShiLine, prev: GelvShiLine?) {
        var major = ""
        var minor = ""
        var s1 = ""
        var s2 = ""
        val juTypeDui = PoemLineType.Dui
        if (minor.isEmpty()) {
            run {
                // Only the last five tones are scored, so seven-character lines are matched on
                // their five-character tail.
                val possiblePingzes = if (q.pingzes.length <= 5) q.pingzes
                else q.pingzes.substring(q.pingzes.length - 5)
                val matches = mutableMapOf<Map.Entry<String, String>, Int>()
                // A closing line looks for a normalGelvMap pattern that matches all five tones and
                // rhymes. Other lines use specialGelvMap, and the first line may also fall back to
                // normalGelvMap.
                if (q.juType == juTypeDui) {
                    for (value in PingzeRules.normalGelvMap) {
                        val count = RhymeDefaults.countMatches(possiblePingzes, value.key)
                        if (q.isRhymeWith(value.value) && count == 5) {
                            major = value.key
                            minor = value.value
                            return@run
                        }
                    }
                    if (major.isEmpty()) {
                        for (value in PingzeRules.normalGelvMap) {
                            matches[value] = RhymeDefaults.countMatches(possiblePingzes, value.key)
                        }
                    }
                } else {
                    for (value in PingzeRules.specialGelvMap) {
                        val count = RhymeDefaults.countMatches(possiblePingzes, value.key)
                        if (q.isRhymeWith(value.value) && count == 5) {
                            major = value.key
                            minor = value.value
                            return@run
                        }
                    }
                    if (prev == null && major.isEmpty()) {
                        for (value in PingzeRules.normalGelvMap) {
                            val count = RhymeDefaults.countMatches(possiblePingzes, value.key)
                            if (q.isRhymeWith(value.value) && count == 5) {
                                major = value.key
                                minor = value.value
                                return@run
                            }
                        }
                    }
                    if (major.isEmpty()) {
                        for (value in PingzeRules.specialGelvMap) {
                            matches[value] = RhymeDefaults.countMatches(possiblePingzes, value.key)
                        }
                    }
                }
                // With no full match the best-scoring pattern is taken; sortedWith is stable, so
                // on equal scores the earlier map entry wins.
                if (major.isEmpty()) {
                    val sorted = matches.toList().sortedWith(
                        PairSecondComparator(),
                    )
                    major = sorted.first().first.key
                    minor = sorted.first().first.value
                }
            }
        }
        // When the previous line passed its check, the pattern it implies replaces this line's
        // choice, unless the chosen pattern matches the implied one in all five positions and
        // minor matches its partner in exactly two.
        if (prev != null && !prev.ciCheckPinyin) {
            val majorToken: String
            if (q.juType != juTypeDui) {
                majorToken = normalizeRhyme(major)
                val ref = normalizeRhymeAlt(normalizeRhymeAlt(prev.note!!))
                val red = PingzeRules.zhongSubstitutes.entries.find {
                    it.key == ref
                }?.value
                if (red != null) {
                    s1 = PingzeRules.specialGelvMap[red]!!
                    s2 = red
                } else {
                    s1 = ""
                    s2 = ""
                }
            } else {
                majorToken = normalizeRhymeAlt(major)
                var ref = lookupLinyun(normalizeRhyme(prev.note!!))
                // For the first line a second lookup through the other normalization is tried when
                // the first lookup finds nothing.
                if (ref == null && prev.rhymeIndex == 0) {
                    ref = lookupLinyun(normalizeRhymeAlt(prev.note!!))
                }
                if (ref != null) {
                    s1 = PingzeRules.normalGelvMap[ref]!!
                    s2 = ref
                } else {
                    s1 = ""
                    s2 = ""
                }
            }
            if (RhymeDefaults.countMatches(majorToken, s2) != 5 ||
                RhymeDefaults.countMatches(minor, s1) != 2
            ) {
                minor = s1
                major = s2
            }
        }
        // From here s1 and s2 hold the tone mark strings of major and minor; a pattern with no
        // entry in toneSymbols gives an empty mark string.
        s1 = PingzeRules.toneSymbols[major] ?: ""
        s2 = PingzeRules.toneSymbols[minor] ?: ""
        // A seven-character line gets minor placed in front of major, and the mark strings are
        // joined the same way, so both cover all seven characters.
        if (q.type.isSevenChar()) {
            major = minor + major
        }
        if (q.type.isSevenChar()) {
            s1 = s2 + s1
        }
        // Writing stops at the shorter of the pattern and the line; a mark that matches no
        // ToneMark becomes Unknown.
        for (idx in 0..<(major.length.coerceAtMost(q.entries.size))) {
            q.entries[idx].selectChar(major[idx])
            if (idx < s1.length) {
                q.entries[idx].pinyinInfo =
                    ToneMark.values().find { it.markChar == s1[idx] } ?: ToneMark.Unknown
            }
        }
        q.note = major
    }

    /**
     * Orders pairs by their Int in descending order; a null argument throws.
     */
    class PairSecondComparator<T> : Comparator<Pair<T, Int>> {
        override fun compare(first: Pair<T, Int>?, second: Pair<T, Int>?): Int {
            return second!!.second.compareTo(first!!.second)
        }
    }
}
