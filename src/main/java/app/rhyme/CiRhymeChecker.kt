/*
 * Checks a ci poem's text against a tone pattern (CipaiGelv), then groups its rhyme characters by
 * rhyme class and ShengBu. The constructor splits the text into lines and sets aside a title or
 * author line. It turns each remaining line into SelectableZi entries, kept both per line and in
 * the flat chars list, and when no pattern is supplied it picks the enabled-book pattern with the
 * highest checkGelv score. checkGelv walks pattern positions and chars in step and writes match
 * state onto each SelectableZi, so finishCheck clears that state before re-running it for the
 * chosen gelv. checkRhymes is called after construction: it re-runs finishCheck and fills groups
 * and yunState, which buildReport and isSameShengBu then read.
 */
package app.rhyme

import app.data.ZiSelectRepository
import app.rhyme2.AppSettings
import app.rhyme2.ListUtils
import app.rhyme2.ZiDictPronItem
import com.quavivo.poem.data.CiYunType
import com.quavivo.poem.data.CipaiGelv
import com.quavivo.poem.data.LvshiCheckResult
import com.quavivo.poem.data.ShengBu
import com.quavivo.poem.data.ToneCategory
import com.quavivo.poem.data.YunBu
import com.quavivo.poem.data.YunShu
import com.quavivo.poem.ui.common.CipaiBook
import com.quavivo.poem.ui.common.PoemGenre
import com.quavivo.poem.ui.common.RhymeType
import com.quavivo.poem.ui.common.containsHanzi
import com.quavivo.poem.ui.common.isHanzi

/**
 * Construction does all parsing, plus pattern selection when gelv is null; a supplied gelv is only
 * stored, and status stays Unknown until finishCheck or checkRhymes runs.
 */
class CiRhymeChecker(gelv: CipaiGelv?, txt: String, yunshu: YunShu) {
    val text = txt
    val rhymeBook = yunshu
    /**
     * Every parsed char of every verse line, in text order; checkGelv indexes this flat list, and
     * it never holds chars from title or author lines.
     */
    val chars = arrayListOf<SelectableZi>()
    /**
     * One ZiGroup per verse line; its index field is that line's count of chars that passed
     * isVariantChar, summed into _ziCount.
     */
    val lines = arrayListOf<ZiGroup>()
    /**
     * Set by construction, finishCheck and checkRhymes; checkRhymes only ever replaces Unknown or
     * Pass.
     */
    var status = LvshiCheckResult.Unknown
    /**
     * checkRhymes sets it to 1 when every rhyme group is complete and isSameShengBu holds, and to
     * 2 otherwise.
     */
    var yunState = 3  // Yun doesn't fail by default
    /**
     * One YunMatch per rhyme class, in the order the classes first appear in chars; rebuilt by
     * checkRhymes.
     */
    var groups = arrayListOf<YunMatch>()
    /**
     * Only a detected title line is stored here, right-trimmed; it is also used to look up the
     * pattern by name.
     */
    var hasIdentifiedTitleOrAuthor: String? = null
    var author: String? = null
    private val _ziCount: Int
    var gelv: CipaiGelv? = null

