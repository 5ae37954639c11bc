/*
 * Models one rhyme book as tone sections (shengbus), each holding rhyme sections (yunbus) with
 * their character entries, and builds lookup tables and groupings from that data. initZiMap
 * indexes every entry by simplified and traditional form and records which forms map to which.
 * getZiYuns, getCharZis and getVersionCharZis expand a query character through those tables and
 * VariantDictionary. initYunItems first links back-references and, depending on type, replaces
 * yunbus with groups; for types with linyun it then snapshots allYunbus and parses the linyun
 * tables that getLinyun searches. type is lateinit and is not deserialized, so it must be assigned
 * before initYunItems, toString or any type-dependent property runs.
 */
package com.quavivo.poem.data

import androidx.annotation.Keep
import app.rhyme.CategoryYunBu
import app.rhyme.ChineseNumbers
import app.rhyme.ChinesePair as ChinesePair2
import app.rhyme.LinyunBu
import app.rhyme.RuShengYunGroup
import app.rhyme.SelectableShengBu
import app.rhyme.YunGroup
import app.rhyme.ZiEntry
import app.rhyme2.tintNormal
import app.data.VariantDictionary
import com.quavivo.poem.ui.common.YunShuType
import com.quavivo.poem.ui.common.addIfAbsent
import com.quavivo.poem.ui.common.addToListMap
import com.quavivo.poem.ui.common.addToSetMap
import com.quavivo.poem.ui.common.isHanzi
import com.alibaba.fastjson.annotation.JSONField

/**
 * The androidx Keep annotation stops code shrinking from removing or renaming the class and its
 * fields, which the JSON binding of nameCHS, nameCHT and shengbus depends on.
 */
@Keep
class YunShu: VersionHelper() {

    var nameCHT = "";
    var nameCHS = ""
    val name: String
        get() = when (version) {
            ChineseVersion.Simplified, ChineseVersion.Undefined -> nameCHS
            ChineseVersion.Traditional -> nameCHT
        }

    // Groups rhymes of the listed names under a synthetic ShengBu, built on first access
    val shengCategory: LinkedHashMap<ShengBu, ArrayList<YunBu>> by lazy {
        // Being lazy, the map is built from shengbus as they stand on first read and is never
        // rebuilt, so later changes to shengbus do not show up here.
        val category = LinkedHashMap<ShengBu, ArrayList<YunBu>>()
        val taokongList = listOf(
            ChinesePair2("", ""),
            ChinesePair2("", ""),
            ChinesePair2("", ""),
            ChinesePair2("", ""),
            ChinesePair2("", ""),
            ChinesePair2("", ""),
            ChinesePair2("", ""),
        )
        // Each pair yields one synthetic ShengBu; from every real ShengBu it takes at most one
        // rhyme section, the first whose nameCHS equals the pair's chs, because the break leaves
        // only the inner loop.
        for (entry in taokongList) {
            val bus = ArrayList<YunBu>()
            // When several tone sections match, yinType ends up as the shengType of the last
            // match, and that value becomes the synthetic section's shengIndex.
            var yinType = 0
            val ruBu = ShengBu()
            ruBu.nameCHS = entry.chs
            ruBu.nameCHT = entry.cht

            for(bu in shengbus) {
                for (bu1 in bu.yunbus) {
                    if (bu1.nameCHS == entry.chs) {
                        yinType = bu1.shengType
                        // The wrapper takes the name of the tone section it came from and is
                        // reparented to the synthetic ShengBu, so each listed entry is labelled by
                        // its original tone.
                        val buu = CategoryYunBu(bu1)
                        buu.nameCHS = bu1.shengBu.nameCHS
                        buu.nameCHT = bu1.shengBu.nameCHT
                        buu.shengBu = ruBu
                        bus.add(buu)
                        break
                    }
                }
            }
            // The loop stops at the first pair with no match, so later pairs are dropped even if
            // they would have matched.
            if (bus.isEmpty()) {
                break
            }
            ruBu.shengIndex = yinType
            category[ruBu] = bus
        }
        category
    }
    /**
     * All indexes, counts and groupings in this class are derived from this list; initYunItems
     * rewrites the yunbus of each entry for some types.
     */
    val shengbus = ArrayList<ShengBu>()
    @JSONField(deserialize = false)
    lateinit var type: YunShuType;
    @JSONField(deserialize = false)
    val yunItems: LinkedHashMap<YunBu, ArrayList<YunZi>> = LinkedHashMap()
    @JSONField(deserialize = false)
    private val yunZiMap: LinkedHashMap<Char, ArrayList<YunBu>> = LinkedHashMap()
    @JSONField(deserialize = false)
    private val yunCharZiMap: LinkedHashMap<Char, ArrayList<YunZi>> = LinkedHashMap()
    /**
     * A flat snapshot of all current yunbus, taken by setAllYunbus just before initLinyun;
     * addHalfLinyun also reads the GuangYunShiYun book's copy.
     */
    private val allYunbus = ArrayList<YunBu>()
    /**
     * Stays null until initLinyun runs, which happens only from initYunItems when type.hasLinyun;
     * getLinyun checks hasLinyun before reading it.
     */
    var linyunShengs: ArrayList<SelectableShengBu>? = null

