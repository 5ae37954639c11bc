/*
 * Checks a regulated Chinese poem against tonal and rhyme rules and records the result in
 * `status`, per-line flags and per-character flags. The constructor sorts the poem into a
 * line-count type, then parses every line into a `GelvShiju` with its level/oblique string. After
 * that it runs `check()`, which must go in a fixed order: `checkJushi`, `checkYunzis`,
 * `getYayunYunbu`, `checkGelv`. Each step reads fields the one before it set, such as `jushi`,
 * `yunzis`, `linyunZi` and `shiyun`. The public accessors only read the parsed lines and the
 * chosen rhyme afterwards.
 */
package com.quavivo.poem.data

import com.quavivo.poem.ui.common.DictType
import poem.app.core.base.dict.PronunciationType
import poem.app.core.base.dict.YunShuType

class GelvShi (text: String): Shi(text, ShiCategoryType.GelvShi) {
    var linyunZi: ShiciZi? = null
    var shiyun: ShiciYun? = null
    var gelvType: GelvShiType = GelvShiType.Unknown
    var jushi = GelvJushi.Unknown
    val gelvShijus = ArrayList<GelvShiju>()

    /**
     * Taken from the category given to the superclass; every character lookup and every
     * rhyme-neighbour lookup goes through it.
     */
    val yunshu = category.yunshu

    init {
        if (shijus.isEmpty()) {
            status = GelvStatus.Empty
        } else {
            // An odd line count sets `EvenLines`, and `checkGelv` never overwrites that status, so
            // it outranks every later result.
            if (shijus.size % 2 != 0) {
                status = GelvStatus.EvenLines
            }
            // Line count picks the form: 4 lines gives a quatrain type, 8 lines a regulated-verse
            // type, and 10 lines the `Pailv` type, each in its seven- or five-character version.
            val lines = shijus.size
            gelvType = when (lines) {
                in 1..4 -> if (shiType == ShiType.SevenYan) GelvShiType.Jueju7 else GelvShiType.Jueju5
                in 5..8 -> if (shiType == ShiType.SevenYan) GelvShiType.Lvshi7 else GelvShiType.Lvshi5
                else -> if (shiType == ShiType.SevenYan) GelvShiType.Pailv7 else GelvShiType.Pailv5
            }
            for (juText in shijus) {
                gelvShijus.add(parseGelvShiju(yunshu, juText.text, gelvType, gelvShijus.size, shijus.size))
            }
            check()
        }
    }

    /**
     * Both lines need equal length. A first line ending in '平' is only accepted for the first pair
     * (`firstDui`). Then each odd index (1, 3, 5 of a seven-character pattern) must pass
     * `duiPingze`, and both characters there must already match their paradigm.
     */
    private fun checkDui(ju1: GelvShiju, ju2: GelvShiju, firstDui: Boolean): Boolean {
        if (ju1.pingzes.length != ju2.pingzes.length) {
            return false
        }
        val ju1Ping = ju1.pingzes.last() == '平'
        if (ju1Ping && !firstDui) {
            return false
        }
        val paradigm1 = getChuParadigm(ju1.matchedGelv!!)
        val paradigm2 = getDuiParadigm(ju2.matchedGelv!!)
        val ping1 = ju1.getSevenPingze(paradigm1)
        val ping2 = ju2.getSevenPingze(paradigm2)
        for (i in 1 until ping1.length step 2) {
            if (!duiPingze(ping1[i], ping2[i])) {
                return false
            }
            if (!ju1.zis[i].matchGelv || !ju2.zis[i].matchGelv) {
                return false
            }
        }
        return true
    }

    /**
     * Same loop as `checkDui`, but each even position must hold the same tone (`equalPingze`), and
     * there is no rule for the first line's ending.
     */
    private fun checkNian(ju1: GelvShiju, ju2: GelvShiju): Boolean {
        if (ju1.pingzes.length != ju2.pingzes.length) {
            return false
        }
        val paradigm1 = getChuParadigm(ju2.matchedGelv!!)
        val paradigm2 = getDuiParadigm(ju1.matchedGelv!!)
        val ping1 = ju1.getSevenPingze(paradigm1)
        val ping2 = ju2.getSevenPingze(paradigm2)
        for (i in 1 until ping1.length step 2) {
            if (!equalPingze(ping1[i], ping2[i])) {
                return false
            }
            if (!ju1.zis[i].matchGelv || !ju2.zis[i].matchGelv) {
                return false
            }
        }
        return true
    }

