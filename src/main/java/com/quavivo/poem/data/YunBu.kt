/*
 * Models one rhyme group: its characters (YunZi), tone code, short label and display names, with
 * per-version character strings used for membership search. Parsing fills yunzis, shengBu and shu.
 * setup must then run before containsZi or getMatchedZi, because it numbers each YunZi, points it
 * back here, builds searchYunzis and caches the joined strings, with and without shengpizi, for
 * every ChineseVersion. When tongyongYunbu is set, bigYun returns that shared group instead of
 * this entry.
 */
package com.quavivo.poem.data

import androidx.annotation.Keep
import com.quavivo.poem.ui.common.DictType
import app.data.VariantDictionary
import com.alibaba.fastjson.annotation.JSONField
import app.rhyme.YunGroup
import app.rhyme.ZiEntry
import app.rhyme2.AppSettings as Settings

/** The tone class of a rhyme group. */
typealias Sheng = ToneCategory

@Keep
open class YunBu : YunBase() {
    @JSONField(deserialize = false)
    lateinit var shengBu: ShengBu

    @JSONField(deserialize = false)
    lateinit var shu: YunShu
    var shortCHS: Char = 0.toChar()
    var shortCHT: Char = 0.toChar()
    // 0 平, 1 阴平, 2 阳平, 3 上, 4 去, 5 入
    var shengType = -1

    var pingZeType:Int = -1
    /**
     * Merges the split level tones 1 and 2 with 0 into Ping; any code outside 0 to 5 gives
     * Unknown.
     */
    val fourShengType: Sheng
        get() {
            return when (shengType) {
                0, 1, 2 -> Sheng.Ping
                3 -> Sheng.Shang
                4 -> Sheng.Qu
                5 -> Sheng.Ru
                else -> {
                    Sheng.Unknown; }
            }
        }
    /**
     * Two-way split: Ping stays level and the three other tones become Ze, so shengType 4 gives Qu
     * and then Ze.
     */
    val pingze: Sheng
        get() {
            return when (fourShengType) {
                Sheng.Ping -> Sheng.Ping
                Sheng.Shang, Sheng.Qu, Sheng.Ru -> Sheng.Ze
                Sheng.Zhong -> Sheng.Zhong
                else -> Sheng.Unknown
            }
        }
    val bigYun: YunBu
        get() {
            val tongyongYun = this.tongyongYunbu
            if (tongyongYun != null) {
                return tongyongYun
            }
            return this
        }

    val shengTypeString: String
        get() = getShengTypeString(version)
    val shortName: String
        get() = getShortName(version)

    var half = false

    /**
     * Tone word plus the sheng suffix, so shengType 2 under Simplified yields 阳平 followed by 声.
     */
    fun getShengTypeString(version: ChineseVersion): String {

        val sb = StringBuilder()
        val xia = when (shengType) {
            0 -> "平"
            1 -> {
                version.getValue("阴平", "陰平")
            }
            2 -> {
                version.getValue("阳平", "陽平")
            }
            3 -> "上"
            5 -> "入"
            4 -> "去"
            else -> "未知"
        }
        return sb.append(xia).append(getSheng(version)).toString()
    }

    /**
     * Chooses the simplified or traditional short char through the version and renders it as a
     * one-char string.
     */
    fun getShortName(version: ChineseVersion): String {
        return version.getObject(shortCHS, shortCHT).toString()
    }


    var tongyongYunbu: YunGroup? = null
    /**
     * The base form lists only this entry; subclasses may override it, and multiJianfanChars reads
     * it.
     */
    open val yunList: ArrayList<YunBu>
        get() {
            val list = ArrayList<YunBu>()
            list.add(this)
            return list
        }
    val yunzis = ArrayList<YunZi>()

    /**
     * Half entries append the HALF markup. Under Undefined, both spellings are shown: distinct
     * names A and B give A/B followed by HALF, while equal names appear once.
     */
    override val name: String
        get() {
            if (half) {
                return when (version) {
                    ChineseVersion.Traditional -> "${nameCHT}${HALF}"
                    ChineseVersion.Simplified -> "${nameCHS}${HALF}"
                    ChineseVersion.Undefined -> {
                        if (nameCHS == nameCHT) {
                            "${nameCHS}${HALF}"
                        } else {
                            "${nameCHS}/${nameCHT}${HALF}"
                        }
                    }
                }
            }
            return super.name
        }

    /**
     * Joins each YunZi's string for the version in yunzis order, dropping shengpizi entries unless
     * shengpizi is true.
     */
    private fun getZiString(version: ChineseVersion, shengpizi: Boolean): String {
        val sb = StringBuilder()
        val zis = ArrayList<YunZi>()
        for (zi in yunzis) {
            if (!shengpizi && zi.isShengpizi) {
                continue
            }
            zis.add(zi)
        }
        for (zi in zis) {
            sb.append(zi.getZiString(version))
        }
        return sb.toString()
    }

    private val ziStringMapWithoutShengpizi = HashMap<ChineseVersion, String>()
    private val ziStringMapWithShengpizi = HashMap<ChineseVersion, String>()