    /**
     * Wraps shengName in fixed text chosen by version: Simplified takes the first branch and every
     * other version takes the second.
     */
    private fun getLinyunSheng(shengName: String, version: ChineseVersion): String {
        return when(version) {
            ChineseVersion.Simplified -> "" + shengName + ""
            else -> "" + shengName + ""
        }
    }

    // Keeps only the first entry per traditional character (applied for GuangYun only)
    private fun detectYunshuError() {
        println(type.chinese)
        for (sheng in shengbus) {
            for (bu in sheng.yunbus) {
                // seen is reset for each rhyme section, so only duplicates inside the same section
                // are detected.
                val seen = HashMap<Char, ArrayList<YunZi>>()
                println(bu.nameCHS)
                val unique = ArrayList<YunZi>()
                for (zi in bu.yunzis) {
                    // A later entry whose traditional form was already seen is left out of unique;
                    // if its simplified form is also a repeat it is skipped outright, otherwise it
                    // is only recorded in seen.
                    if (seen.containsKey(zi.ziCHT)) {
                        val zis = seen[zi.ziCHT]!!
                        var duplicated = false
                        for (zi1 in zis) {
                            if (zi1.ziCHS == zi.ziCHS) {
                                duplicated = true
                                break
                            }
                        }
                        if (duplicated) {
                            zi.toString()
                            tintNormal
                            continue
                        }
                        zis.add(zi)
                        seen[zi.ziCHT] = zis
                        continue
                    }
                    unique.add(zi)
                    val zis = ArrayList<YunZi>()
                    zis.add(zi)
                    seen[zi.ziCHT] = zis
                }
                // Only GuangYun has its sections rewritten; for every other type the pass changes
                // nothing.
                if (type == YunShuType.GuangYun) {
                    bu.yunzis.clear()
                    bu.yunzis.addAll(unique)
                }
            }
        }
    }

    /**
     * Returns a fresh set with the simplified forms recorded for traditional character c1, or an
     * empty set if none exist, so callers can add to it without touching fanJianMap.
     */
    private fun fanGetJian(c1: Char): HashSet<Char> {
        val list = HashSet<Char>()

        fanJianMap[c1]?.let {
            list.addAll(it)
        }

        return list
    }
    /**
     * The mirror of fanGetJian: a fresh set of the traditional forms recorded for simplified
     * character c1.
     */
    private fun jianGetFan(c1: Char): HashSet<Char> {
        val list = HashSet<Char>()

        jianFanMap[c1]?.let {
            list.addAll(it)
        }
        return list
    }
    /**
     * Builds the list of characters a lookup should try: c1 and its traditional forms, then the
     * dictionary variants of those, then c1's simplified forms, with addIfAbsent keeping each
     * character once. Because fanChars is a HashSet, the order of c1 and its traditional forms at
     * the front is not fixed.
     */
    private fun getAllCandidateChars(c1: Char): ArrayList<Char> {
        val fanChars = jianGetFan(c1)
        val jianChars = fanGetJian(c1)

        val uas = ArrayList<Char>()
        // Adding c1 to the set makes c1 itself a candidate and lets its own variants be looked up
        // too.
        fanChars.add(c1)

        for (fan in fanChars) {
            val set = VariantDictionary.getVariants(fan)
            set?.also {
                for (ua in it) {
                    uas.addIfAbsent(ua)
                }
            }
        }

        val result = ArrayList<Char>()
        for (ch in fanChars) {
            result.addIfAbsent(ch)
        }
        for (ch in uas) {
            result.addIfAbsent(ch)
        }
        for (jian in jianChars) {
            result.addIfAbsent(jian)
        }
        return result
    }
    /**
     * Returns every entry stored under any candidate character, each added once, or null instead
     * of an empty list when nothing matches.
     */
    fun getCharZis(c1: Char): ArrayList<YunZi>? {
        val charsInAllVersion = getAllCandidateChars(c1)
        val list = ArrayList<YunZi>()

        for (ch in charsInAllVersion) {
            yunCharZiMap[ch]?.let {
                for (ziRel in it) {
                    if (!list.contains(ziRel)) {
                        // matchedZi is written on the shared entry object, so the most recent
                        // lookup overwrites what an earlier caller saw.
                        ziRel.matchedZi = c1
                        list.add(ziRel)
                    }
                }
            }
        }
        if (list.isEmpty()) {
            return null
        }
        return list
    }
    /**
     * Unlike getCharZis, c1 itself is never looked up: Simplified treats c1 as traditional and
     * tries its simplified forms, Traditional tries its traditional forms, and any other version
     * tries both. A character whose two forms are the same in every entry never enters jianFanMap
     * or fanJianMap, so this returns null for it even when it is in the book.
     */
    fun getVersionCharZis(c1: Char, version: ChineseVersion): ArrayList<YunZi>? {

        val charsInAllVersion = when (version) {
            ChineseVersion.Simplified -> {
                fanGetJian(c1)
            }
            ChineseVersion.Traditional -> {
                jianGetFan(c1)
            }
            else -> {
                ArrayList<Char>().also {
                    it.addAll(fanGetJian(c1))
                    it.addAll(jianGetFan(c1))
                }
            }
        }
        val list = ArrayList<YunZi>()

        for (ch in charsInAllVersion) {
            yunCharZiMap[ch]?.let {
                for (ziRel in it) {
                    if (!list.contains(ziRel)) {
                        ziRel.matchedZi = c1
                        list.add(ziRel)
                    }
                }
            }
        }
        if (list.isEmpty()) {
            return null
        }
        return list
    }