    /**
     * First looks for a paradigm whose five-character form matches all 5 positions and whose
     * seven-character form fits the line. Failing that, it takes the best-scoring pair. If the
     * previous line has no errors, its paradigm is used to work out the expected one. That
     * expected paradigm replaces the guess unless the scores are 5 and 2.
     */
    private fun getMatchedGelv(ju: GelvShiju, lastJu: GelvShiju? = null) {
        var paradigm = ""
        var pingze = ""
        if (paradigm.isEmpty()) {
            val firstFive = ju.getFivePingze()
            val matchMap = LinkedHashMap<Map.Entry<String, String>, Int>()
            val juPair = if (ju.juType == GelvJuType.Dui) FiveAllDuiJuPair else FiveAllChuJuPair
            for ((five, seven) in juPair) {
                val match = matchGelv(firstFive, five)
                if (ju.matchSevenIgnore5yan(seven) && match == 5) {
                    paradigm = five
                    pingze = seven
                    break
                }
            }
            if (paradigm.isEmpty()) {
                for (pair in juPair.entries) {
                    matchMap[pair] = matchGelv(firstFive, pair.key)
                }
            }
            if (paradigm.isEmpty()) {
                // no exact match: take the pair that matches the most positions
                val best = matchMap.toList().sortedByDescending { it.second }.first().first
                paradigm = best.key
                pingze = best.value
            }
        }
        if (lastJu != null && !lastJu.hasErrorForMatchGelv()) {
            var nextParadigm = ""
            val nextPingze: String
            val currentParadigm: String
            if (ju.juType == GelvJuType.Dui) {
                currentParadigm = getDuiParadigm(paradigm)
                val calculateGelv = getDuiOfChu(getChuParadigm(lastJu.matchedGelv!!))
                if (calculateGelv == null) {
                    nextPingze = ""
                } else {
                    nextPingze = FiveAllDuiJuPair[calculateGelv]!!
                    nextParadigm = calculateGelv
                }
            } else {
                currentParadigm = getChuParadigm(paradigm)
                val calculateGelv = getNextOfLast(getDuiParadigm(lastJu.matchedGelv!!))
                if (calculateGelv == null) {
                    nextPingze = ""
                } else {
                    nextPingze = FiveAllChuJuPair[calculateGelv]!!
                    nextParadigm = calculateGelv
                }
            }
            // An expected paradigm that could not be worked out leaves `nextParadigm` and
            // `nextPingze` empty, and those values are still assigned here.
            if (matchGelv(currentParadigm, nextParadigm) != 5 || matchGelv(pingze, nextPingze) != 2) {
                pingze = nextPingze
                paradigm = nextParadigm
            }
        }
        ju.setMatchGelv(paradigm, pingze)
    }

    /**
     * Flags start true so that a line taking part in no pair passes.
     */
    private fun checkGelv() {
        for (ju in gelvShijus) {
            ju.matchDui = true
            ju.matchNian = true
        }

        val ziCount = gelvShijus.size
        getMatchedGelv(gelvShijus[0])
        // Lines must be matched in order, because each call reads the previous line's
        // `matchedGelv`.
        for (i in 1 until ziCount) {
            getMatchedGelv(gelvShijus[i], gelvShijus[i - 1])
        }
        var lastJu = gelvShijus.first()
        for (i in 1 until ziCount) {
            val ju = gelvShijus[i]
            if (ju.juType == GelvJuType.Dui) {
                // Both lines of the pair get the same result; a later pair can overwrite the
                // earlier line's flag.
                val matchDui = checkDui(lastJu, ju, i == 1)
                lastJu.matchDui = matchDui
                ju.matchDui = matchDui
            } else {
                val matchNian = checkNian(lastJu, ju)
                lastJu.matchNian = matchNian
                ju.matchNian = matchNian
            }
            lastJu = ju
        }

        var matchLinyun = checkLinyun()
        for (zi in yunzis) {
            // Runs only when `yunzis` is non-empty; `getYayunYunbu` sets `shiyun` whenever any
            // rhyme character has a rhyme group.
            zi.matchYun = ziMatchShiyun(zi, shiyun!!)
            if (!zi.matchYun) {
                matchLinyun = false
            }
        }

        val ziNotEqual = gelvShijus.any { it.ziCountType != GelvZiCountType.Ok }

        val matchGelv = gelvShijus.all { !it.hasErrorForMatchGelv() && it.matchDui && it.matchNian }
        // Precedence: unequal line lengths, then rhyme failure, then tonal pass or fail.
        if (status != GelvStatus.EvenLines) {
            status = if (ziNotEqual)
                GelvStatus.ZiNotEqual
            else if (!matchLinyun)
                GelvStatus.YunFail
            else
                if (matchGelv) GelvStatus.Pass else GelvStatus.GelvFail
        }
    }