    init {
        // Only used to count non-blank lines; the multi-line path below scans the raw text again.
        val lines = text.split('\n').filter { it.trim().isNotEmpty() }
        // A single non-blank line skips title and author detection and all character filtering,
        // and is parsed as it stands.
        if (lines.size == 1) {
            this.lines.add(parseLine(lines[0]))
        } else {
            val builder = StringBuilder()
            var lineIndex = 0
            val checkTitle = ListUtils.isCheckTitleAuthor(PoemGenre.Ci)
            // A final 。 is added when the text ends in a Han char, and a newline is always
            // appended so the loop flushes the last line; last() requires text to be non-empty.
            val txt0 = text + (if (text.last().isHanzi()) "\u3002" else "") + "\n"
            for (c in txt0) {
                if (c == '\n' || c == '\r') {
                    // The newline is kept only when the segment already has content, so a bare
                    // line break adds nothing.
                    if (builder.isNotEmpty()) builder.append(c)
                    val line = builder.toString()
                    // A segment with no Han character is not flushed and the builder is not cleared,
                    // so its chars, newline included, are merged into the following line.
                    if (line.containsHanzi()) {
                        var isTitle = false
                        var isAuthor = false
                        if (checkTitle) {
                            // lineIndex counts flushed Han lines, title and author included, so 0
                            // means the first Han line.
                            if (lineIndex == 0) {
                                if (ShengyunHelper.isTitleLine(line)) {
                                    isTitle = true
                                } else {
                                    // Once isTitleLine fails, either form of middle dot makes the
                                    // line a title outright.
                                    isTitle = if (line.contains('·') || line.contains('•')
                                    ) {
                                        true
                                    } else {
                                        // a line with a comma or period that ends in punctuation is verse, not a title
                                        !((line.contains(',') || line.contains('，') || ShengyunHelper.containsPeriod(line)) && ShengyunHelper.endsWithPunctuation(line))
                                    }
                                    // On the first line the author test runs only when the line is
                                    // not a title.
                                    isAuthor = !isTitle && ShengyunHelper.isAuthorLine(line)
                                }
                            } else if (this.lines.isEmpty() && ShengyunHelper.isAuthorLine(line)) {
                                isAuthor = true
                            }
                        }
                        if (isTitle) {
                            hasIdentifiedTitleOrAuthor = line.trimEnd()
                        } else if (isAuthor) {
                            author = line.trimEnd()
                        } else {
                            this.lines.add(parseLine(line))
                        }
                        lineIndex++
                        builder.clear()
                    }
                } else {
                    // Only chars passing isVariantChar, known punctuation and 、 are kept; spaces
                    // and other symbols are dropped before parseLine sees the line.
                    if (ChineseNumbers.isVariantChar(c) || ShengyunHelper.punctuationChars.contains(c) || c == '、' || c == '\n' || c == '\r')
                        builder.append(c)
                }
            }
        }
        var totalZiCount = 0
        this.lines.forEach {
            // index counts only variant chars, so the total excludes punctuation.
            totalZiCount += it.index
        }
        _ziCount = totalZiCount
        // Best checkGelv score so far; starting at -1 lets the first candidate always take gelv.
        var maxCheckCount = -1
        if (gelv != null) {
            this.gelv = gelv
        } else {
            this.gelv = null
            // Only CipaiBook values present in this setting are searched, by name and by zi count
            // alike.
            val books = AppSettings.getCiCheckCipu()
            val ziCount = _ziCount
            val matchedGelvs = arrayListOf<CipaiGelv>()
            val matchTitle = hasIdentifiedTitleOrAuthor
            if (matchTitle != null) {
                // Takes the first unbroken run of variant chars in the title: leading other chars
                // are skipped, and the first other char after the run ends it.
                val kvCipaiName = StringBuilder()
                for (c in matchTitle) {
                    if (ChineseNumbers.isVariantChar(c)) {
                        kvCipaiName.append(c)
                    } else {
                        if (kvCipaiName.isNotEmpty()) break
                    }
                }
                if (kvCipaiName.isNotEmpty()) {
                    CipaiBook.values().forEach {
                        if (books.contains(it)) {
                            // Every cipai whose name equals the extracted run adds all its gelvs,
                            // possibly from several books.
                            val searchResult = it.cipaiData.cipais.values.filter { data ->
                                data.name == kvCipaiName.toString()
                            }
                            searchResult.forEach {
                                matchedGelvs.addAll(it.gelvs)
                            }
                        }
                    }
                }
            }
            // Falls back to every gelv with the same zi count when there was no title or the name
            // matched nothing.
            if (matchedGelvs.isEmpty()) {
                CipaiBook.values().forEach {
                    if (books.contains(it) && it.cipaiData.gelvsByZiCount.value.containsKey(
                            ziCount
                        )
                    ) {
                        matchedGelvs.addAll(it.cipaiData.gelvsByZiCount.value[ziCount]!!)
                    }
                }
            }
            if (matchedGelvs.isEmpty()) {
                status = LvshiCheckResult.NoCipai
            } else {
                // checkGelv writes onto chars for every candidate, so the state left afterwards
                // belongs to the last one tried, not necessarily the winner.
                for (ge in matchedGelvs) {
                    val checkCount = checkGelv(ge)
                    if (checkCount > maxCheckCount) {
                        this.gelv = ge
                        // A full score ends the search; for example, with ziCount 44 and
                        // candidates scoring 40 then 44, the second is kept and the loop stops.
                        if (checkCount == this.ziCount) {
                            break
                        }
                        maxCheckCount = checkCount
                    }
                }
                // With several candidates the state is reset and rebuilt for the winner, which
                // also sets status; with one, its single run already fits it and only the zi count
                // can change status.
                if (matchedGelvs.size > 1) {
                    finishCheck()
                } else {
                    // only one possible gelv, just check zi count
                    if (ziCount != this.gelv!!.ziCount) {
                        status = LvshiCheckResult.ZiNotEqual
                    }
                }
            }
        }
    }