    val isCilineZhengyun: Boolean get() = type == YunShuType.CilinzhengYun;
    /**
     * True only for GuangYunShiYun and PingshuiYun.
     */
    val isShiyun: Boolean get() {
        return when (type) {
            YunShuType.GuangYunShiYun, YunShuType.PingshuiYun -> true
            else -> false
        }
    }

       /**
        * For the three newer rhyme types, this returns the same lazily built shengCategory
        * instance on every call; for all others it returns a fresh map from each ShengBu to its
        * getYuns().
        */
       val shengYunMap: LinkedHashMap<ShengBu, ArrayList<YunBu>> get() {
           val result = LinkedHashMap<ShengBu, ArrayList<YunBu>>()
           when (type) {
               YunShuType.ZhongyuanyinYun, YunShuType.ZhonghuaTongYun, YunShuType.ZhonghuaXinYun -> {
                   return shengCategory
               }
               else -> {
                   for (bu in shengbus) {
                       val yuns = bu.getYuns()
                       result[bu] = yuns
                   }
               }
           }
           return result
       }

    /**
     * For CilinzhengYun this counts yunItems keys, which are the original sections, because
     * initCilinYunItems replaces each ShengBu's yunbus with at most two groups. Other types count
     * the current yunbus, which for GuangYunShiYun are the groups built by initYunItems.
     */
    val totalYunCount: Int get() {
        val yunbus = if (type == YunShuType.CilinzhengYun) yunItems.size
        else {
            var count = 0
            for (bu in shengbus) {
                count += bu.yunbus.size
            }
            count
        }
        return yunbus
    }

    /**
     * Sums the entries of every member in each section's yunList, so grouped sections are counted
     * through their members.
     */
    val totalZiCount: Int get() {
        var count = 0
        for (bu in shengbus) {
            for (yunbus in bu.yunbus) {
                for (bu1 in yunbus.yunList) {
                    count += bu1.yunzis.size
                }
            }
        }
        return count
    }
    val bookZiCount: Int get() {
        var count = 0
        for (bu in shengbus) {
            for (yunbus in bu.yunbus) {
                for (bu1 in yunbus.yunList) {
                    count += bu1.yunzis.size
                }
            }
        }
        return count
    }

    /**
     * Counts the yunzis held directly by each top-level section without going through yunList, so
     * after regrouping the result depends on what the group objects hold themselves.
     */
    val ziCount: Int get() {
        var count = 0
        for (bu in shengbus) {
            for (yunbus in bu.yunbus) {
                count += yunbus.yunzis.size
            }
        }
        return count
    }