    /**
     * Looks at the second and last tones of the first line. For example, "仄平平仄平" has '平' at both,
     * which gives `PingYun` and marks its last character as rhyming. Lines shorter than five leave
     * `jushi` unchanged.
     */
    private fun checkJushi() {
        val first = gelvShijus.first()
        if (first.pingzes.length < 5) return
        val p2 = first.pingzes[1]
        val pLast = first.pingzes.last()
        if (p2 == '平')
            jushi = if (pLast == '平') GelvJushi.PingYun else GelvJushi.Ping
        else if (p2 == '仄')
            jushi = if (pLast == '平') GelvJushi.ZeYun else GelvJushi.Ze
        else
            jushi = GelvJushi.Unknown
        if (jushi == GelvJushi.PingYun || jushi == GelvJushi.ZeYun) {
            gelvShijus[0].zis.last().yunzi = true
        }
    }

    /**
     * Returns true when there is no first-line rhyme character or no chosen rhyme. If the
     * character is in the rhyme, it is added to it. If it fits only a neighbouring group, that
     * group becomes `shiyun.linyun` and the sole extra group. Otherwise it returns false, since
     * `isLinyun` was just reset.
     */
    private fun checkLinyun(): Boolean {

        val linyunZi = this.linyunZi ?: return true
        if (shiyun == null) return true

        linyunZi.isLinyun = false
        linyunZi.matchYun = false
        if (linyunZiInShiyun()) {
            linyunZi.matchYun = true
            shiyun!!.zis.add(linyunZi.zi)
            return true
        }
        val linyunBu = yunshu.getLinyun(linyunZi, shiyun!!.yun)
        if (linyunBu != null) {
            linyunZi.isLinyun = true
            shiyun!!.linyun = linyunBu
            shiyun!!.zis.add(linyunZi.zi)
            shiyun!!.extraYunbu.clear()
            shiyun!!.extraYunbu.add(linyunBu.getMatchedYun(linyunZi)!!)
            return true
        }
        return linyunZi.isLinyun
    }

    private fun checkYunzis() {
        yunzis.clear()
        // Only an opening line that ends in a rhyme contributes a first-line rhyme character.
        linyunZi = when (jushi) {
            GelvJushi.ZeYun, GelvJushi.PingYun -> gelvShijus[0].yunzi
            else -> null
        }
        for (ju in gelvShijus) {
            if (ju.juType == GelvJuType.Dui) {
                yunzis.add(ju.yunzi)
            }
        }
    }

    /**
     * Trims to five characters, then swaps in the special form from `FiveShijuChuSpecialPair` when
     * it matches in all 5 positions.
     */
    private fun getChuParadigm(paradigm: String): String {
        val p = getFirstFive(paradigm)
        for ((chu, special) in FiveShijuChuSpecialPair) {
            if (matchGelv(p, chu) == 5) {
                return special
            }
        }
        return p
    }

    /**
     * Exact string lookup in `FiveShijuLianPair`; null when the normalised paradigm has no entry.
     */
    private fun getDuiOfChu(chuParadigm: String): String? {
        val p = getChuParadigm(chuParadigm)
        for ((chu, dui) in FiveShijuLianPair) {
            if (p == chu) {
                return dui
            }
        }
        return null
    }

    private fun getDuiParadigm(paradigm: String): String {
        val p = getFirstFive(paradigm)
        for ((dui1, dui2) in FiveShijuDuiSpecialPair) {
            if (matchGelv(p, dui1) == 5) {
                return dui2
            }
        }
        return p
    }

    /**
     * Seven characters lose the first two: for length 7, `substring(2, 7)` keeps the last five;
     * five or fewer stay as they are.
     */
    private fun getFirstFive(paradigm: String): String {
        return if (paradigm.length > 5) {
            paradigm.substring(2, paradigm.length)
        } else {
            paradigm
        }
    }