    /**
     * A getter over _ziCount, so the read inside init works because _ziCount is assigned before
     * it.
     */
    val ziCount get() = _ziCount

    /**
     * Resets per-char match state, leaving isLocked and pinyinInfo as they are, then reruns
     * checkGelv. Status becomes ZiNotEqual on a count mismatch, GelvFail when some variant char
     * failed, PingzeUndetermined when all passed but a non-direct char is not zeChecked, and Pass
     * otherwise. gelv must be non-null.
     */
    fun finishCheck() {
        chars.forEach {
            it.selectedZi = null
            it.isPinned = false
            it.matched = false
            it.polyphonic = false
            it.unambiguous = false
            it.pickedChar = null
        }

        val gelv = gelv!!
        val checkCount = checkGelv(gelv)
        status = if (ziCount != gelv.ziCount) {
            LvshiCheckResult.ZiNotEqual
        } else if (checkCount == ziCount) {
            if (chars.any { !it.isDirect && !it.zeChecked })
                LvshiCheckResult.PingzeUndetermined
            else LvshiCheckResult.Pass
        } else LvshiCheckResult.GelvFail
    }

    /**
     * Shares one charIndex across all jus, so line breaks in the text and in the pattern need not
     * line up; returns how many tone positions matched.
     */
    fun checkGelv(gelv: CipaiGelv): Int {
        var count = 0
        var charIndex = 0
        for (ju in gelv.jus) {
            var j = 0
            while (j < ju.zis.size) {
                // A special position consumes no text char: charIndex is stepped back here and
                // forward at the loop end, so the next position meets the same char.
                if (ju.zis[j].isSpecialChar) {
                    // 单字多位
                    charIndex--
                    // 回退找到第一个非空字位，并且将第一个直接字pin住
                    for (k in charIndex downTo 0) {
                        val ck = getChar(charIndex)
                        if (ck == null) {
                            break
                        } else {
                            if (ck.isDirect) {
                                ck.isPinned = true
                                break
                            }
                        }
                    }
                } else {
                    val zi = ju.zis[j]
                    val c = getChar(charIndex)
                    // 5 means both j and charIndex advance normally; a position past the last char
                    // also ends here and adds nothing to the count.
                    var actionCode = 5
                    if (c != null) {
                        if (zi.hasPingZe) {
                            if (c.isDirect) {
                                // A direct char such as punctuation under a tone position: at j=2
                                // on a comma at charIndex 5, the loop ends with j still 2 and
                                // charIndex 6, skipping the comma.
                                actionCode = 2
                                // 插入空字位，回退
                            } else {
                                // The position's data is written onto the char whether or not the
                                // tone matches.
                                c.selectedZi = zi
                                c.selectChar(zi.ch)
                                c.pinyinInfo = zi.symbolicPingzeType
                                c.unambiguous = zi.isMarked
                                c.isLocked = zi.isChecked
                                val zepz = zi.pingze
                                val cpz = c.pingze
                                // Zhong on either side always matches; a Ze position accepts any
                                // tone but Ping; otherwise every flag of the pattern tone must
                                // also be set in the char's tone.
                                val match = if (zepz == ToneCategory.Zhong || cpz == ToneCategory.Zhong)
                                    true
                                else if (zepz == ToneCategory.Ze) {
                                    cpz != ToneCategory.Ping
                                } else
                                    (zepz.flags and cpz.flags) == zepz.flags
                                if (match) {
                                    c.matched = true
                                    actionCode = 4 // ze check pass
                                }
                                else {
                                    c.matched = false
                                }
                            }
                        } else {
                            //直接字
                            val zich = zi.ch
                            when {
                                // Bracket marks in the pattern consume no text char; the same char
                                // is tried at the next position.
                                zich == '『' ||zich == '』' || zich == '〖' || zich == '〗' -> {
                                    actionCode = 3
                                }
                                !c.isDirect -> {
                                    actionCode = 3
                                    // 空字位，无法判断，token+1继续下一字
                                }
                                else -> {
                                    // Direct positions set matched but are not counted, so the
                                    // score counts tone positions only.
                                    c.pickedChar = zich
                                    c.matched = true
                                }
                            }
                        }
                    }
                    // 2: stay on this gelv position, 3: stay on this char, 4: count a matched zi
                    when (actionCode) {
                        1 -> {
                            return ziCount
                        }
                        2 -> {
                            j--
                        }
                        3 -> {
                            charIndex--
                        }
                        4 -> {
                            count++
                        }
                    }
                }
                j++
                charIndex++
            }
        }
        return count
    }