    /**
     * Uses the same candidate expansion as getCharZis but returns the distinct rhyme sections; the
     * return inside run exits the function, giving null when nothing matches.
     */
    fun getZiYuns(c1: Char): ArrayList<YunBu>? {
        run {
            val charsInAllVersion = getAllCandidateChars(c1)
            val list = ArrayList<YunBu>()
            for (ch in charsInAllVersion) {
                yunZiMap[ch]?.let {
                    for (bu in it) {
                        if (!list.contains(bu)) {
                            list.add(bu)
                        }
                    }
                }
            }
            if (list.isEmpty()) {
                return null
            }
            return list
        }
    }
    /**
     * Returns null if the book has no linyun, or if none of zi's rhymes has base's shengType.
     * Otherwise it returns the first LinyunBu, in table order, that contains base and accepts zi
     * through matchShiciZi. The cast holds because initLinyun adds only LinyunBu objects to these
     * sections.
     */
    fun getLinyun(zi: ZiEntry, base: YunBu): LinyunBu? {
        if (!type.hasLinyun) {
            return null
        }
        val shengTypes = zi.getYunList().map { it.shengType }
        if (!shengTypes.contains(base.shengType)) {
            return null
        }

        for (sb in linyunShengs!!) {
            for (bu in sb.yunbus) {
                if ((bu as LinyunBu).containsYun(base)) {
                    if (bu.matchShiciZi(zi)) {
                        return bu
                    }
                }
            }
        }
        return null
    }
    /**
     * Maps a table column to the shengType given to its LinyunBu: column 1 gives 5 on rows marked
     * selected and 0 otherwise, column 2 gives 3, column 3 gives 4, and any other column gives 0.
     */
    private fun getCategorySheng(i: Int, isHarf: Boolean): Int {
        return when(i) {
            1 -> {
                if (isHarf) {
                    5
                } else {
                    0
                }
            }
            2 -> 3
            3 -> 4
            else -> 0
        }
    }

    /**
     * s[i] is the '及' that initLinyun stopped at. The character at i+1 names the rhyme, the one at
     * i+2 is skipped, and every Hanzi from i+3 to the end is kept as a member short name. For
     * example, with '及' at index 5, s[6] is yunchar and Hanzi are collected from index 8 on.
     */
    private fun addHalfLinyun(s: String, i: Int, bu: LinyunBu) {
        val yunchar = s[i + 1]
        val zis = ArrayList<Char>()
        for (i1 in i+3 until s.length) {
            if (s[i1].isHanzi()) {
                zis.add(s[i1])
            }
        }
        // Every section in allYunbus whose short name matches gets an entry in the linyunMap of
        // the LinyunBu parameter bu, holding the members of its group whose short names were
        // collected.
        for (y in allYunbus) {
            if (y.shortCHT == yunchar) {
                val yunGroup = if (y is YunGroup) {
                    y
                } else {
                    var g: YunGroup? = null
                    // A section that is not already a group is matched through the GuangYunShiYun
                    // book; that book's allYunbus stays empty until its own initYunItems has run
                    // setAllYunbus, and then g stays null.
                    for (y1 in YunShuType.GuangYunShiYun.shu.allYunbus) {
                        if ((y1 as YunGroup).getFirstChild().shortCHT == yunchar) {
                            g = y1
                            break
                        }
                    }
                    g!!
                }
                val list = ArrayList<YunBu>()
                for (bu in yunGroup.yunBus) {
                    if (zis.contains(bu.shortCHT)) {
                        list.add(bu)
                    }
                }
                // After the inner loop, bu again refers to the LinyunBu parameter rather than the
                // loop variable that shadowed it.
                bu.linyunMap[y] = list;
            }
        }
    }