    private fun getNextOfLast(paradigm: String): String? {
        val p = getDuiParadigm(paradigm)
        for ((last, next) in FiveShijuNianPair) {
            if (last == p) {
                return next
            }
        }
        return null
    }

    /**
     * Groups rhyme characters by broad rhyme group. The first group holding as many entries as
     * there are rhyme characters becomes `shiyun`, with flag true. Otherwise the largest group
     * wins with flag false; ties keep the first one met, because the comparison is strict.
     */
    private fun getYayunYunbu() {
        yunziYunbus.clear()
        for (zi in yunzis) {
            for (yunbu in zi.yuns) {
                val yun = yunziYunbus.computeIfAbsent(yunbu.bigYun) { ArrayList() }
                yun.add(zi.zi)
            }
        }
        var maxYun: MutableMap.MutableEntry<YunBu, ArrayList<Char>>? = null
        var max = 0
        shiyun = null
        for (yun in yunziYunbus) {
            if (yun.value.size == yunzis.size) {
                shiyun = ShiciYun(yun.key, yun.value, true)
                break
            } else if (yun.value.size > max) {
                max = yun.value.size
                maxYun = yun
            }
        }
        if (shiyun == null && maxYun != null) {
            shiyun = ShiciYun(maxYun.key, maxYun.value, false)
        }
    }

    /**
     * Besides a direct group match, a general rhyme group (`TongyongYunBu`) accepts any of its
     * member groups.
     */
    private fun linyunZiInShiyun(): Boolean {
        val ziYuns = linyunZi!!.ziYuns
        val yunBu = shiyun!!.yun
        if (ziYuns.contains(yunBu)) return true
        if (yunBu is TongyongYunBu) {
            return ziYuns.any { yunBu.tongyongYuns.contains(it) }
        }
        return false
    }

    private fun parseGelvShiju(shu: YunShu, text: String, gelvType: GelvShiType,
                               idx: Int, lines: Int ): GelvShiju {
        val ziYunsDict = LinkedHashMap<Char, ArrayList<YunBu>>()
        val pingzes = StringBuilder()
        // The character map is keyed by character, so a repeated character is looked up again and
        // overwrites the same entry.
        val type = GelvJuType.fromIndex(idx)

        for (zi in text) {
            val ziYuns = shu.getZiYuns(zi)
            if (ziYuns != null) {
                ziYunsDict[zi] = ziYuns
            } else {
                // Unknown characters get `unknownYunbu`, so each character still adds one tone to
                // `pingzes` and its length equals the line length.
                ziYunsDict[zi] = ArrayList()
                ziYunsDict[zi]!!.add(unknownYunbu)
            }
            pingzes.append(ziYunsDict[zi]!!.getYunsPingze().chinese)
        }
        // The last flag is true for the final two lines: with 8 lines, indices 6 and 7.
        return GelvShiju(text, gelvType, type, pingzes.toString(), idx, idx >= lines - 2)
    }

    private fun ziMatchShiyun(zi: ShiciZi, shiyun: ShiciYun): Boolean {
        val ziYuns = zi.ziYuns
        // These three rhyme books compare through each group's general group; all others need the
        // exact group.
        return when (yunshu.type) {
            YunShuType.ZhonghuaTongYun, YunShuType.ZhongyuanyinYun, YunShuType.GuangYunShiYun ->
                ziYuns.any {
                    it.tongyongYunbu == shiyun.yun
                }
            else -> {
                return ziYuns.contains(shiyun.yun)
            }
        }
    }

    /**
     * Public, so it can be run again; the steps reset `yunzis`, `yunziYunbus` and `shiyun`
     * themselves.
     */
    fun check() {
        checkJushi()
        checkYunzis()
        getYayunYunbu()
        checkGelv()
    }

    /**
     * One list per line, in line order.
     */
    fun getAllPronunciations(): ArrayList<List<PronunciationType>> {
        val result = ArrayList<List<PronunciationType>>()
        for (ju in gelvShijus) {
            result.add(ju.getAllZiPronunciation())
        }
        return result
    }

    fun getShiyunName(): String {
        // Returns "?" when no rhyme group was chosen.
        return shiyun?.toString() ?: "?"
    }

    public fun initPronunciations(dictType: DictType) {
        for (ju in gelvShijus) {
            for (i in ju.zis) {
                i.initPronunciation(dictType)
            }
        }
    }
}