    /**
     * Only the upper bound is checked; an index past the end gives null, which checkGelv treats as
     * no char.
     */
    fun getChar(idx: Int): SelectableZi? {
        return if (idx < chars.size) chars[idx] else null
    }

    /**
     * One list per line: direct chars become placeholder items (sentence-ending ones an empty
     * item), and other chars their getChosen result, which may be null.
     */
    val linePatterns: ArrayList<List<ZiDictPronItem?>> get() {
        val res = arrayListOf<List<ZiDictPronItem?>>()
        lines.forEach {
            val patterns = arrayListOf<ZiDictPronItem?>()
            it.zis.forEach { zi ->
                patterns.add(
                    if (zi.isDirect) {
                        if (ShengyunHelper.sentenceEndChars.contains(zi.ch))
                            YunDefaults.getEmptyDictItem()
                        else
                            YunDefaults.getDictItem()
                    } else {
                        zi.getChosen()
                    }
                )
            }
            res.add(patterns)
        }
        return res
    }

    /**
     * Builds display markup from groups, so checkRhymes must run first: repeated ShengBu within
     * the ping or ze groups, then each group's ShengBu, rhyme chars and errors, then the
     * isSameShengBu result.
     */
    fun buildReport(): String {
        val ze = ToneCategory.Ze
        val ping = ToneCategory.Ping
        val msg = StringBuilder()
        val yunGroups = linkedMapOf<ToneCategory, ArrayList<YunMatch>>().apply {
            put(ping, arrayListOf())
            put(ze, arrayListOf())
        }
        groups.forEach {
            // the first two rhyme types are ping, the next three ze
            val key = when (it.cls.ordinal) {
                0, 1 -> ping
                2, 3, 4 -> ze
                else -> ToneCategory.Unknown
            }
            // Any other ordinal maps to Unknown, which has no entry, so that group is left out of
            // the repeat check.
            yunGroups[key]?.add(it)
        }
        yunGroups.forEach { (t, u) ->
            // check sheng bu
            val reported = hashSetOf<ShengBu>()
            for (y in u) {
                // A ShengBu seen twice among same-tone groups reports all of that tone's groups
                // once, then stops.
                if (reported.contains(y.yun)) {
                    msg.append("<font color=\"#FF0000\"> ${t.label}声韵：要求押不同韵，检测到［")
                    u.forEach {
                        msg.append("<b>${it.cls.localizedName}：${it}</b>，")
                    }
                    msg.deleteCharAt(msg.length - 1)
                    msg.append("］</font><br />")
                    break
                }
                reported.add(y.yun)
            }
        }
        groups.forEach {
            // The color is the resource value masked to its low 24 bits as six hex digits, e.g.
            // 0xFF1E88E5 gives #1E88E5; the !! requires an entry for every cls.
            msg.append("<big><font color=\"${"#%06X".format(RhymeType.resourceIdByType[it.cls]!! and 0xFFFFFF)}\">${it.cls.localizedName}</font></big>: <br />")
            if (it.zis.isNotEmpty()) {
                msg.append("<span>　　</span>")
                    .append(it.yun)
                    .append("［<b>")
                it.zis.forEach { z ->
                    msg.append(z.ch)
                    msg.append('，')
                }
                msg.deleteCharAt(msg.length - 1)
                msg.append("</b>］<br />")
            }
            if (it.matchInfo.isNotEmpty()) {
                msg.append("<span>　　</span><font color=\"#FF0000\">错误：")
                    .append(it.matchInfo)
                    .append("</font>")
            }
            msg.append("<br />")
        }
        // Only a PingZeTong pattern can fail here; the error lists every group's ShengBu joined by
        // 、.
        if (!isSameShengBu()) {
            msg.append("<br />")
            msg.append("<font color=\"#FF0000\">错误：当前词牌属于<b><u>平仄韵通叶格</u></b>，要求所有韵字在同一韵部，当前韵字在[ <b>")
            groups.forEach {
                msg.append(it.yun.name).append("、")
            }
            msg.deleteCharAt(msg.length - 1)
            msg.append(" </b>]")
            msg.append("</font>")
        }
        return msg.toString()
    }

    /**
     * True unless gelv is PingZeTong; then at least two groups are needed and all must share one
     * yun, so A and A give true, while A and B, or a single group, give false.
     */
    fun isSameShengBu(): Boolean {
        var isSameShengBu = true
        val ge = gelv
        if (ge != null) {
            // 词律
            if (ge.yunType == CiYunType.PingZeTong) {
                if (groups.size < 2) {
                    isSameShengBu = false
                } else {
                    val first = groups.first().yun
                    for (idx in 1 until groups.size) {
                        if (first != groups[idx].yun) {
                            isSameShengBu = false
                            break
                        }
                    }
                }
            }
        }
        return isSameShengBu
    }

    /**
     * Appends the line's SelectableZi entries to chars and returns them with the line's
     * variant-char count. A variant char gets every rhymeBook YunBu containing it, or unknownYunBu
     * if none; its tone comes from the repository item's matching YunBu if found, else from
     * combining all candidates.
     */
    fun parseLine(line: String): ZiGroup {
        val zis = arrayListOf<SelectableZi>()
        // Shared by every non-variant char of this line.
        val unknownYunItem = arrayListOf<YunBu>().apply {
            add(RhymeDefaults.unknownYunBu)
        }
        var index = 0
        for (c in line) {
            val zi = if (ChineseNumbers.isVariantChar(c)) {
                index++
                val yunbus = arrayListOf<YunBu>()
                rhymeBook.yunItems.keys.forEach {
                    if (it.containsZi(c)) {
                        yunbus.add(it)
                    }
                }
                if (yunbus.isEmpty()) {
                    yunbus.add(RhymeDefaults.unknownYunBu)
                }
                val item =
                    ZiSelectRepository.findYunBuItem(c, rhymeBook.type)
                // selectedYun stays null when the repository has no item or no candidate equals
                // it; checkRhymes then counts all candidates instead.
                val itemYunb = item?.let { yunbus.firstOrNull {yb -> it.equalYunbu(yb) } }
                val shengType = itemYunb?.fourShengType ?: PingzeRules.combineYunTypes(yunbus)
                val shengPriority = PingzeRules.normalizeSisheng(shengType)
                SelectableZi(c, rhymeBook.type, yunbus, shengPriority, rhymeBook.getCharZis(c), shengType).apply {
                    selectedYun = itemYunb
                }
            } else {
                SelectableZi(
                    c,
                    rhymeBook.type,
                    unknownYunItem, ToneCategory.Unknown, null,
                    ToneCategory.Unknown, true
                )
            }
            zis.add(zi)
        }
        // chars grows with each call, so verse lines must be parsed once each, in text order, for
        // checkGelv indexing to hold.
        chars.addAll(zis)
        return ZiGroup(line, zis, index)
    }

    /**
     * Needs gelv; it reruns finishCheck, resetting any char state set since, then rebuilds groups
     * and sets yunState and possibly status.
     */
    fun checkRhymes() {
        if (gelv == null) {
            return
        }
        finishCheck()
        groups.clear()
        val rhymeMap = linkedMapOf<RhymeType, ArrayList<SelectableZi>>()
        var lastZi: SelectableZi? = null

        for (zi in chars) {
            // Only chars whose pattern position isMarked (copied into unambiguous by checkGelv)
            // and that received a pattern position are grouped.
            if (!zi.unambiguous) continue
            val yb = zi.selectedZi ?: continue
            if (yb.yunClass == RhymeType.Zeng) {
                // a Zeng zi joins the previous group when its picked char matches, else waits for the next rhyme zi
                if (rhymeMap.isNotEmpty()) {
                    val prev = rhymeMap.entries.last()
                    if (prev.value.first().pickedChar == zi.pickedChar) {
                        rhymeMap[prev.key]!!.add(zi)
                        lastZi = null
                        continue
                    }
                }
                lastZi = zi
                continue
            }
            // Groups are keyed by the position's yunClass in first-seen order; a held Zeng zi with
            // the same pickedChar is added just before the current zi, otherwise it stays held.
            val g = rhymeMap.getOrPut(yb.yunClass) {
                arrayListOf()
            }
            val last = lastZi
            if (last != null && last.pickedChar == zi.pickedChar) {
                g.add(last)
                lastZi = null
            }
            g.add(zi)
        }
        for ((yunk, group) in rhymeMap) {
            // Holds the previous zi of the group whether it is locked or not.
            var lastedLocked: SelectableZi? = null
            val localCounter = linkedMapOf<ShengBu, Int>()
            val msg = StringBuilder()
            for (zi in group) {
                // An unmatched zi adds an error unless it is Zeng, and casts no vote.
                if (!zi.matched) {
                    zi.selectedZi?.let {
                        if (it.yunClass != RhymeType.Zeng)
                            msg.append("韵字［<b>${zi.ch}</b>］不合平仄，")
                    }
                } else if (zi.isLocked && lastedLocked != null && lastedLocked.ch != zi.ch) {
                    msg.append("叠韵字［<b>${zi.ch}</b>］不与前字［<b>${lastedLocked.ch}</b>］相同，")
                    zi.isEnabled = false
                } else {
                    // Each zi votes once per distinct ShengBu: only its selectedYun's, or every
                    // candidate's when none is selected.
                    val uniqueBu = hashSetOf<ShengBu>()
                    val sel = zi.selectedYun
                    if (sel != null) {
                        uniqueBu.add(sel.shengBu)
                    } else {
                        for (yb in zi.yuns) {
                            uniqueBu.add(yb.shengBu)
                        }
                    }
                    for (bu in uniqueBu) {
                        val n = localCounter[bu]
                        localCounter[bu] = (n ?: 0) + 1
                    }
                }
                lastedLocked = zi
            }
            // get max counted shengbu
            val yunMatch = if (localCounter.isEmpty()) {
                if(msg.isNotEmpty())
                    msg.deleteCharAt(msg.length - 1)
                YunMatch(RhymeDefaults.unknownShengBu, yunk, arrayListOf(), false, msg.toString())
            } else {
                // Entries ordered by count, highest first; the first key becomes the group's
                // ShengBu.
                val sortVals = localCounter.entries.sortedWith(EntryValueDescComparator()).associate { it.toPair() }
                val maxShengbu = sortVals.keys.first()
                val cnt = sortVals.values.first()
                val yunzis = arrayListOf<SelectableZi>()
                for (zi in group) {
                    // Disabled locked zis are skipped and add no message.
                    if(zi.isLocked && !zi.isEnabled)
                        continue
                    val sel = zi.selectedYun
                    val contains = if (sel == null) {
                        zi.yuns.any { it.shengBu == maxShengbu }
                    } else {
                        sel.shengBu == maxShengbu
                    }
                    if (contains) {
                        // Here polyphonic marks that the zi fits the chosen ShengBu.
                        zi.polyphonic = true
                        yunzis.add(zi)
                    } else {
                        zi.polyphonic = false
                        zi.selectedZi?.let {
                            if (it.yunClass != RhymeType.Zeng) {
                                msg.append("［<b>${zi.ch}</b>］不在押韵韵部［<b>${maxShengbu}</b>］，")
                            }
                        }
                    }
                }
                if (msg.isNotEmpty())
                    msg.deleteCharAt(msg.length - 1)
                // Complete only when every zi in the group voted for the top ShengBu; four zis
                // with three votes for it give cnt 3 of 4, so the group is incomplete.
                YunMatch(maxShengbu, yunk, yunzis, cnt == group.size, msg.toString())
            }
            groups.add(yunMatch)
        }
        // The early return guarantees gelv here, so the result is 1 or 2.
        yunState = if (gelv == null) {
            3
        } else {
            if (groups.all { it.isComplete } && isSameShengBu()) {
                1
            } else 2
        }
        // update status and return
        if (yunState == 2 && (status == LvshiCheckResult.Unknown || status == LvshiCheckResult.Pass))
            status = LvshiCheckResult.YunFail
    }

}