    /**
     * Turns the type's table into linyunShengs: each row becomes one SelectableShengBu named from
     * its first cell, and each further cell becomes one LinyunBu whose rhymes are found by short
     * name in allYunbus. A row with two cells therefore yields only the column-1 section.
     */
    private fun initLinyun() {
        linyunShengs = ArrayList()
        val table = when (type) {
            YunShuType.GuangYunShiYun -> arrayListOf(
                arrayOf("", "", "", ""),
                arrayOf("", "", "", ""),
                arrayOf("", "", "", ""),
                arrayOf("", "", "", ""),
                arrayOf("", "", "", ""),
                arrayOf("", "", "", ""),
                arrayOf("", "", "", ""),
                arrayOf("", "", "", ""),
                arrayOf("", "", "", ""),
                arrayOf("", "", "", ""),
                arrayOf("", "", "", ""),
                arrayOf("", ""),
                arrayOf("", "", "", ""),
                arrayOf("", "", "", ""),
                arrayOf("", "", "", ""),
                arrayOf("", ""),
                arrayOf("", ""),
                arrayOf("", "\u8cea\u7269\u53ca\u6708\u534a\uff08\u6c92\uff09"),
                arrayOf("", ""),
                arrayOf("", ""),
                arrayOf("", ""),
                arrayOf("", ""),
            )
            else -> arrayListOf(
                arrayOf("", "", "", ""),
                arrayOf("", "", "", ""),
                arrayOf("", "", "", ""),
                arrayOf("", "", "", ""),
                arrayOf("", "", "", ""),
                arrayOf("", "", "", ""),
                arrayOf("", "", "", ""),
                arrayOf("", "", "", ""),
                arrayOf("", "", "", ""),
                arrayOf("", "", "", ""),
                arrayOf("", "", "", ""),
                arrayOf("", ""),
                arrayOf("", "", "", ""),
                arrayOf("", "", "", ""),
                arrayOf("", "", "", ""),
                arrayOf("", ""),
                arrayOf("", ""),
                arrayOf("", "\u8cea\u7269\u53ca\u6708\u534a\uff08\u6c92\uff09"),
                arrayOf("", ""),
                arrayOf("", ""),
                arrayOf("", ""),
                arrayOf("", ""),
            )
        }
        for (tr in table) {
            var nameCHS = tr[0]
            // A name containing '入' marks the row as selected; substring(1) drops the first
            // character, so the marker is expected at the front.
            val selected = nameCHS.contains('入')
            if (selected) {
               nameCHS = nameCHS.substring(1)
            }
            val bu = SelectableShengBu()
            bu.nameCHS = getLinyunSheng(nameCHS, ChineseVersion.Simplified)
            bu.nameCHT = getLinyunSheng(nameCHS, ChineseVersion.Traditional)
            bu.shu = this
            bu.selected = selected
            // The column index i also selects the shengType through getCategorySheng, so column
            // order in the table matters.
            for (i in 1 until tr.size) {
                val yunstr = tr[i]
                val index = yunstr.indexOf('聲')
                val shengType = getCategorySheng(i, selected)
                val linyun = LinyunBu()
                linyun.shengBu = bu
                linyun.shengType = shengType
                linyun.isMerged = selected
                linyun.shu = this
                // Parsing starts just after the first '聲'; if there is none, indexOf gives -1 and
                // the scan starts at index 0.
                var j = index + 1
                while (j < yunstr.length) {
                    val c = yunstr[j]
                    if (c == '及') {
                        // The half rhymes come from the 广韵诗韵 book, which cannot build while its
                        // tone keys are blank (initGuangyunShiYunItems); the half is left out then.
                        runCatching { addHalfLinyun(yunstr, j, linyun) }
                        break;
                    } else {
                        // Every section with that short name is added, so a short name shared by
                        // several sections adds all of them.
                        for (y in allYunbus) {
                            if (y.shortCHT == c) {
                                linyun.yunBus.add(y)
                            }
                        }
                    }
                    j++
                }
                bu.yunbus.add(linyun)
            }

            linyunShengs!!.add(bu)
        }
    }

    /**
     * Both maps are filled only by initZiMap and never cleared, so repeated calls add to them; the
     * sets keep each pairing once.
     */
    private val jianFanMap = HashMap<Char, HashSet<Char>>()
    private val fanJianMap = HashMap<Char, HashSet<Char>>()

    /**
     * Indexes one section's entries under their simplified form and, when it differs, under their
     * traditional form as well, so an entry whose forms are equal is stored once per map.
     */
    private fun addZiMap(yunbu: YunBu) {
        val addZiMap: (YunZi) -> Unit = {
            yunZiMap.addToListMap(it.ziCHS, yunbu)
            yunCharZiMap.addToListMap(it.ziCHS, it)
            if (it.ziCHS != it.ziCHT) {
                yunZiMap.addToListMap(it.ziCHT, yunbu)
                yunCharZiMap.addToListMap(it.ziCHT, it)
            }
        }
        for (zi in yunbu.yunzis) {
            addZiMap(zi)
        }
    }

    /**
     * Must run before getZiYuns, getCharZis or getVersionCharZis, which otherwise find nothing and
     * return null. It clears the two lookup maps but not jianFanMap or fanJianMap, and it walks
     * each section's yunList as the sections stand at call time.
     */
    fun initZiMap() {
        yunZiMap.clear()
        yunCharZiMap.clear()
        for (sheng in shengbus) {
            for (yunbu in sheng.yunbus) {
                for(bu in yunbu.yunList) {
                    addZiMap(bu)
                    for (zi in bu.yunzis) {
                        if (zi.ziCHS != zi.ziCHT) {
                            jianFanMap.addToSetMap(zi.ziCHS, zi.ziCHT)
                            fanJianMap.addToSetMap(zi.ziCHT, zi.ziCHS)
                        }
                    }
                }
            }
        }
    }
    /**
     * The default branch only links each ShengBu and section back to this book, sets the indexes,
     * runs setup() and records searchYunzis; the other types also regroup or register sections.
     */
    fun initYunItems() {
        yunItems.clear()
        when (type) {
            YunShuType.GuangYunShiYun -> {
                initGuangyunShiYunItems()
            }
            YunShuType.CilinzhengYun -> {
                initCilinYunItems()
            }
            YunShuType.ZhongyuanyinYun, YunShuType.ZhonghuaTongYun, YunShuType.ZhonghuaXinYun -> {
                initNewYunItems()
            }
            else -> {
                for ((shengIndex, sb) in shengbus.withIndex()) {
                    sb.shu = this
                    sb.index = shengIndex
                    for (yb in sb.yunbus) {
                        yb.shu = this
                        yb.shengBu = sb
                        yb.setup()
                        yunItems[yb] = yb.searchYunzis
                    }
                }
            }
        }

        // setAllYunbus must come first because initLinyun and addHalfLinyun match short names
        // against allYunbus. Since it runs after regrouping, the snapshot for GuangYunShiYun holds
        // the groups.
        if (type.hasLinyun) {
            setAllYunbus()
            initLinyun()
        }
    }