    open val searchZiCount: Int
        get() = searchZiString.length
    /**
     * Reads the cache filled by setup and picks the map by the current enableShengpizi setting.
     * Before setup, the lookup fails on null and the getter returns an empty string.
     */
    val searchZiString: String
        get() {
            return try {
                return if (Settings.enableShengpizi) {
                    ziStringMapWithShengpizi[version]!!
                } else ziStringMapWithoutShengpizi[version]!!
            } catch (e: Exception) {
                ""
            }
        }

    /**
     * Computed once, on first read, so later changes to yunzis are not seen. Counts distinct YunZi
     * per simplified char across yunList and keeps the chars used by more than one: two YunZi
     * sharing one ziCHS give a count of 2, and that char is kept.
     */
    val multiJianfanChars: List<Char> by lazy {
        val charsMap = LinkedHashMap<Char, Int>()
        fun add(ch: Char) {
            if (charsMap.containsKey(ch)) {
                charsMap[ch] = charsMap[ch]!! + 1
            } else {
                charsMap[ch] = 1
            }
        }
        val set = HashSet<YunZi>()
        for (yun in this.yunList) {
            set.addAll(yun.yunzis)
        }
        for (zi in set) {
            add(zi.ziCHS)
        }
        val multiChars = LinkedHashMap<Char, Int>()
        for (pair in charsMap) {
            if (pair.value > 1) {
                multiChars[pair.key] = pair.value
            }
        }
        multiChars.keys.toList()
    }

    val searchYunzis = ArrayList<YunZi>()

    /**
     * Tests the variants first, then ch itself, against the Undefined string that includes
     * shengpizi whatever the setting; this throws if setup has not run.
     */
    open fun containsZi(ch: Char): Boolean {
        val variants: Iterable<Char>? = VariantDictionary.getVariants(ch)
        if (variants != null) {
            for (c in variants) {
                if (ziStringMapWithShengpizi[ChineseVersion.Undefined]!!.contains(c)) {
                    return true
                }
            }
        }
        return ziStringMapWithShengpizi[ChineseVersion.Undefined]!!.contains(ch)
    }

    fun matchShort(str: Char): Boolean {
        return shortCHS == str || shortCHT == str
    }

    /**
     * containsZi gives a quick reject before the linear scan, and the first YunZi whose match
     * succeeds is returned.
     */
    open fun getMatchedZi(ch: Char): YunZi? {
        if (!containsZi(ch)) {
            return null
        }
        for (yun in yunzis) {
            if (yun.match(ch)) {
                return yun
            }
        }
        return null
    }

    /**
     * Unlike getMatchedZi, this scans every YunZi and calls setMatchedZi on each hit, so each
     * returned entry has been passed ch.
     */
    fun getMatchedZis(ch: Char): ArrayList<YunZi> {
        val zis = ArrayList<YunZi>()
        for (yun in yunzis) {
            if (yun.match(ch)) {
                yun.setMatchedZi(ch)
                zis.add(yun)
            }
        }
        return zis
    }

    /**
     * Starts from the searchable list and puts in front any highlight that belongs to this group
     * but is missing, such as a hidden shengpizi. Each goes to index 0, so highlights [a, b] that
     * are both missing end up as [b, a, ...].
     */
    fun getZisWithHighlighted(highlights: List<YunZi>): List<YunZi> {
        val zis = ArrayList<YunZi>()
        zis.addAll(searchYunzis)
        for (yunZi in highlights) {
            if (!zis.contains(yunZi) && yunzis.contains(yunZi)) {
                zis.add(0, yunZi)
            }
        }
        return zis
    }

    /**
     * Run again after enableShengpizi changes: searchYunzis keeps the setting read here, while
     * searchZiString follows the live setting.
     */
    fun setup() {
        val bShengpizi = Settings.enableShengpizi
        yunzis.forEachIndexed { index, yunZi ->
            yunZi.index = index
            yunZi.yun = this
        }
        searchYunzis.clear()
        searchYunzis.addAll(ArrayList<YunZi>().apply {
            yunzis.forEach {
                if (!bShengpizi && it.isShengpizi) {
                } else {
                    this.add(it)
                }
            }
        })
        ChineseVersion.values().forEach {
            ziStringMapWithoutShengpizi[it] = getZiString(it, false)
            ziStringMapWithShengpizi[it] = getZiString(it, true)
        }

    }

    override fun toString(): String {
        return getYunbuString(version)
    }

    /**
     * Needs shengBu to be set. When shengBu.shengIndex is not -1, the tone string is left out,
     * giving only the shu and yun names; otherwise the tone string sits between them.
     */
    open fun getYunbuString(version: ChineseVersion): String {
        val shu = shengBu.getName(version)
        val yun = getName(version)
        val sheng = getShengTypeString(version)
        return if (shengBu.shengIndex != -1) {
            "$shu $yun"
        } else {
            "$shu $sheng $yun"
        }
    }

    /**
     * Calls initPronunciation only on searchYunzis, so entries excluded at setup are skipped.
     */
    open fun initPronunciations(dictType: DictType) {
        for (zi in searchYunzis) {
            zi.initPronunciation(dictType)
        }
    }

    /**
     * Matches by the entry's ch alone, using the variant lookup of containsZi.
     */
    open fun matchShiciZi(zi: ZiEntry): Boolean {
        return containsZi(zi.ch)
    }

    companion object {
        const val HALF = "<small>(半)</small>"
    }

}