    /**
     * Same as the default branch, except that initTongyongYuns runs before the sections are set up
     * and each section is then registered through addYun.
     */
    private fun initNewYunItems() {
        for ((shengIndex, sb) in shengbus.withIndex()) {
            sb.shu = this
            sb.index = shengIndex
            sb.initTongyongYuns()
            for (yb in sb.yunbus) {
                yb.shu = this
                yb.shengBu = sb
                yb.setup()
                yunItems[yb] = yb.searchYunzis
                sb.addYun(yb)
            }
        }
    }

    private fun setAllYunbus() {
        allYunbus.clear()
        for (sb in shengbus) {
            allYunbus.addAll(sb.yunbus)
        }
    }

    /**
     * For each ShengBu, sections with pingZeType 1 or 2 are collected into two RuShengYunGroups
     * and point to them through tongyongYunbu. After the clear, sb.yunbus holds only the non-empty
     * groups, so a section with any other pingZeType is set up and kept in yunItems but no longer
     * listed under its ShengBu.
     */
    private fun initCilinYunItems() {
        for ((shengIndex, sb) in shengbus.withIndex()) {
            sb.shu = this
            sb.index = shengIndex
            val rushengBu1 = RuShengYunGroup()
            rushengBu1.pingZeType = 1
            rushengBu1.shu = this
            val rushengBu2 = RuShengYunGroup()
            rushengBu2.pingZeType = 2
            rushengBu2.shu = this
            rushengBu1.yunBus.clear()
            rushengBu2.yunBus.clear()
            rushengBu1.shengBu = sb
            rushengBu2.shengBu = sb
            for (yb in sb.yunbus) {
                // On its only call path the type is CilinzhengYun, so this check always passes
                // here.
                if (this.isCilineZhengyun) {
                    when (yb.pingZeType) {
                        1 -> {
                            rushengBu1.yunBus.add(yb)
                            yb.tongyongYunbu = rushengBu1
                        }
                        2 -> {
                            rushengBu2.yunBus.add(yb)
                            yb.tongyongYunbu = rushengBu2
                        }
                    }
                }
                yb.shu = this
                yb.shengBu = sb
                yb.setup()
                yunItems[yb] = yb.searchYunzis
            }
            sb.yunbus.clear()
            if (rushengBu1.yunBus.isNotEmpty()) {
                sb.yunbus.add(rushengBu1)
            }
            if (rushengBu2.yunBus.isNotEmpty()) {
                sb.yunbus.add(rushengBu2)
            }
        }
    }

    /**
     * Parses each tone's text into lists of short rhyme names: for each piece produced by the
     * split, Hanzi outside CHINESE_TEN_NUMBERS are kept and a non-empty result becomes one
     * CharArray. Each CharArray then becomes one YunGroup under the ShengBu whose nameCHT is its
     * key.
     */
    private fun initGuangyunShiYunItems() {

        val yunlist = LinkedHashMap<String, ArrayList<CharArray>>()

        val linyun = linkedMapOf(
            "" to "\u4e00\u6771 \u3001\u4e8c\u51ac\uff08\u937e\uff09\u3001\u4e09\u6c5f\u3001\u56db\u652f\uff08\u8102\u4e4b\uff09\u3001 \u4e94\u5fae\u3001\u516d\u9b5a\u3001\u4e03\u865e\uff08\u6a21\uff09\u3001 \u516b\u9f4a\u3001\u4e5d\u4f73\uff08\u7686\uff09\u3001 \u5341\u7070\uff08\u548d\uff09\u3001 \u5341\u4e00\u771e\uff08\u8ac4\u81fb\uff09\u3001\u5341\u4e8c\u6587\uff08\u6b23\uff09\u3001\u5341\u4e09\u5143\uff08\u9b42\u75d5\uff09\u3001\u5341\u56db\u5bd2\uff08\u6853\uff09\u3001 \u5341\u4e94\u522a\uff08\u5c71\uff09\u3002",

            "" to "\u4e00\u5148\uff08\u4ed9\uff09\u3001\u4e8c\u856d\uff08\u5bb5\uff09\u3001\u4e09\u80b4\u3001\u56db\u8c6a\u3001\u4e94\u6b4c\uff08\u6208\uff09\u3001 \u516d\u9ebb\u3001\u4e03\u967d\uff08\u5510\u3001\u516b\u5e9a\uff08\u8015\u6e05\uff09\u3001\u4e5d\u9752 \u3001 \u5341\u84b8\uff08\u767b\uff09\u3001\u5341\u4e00\u5c24\uff08\u4faf\u5e7d\uff09\u3001\u5341\u4e8c\u4fb5\u3001\u5341\u4e09\u8983\uff08\u8ac7\uff09\u3001\u5341\u56db\u9e7d\uff08\u6dfb\uff09\u3001\u5341\u4e94\u54b8\uff08\u929c\uff09\u3001\u5341\u516d\u56b4\uff08\u51e1\uff09\u3002",

            "" to "\u4e00\u8463\u3001\u4e8c\u816b \u3001\u4e09\u8b1b\u3001 \u56db\u7d19\uff08\u65e8\u6b62\uff09\u3001\u4e94\u5c3e\u3001 \u516d\u8a9e\u3001\u4e03\u9e8c\uff08\u59e5\uff09\u3001 \u516b\u85ba\u3001\u4e5d\u87f9\uff08\u99ed\uff09\u3001\u5341\u8cc4\u3001\uff08\u6d77\uff09\u3001\n\u5341\u4e00\u8eeb\uff08\u6e96\uff09\u3001\u5341\u4e8c\u543b\uff08\u96b1\uff09\u3001\u5341\u4e09\u962e\uff08\u6df7\u5f88\uff09\u3001\u5341\u56db\u65f1\uff08\u7de9\uff09\u3001\u5341\u4e94\u6f78\uff08\u7522\uff09\u3001\u5341\u516d\u9291\uff08\u736e\uff09\n\u3001 \u5341\u4e03\u7be0\uff08\u5c0f\uff09 \u3001 \u5341\u516b\u5de7 \u3001\u5341\u4e5d\u6667\u3001\u4e8c\u5341\u54ff\uff08\u679c\uff09\u3001\u4e8c\u5341\u4e00\u99ac \u3001\u4e8c\u5341\u4e8c\u990a(\u8569) \u3001 \u4e8c\u5341\u4e09\u6897(\u803f\u975c) \u3001 \u4e8c\u5341\u56db\u8fe5\u3001\u4e8c\u5341\u4e94\uff08\u62ef\u7b49\uff09\u3001\u4e8c\u5341\u516d\u6709(\u539a\u9edd) \u3001 \u4e8c\u5341\u4e03\u5bd1\u3001\u4e8c\u5341\u516b\u611f\uff08\u6562\uff09 \u3001\u4e8c\u5341\u4e5d\u7430\uff08\u5fdd\u513c\uff09\u3001\u4e09\u5341\u8c4f\uff08\u6abb\u8303\uff09\u3002",

            "" to "\u4e00\u9001 \u3001\u4e8c\u5b8b\uff08\u7528\uff09\u3001\u4e09\u7d73 \u3001 \u56db\u5bd8\uff08\u81f3\u5fd7\uff09\u3001\u4e94\u672a\u3001\u516d\u5fa1 \u3001\u4e03\u9047\uff08\u66ae\uff09\u3001\u516b\u973d\uff08\u796d\uff09\u3001\u4e5d\u6cf0 \u3001 \u5341\u5366\uff08\u602a\u592c\uff09\u3001\n\u5341\u4e00\u968a\uff08\u4ee3\uff09\u3001\u5ee2\u3001\u5341\u4e8c\u9707\uff08\u7a15\uff09\u3001\u5341\u4e09\u554f\u3001\u712e\u3001\u5341\u56db\u9858\uff08\u6141\u6068\uff09\u3001\u5341\u4e94\u7ff0\uff08\u63db\uff09\u3001\u5341\u516d\u8aeb\uff08\u8947\uff09\u3001\u5341\u4e03\u9730\uff08\u7dda\uff09\u3001\u5341\u516b\u562f\uff08\u7b11\uff09\u3001\u5341\u4e5d\u6548\u3001 \u4e8c\u5341\u53f7\u3001\n\u4e8c\u5341\u4e00\u7b87\uff08\u904e\uff09 \u4e8c\u5341\u4e8c\u79a1\u3001 \u4e8c\u5341\u4e09\u6f3e\uff08\u5b95\uff09\u3001\u4e8c\u5341\u56db\u6620\uff08\u8acd\u52c1\uff09\u3001 \u4e8c\u5341\u4e94\u5f91\u3001\u4e8c\u5341\u516d\u8b49\uff08\u5d9d\uff09\u3001\u4e8c\u5341\u4e03\u5ba5\uff08\u5019\u5e7c\uff09\u3001\u4e8c\u5341\u516b\u6c81 \u3001\u4e8c\u5341\u4e5d\u52d8\uff08\u95de\uff09\u3001\u4e09\u5341\u8c54\uff08\u3b87\u91c5\uff09\u3001\u4e09\u5341\u4e00\u9677\uff08\u9451\u68b5\uff09\u3002",

            "" to "\u4e00\u5c4b\u3001\u4e8c\u6c83\uff08\u71ed\uff09\u3001\u4e09\u89ba\u3001\u56db\u8cea\uff08\u8853\u6adb\uff09\u3001\u4e94\u7269\u3001\u8fc4\u3001\u516d\u6708\uff08\u6c92\uff09\u3001\u4e03\u66f7\uff08\u672b\uff09 \u3001\u516b\u9ee0\uff08\u938b\uff09\u3001\u4e5d\u5c51\uff08\u859b\uff09\u3001\u5341\u85e5\uff08\u9438\uff09\u3001\n\u5341\u4e00\u964c\uff08\u9ea5\u6614\uff09\u3001\u5341\u4e8c\u932b\u3001\u5341\u4e09\u8077\uff08\u5fb7\uff09\u3001\u5341\u56db\u7ddd\u3001\u5341\u4e94\u5408\uff08\u76cd\uff09\u3001\u5341\u516d\u8449\uff08\u6017\uff09\u3001\u5341\u4e03\u6d3d\uff08\u72ce\uff09\u3001\u696d\uff08\u4e4f\uff09\u3002",
        )
        for ((ty, chars) in linyun) {
            val charArrays = ArrayList<CharArray>()
            for (s in chars.split(*charArrayOf())) {
                val sb = StringBuilder()
                for (c2 in s) {
                    if (c2.isHanzi()) {
                        if (!ChineseNumbers.CHINESE_TEN_NUMBERS.contains(c2))
                        sb.append(c2)
                    }
                }
                if (sb.isNotEmpty()) {
                    val chs = sb.toString().toCharArray();
                    charArrays.add(chs)
                }
            }
            yunlist[ty] = charArrays
        }

        for ((index, sb) in shengbus.withIndex()) {
            sb.shu = this
            sb.index = index
            // Every ShengBu's nameCHT must be a key of linyun; otherwise !! throws and
            // initYunItems fails.
            val multiYun = yunlist[sb.nameCHT]!!
            val newYunbus = ArrayList<YunGroup>()
            for (cs in multiYun) {
                val yun = YunGroup()
                yun.shengType = sb.shengIndex
                yun.shengBu = sb
                // index is the group's 0-based position among this ShengBu's groups, in the order
                // of the parsed pieces.
                yun.index = newYunbus.size
                yun.shu = this
                // For each short name, the first section in sb.yunbus with that shortCHT joins the
                // group; names with no matching section add nothing.
                for (c in cs) {
                    var finded = false
                    for (yunbu in sb.yunbus) {
                        if (yunbu.shortCHT == c) {
                            yunbu.tongyongYunbu = yun
                            yun.yunBus.add(yunbu)
                            finded = true
                            break
                        }
                    }
                    if (!finded) {
                        tintNormal
                    }
                }
                yun.shortCHS = yun.getFirstChild().shortCHS
                yun.shortCHT = yun.getFirstChild().shortCHT
                newYunbus.add(yun)
            }
            // Setup runs on the original sections, so yunItems is keyed by them; sb.yunbus is
            // replaced by the groups only afterwards.
            for (yb in sb.yunbus) {
                yb.shu = this
                yb.shengBu = sb
                yb.setup()
                yunItems[yb] = yb.searchYunzis
            }
            sb.yunbus.clear()
            sb.yunbus.addAll(newYunbus)
        }
    }

    override fun toString(): String {
        // Depends on type, so it throws if called before type is assigned.
        return type.getName()
    }

    /**
     * Reruns setup() on every section already in yunItems and stores its new searchYunzis. The
     * results are gathered in a separate map and copied back, so the key order stays the same.
     */
    fun updateYunItems() {
        val map = LinkedHashMap<YunBu, ArrayList<YunZi>>()
        for ((yb, _) in yunItems) {
            yb.setup()
            val items = yb.searchYunzis
            map[yb] = items
        }
        yunItems.clear()
        for ((yb, zis) in map) {
            yunItems[yb] = zis
        }
    }

    companion object
}
