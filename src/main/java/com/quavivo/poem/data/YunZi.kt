/*
 * Holds a rhyme character: its simplified and traditional forms, a level, its owning YunBu and
 * per-dictionary pronunciation lists. The constructor gives every DictType an empty list and a
 * false initialized flag. initPronunciation fills one dictionary's list once, ordering the entries
 * by primaries that DictEntryBuilder stores under a key built from yun, so yun must be assigned
 * first. getSelectedPron and getMatchedShengPron then choose among several pronunciations. They
 * prefer a choice recorded by setSelectedPron or an entry that matches this character or a given
 * YunBu. The display helpers pick the form matching the inherited version.
 */
package com.quavivo.poem.data

import androidx.annotation.Keep
import com.quavivo.poem.ui.common.DictType
import app.rhyme2.DictEntryBuilder
import app.rhyme2.ZiDictPronItem
import com.quavivo.poem.ui.model.ZiDictDbItem
import com.alibaba.fastjson.annotation.JSONField
import java.util.concurrent.atomic.AtomicBoolean

@Keep
class YunZi : VersionHelper() {
    var commentCHT: String? = null
    var commentCHS: String? = null
    var ziCHT: Char = '\u0000'
    var ziCHS: Char = '\u0000'
    /**
     * isShengpizi treats only 1 and 2 as false, so the default 0 counts as Shengpizi.
     */
    var level: Int = 0
    var index: Int = -1
    /**
     * yun is excluded from JSON, so it must be assigned after deserialization. Reading it earlier,
     * as initPronunciation does, throws UninitializedPropertyAccessException.
     */
    @JSONField(serialize = false, deserialize = false)
    lateinit var yun: YunBu
    /**
     * getMatchedZiText compares this with ziCHS, and null or any other character takes its
     * traditional branch.
     */
    @JSONField(serialize = false, deserialize = false)
    var matchedZi: Char? = null
    @JSONField(deserialize = false)
    val pronunciations: HashMap<DictType, ArrayList<ZiDictPronItem>>
    fun setMatchedZi(ch: Char) {
        matchedZi = ch
    }
    fun getComment(): String? {
        return version.getObject(commentCHS, commentCHT)
    }
    /**
     * One flag per DictType, set once a list is filled, so that later initPronunciation calls for
     * that dictionary return early.
     */
    @JSONField(deserialize = false)
    private val pronunciationInitialized: HashMap<DictType, AtomicBoolean>
    /**
     * Holds the user's choice per dictionary, consulted only when a list has more than one entry.
     */
    @JSONField(deserialize = false)
    private var selectedProns: HashMap<DictType, ZiDictPronItem> = HashMap()


    /**
     * Every DictType gets a key here, so the !! lookups in initPronunciation find an entry for any
     * dictionary.
     */
    init {
        pronunciations = HashMap<DictType, ArrayList<ZiDictPronItem>>().apply {
            for (dictType in DictType.values()) {
                put(dictType, ArrayList())
            }
        }
        pronunciationInitialized = HashMap<DictType, AtomicBoolean>().apply {
            for (dictType in DictType.values()) {
                put(dictType, AtomicBoolean(false))
            }
        }
    }

    /**
     * Returns the version's character, followed by the comment in square brackets when the comment
     * is non-null.
     */
    override fun toString(): String {
        var value = getZi()
        val comment = getComment()
        if (comment != null) {
            value += "[${comment}]"
        }
        return value
    }

    fun match(ch: Char): Boolean {
        return (ch == ziCHS || ch == ziCHT)
    }

    /**
     * Builds HTML showing the current version's character with the other form in a small tag. Any
     * version other than Traditional takes the simplified-first branch.
     */
    val chsCHt: String get() {
        return if (version == ChineseVersion.Traditional) {
            ziCHT.toString() + "<small>(${ziCHS})</small>"
        } else {
            ziCHS.toString() + "<small>(${ziCHT})</small>"
        }
    }
    /**
     * The JvmName aliases keep these getters from clashing with the JVM signatures of the getZi
     * and getComment functions.
     */
    @get:JvmName("ziAlias")
    val zi: String get() = getZi()
    @get:JvmName("commentAlias")
    val comment: String? get() = getComment()
    /** The character's entries in the Hanyu dictionary, or null when it has none. */
    fun getProminentEntry(): List<ZiDictDbItem>? =
        DictEntryBuilder.findZiItems(getZiChar(), DictType.Hanyu).ifEmpty { null }

    /**
     * Example: if matchedZi equals ziCHS, the version is Traditional and the two forms differ, the
     * result is chsCHt, the traditional form followed by the simplified one. Otherwise the plain
     * simplified character is returned. The other branch mirrors this for the Simplified version.
     */
    fun getMatchedZiText(): String {
        return if (matchedZi == ziCHS) {
            if (version == ChineseVersion.Traditional && ziCHS != ziCHT) {
                chsCHt
            } else ziCHS.toString()
        } else {
            if (version == ChineseVersion.Simplified && ziCHS != ziCHT) {
                chsCHt
            } else ziCHT.toString()
        }
    }
    fun getZi(): String {
        return getVersionValue(ziCHS.toString(), ziCHT.toString())
    }
    fun getZiCharOtherVersion() = version.getObject(ziCHT, ziCHS)
    fun getZiChar() = version.getObject(ziCHS, ziCHT)
    /**
     * For a version other than the two named ones, both characters are returned joined when they
     * differ, and a single character when they are equal.
     */
    fun getZiString(version: ChineseVersion): String {
        return when (version) {
            ChineseVersion.Simplified -> ziCHS.toString()
            ChineseVersion.Traditional -> ziCHT.toString()
            else -> {
                if (ziCHS == ziCHT) ziCHS.toString()
                else "" + ziCHS + ziCHT
            }
        }
    }
    val isShengpizi: Boolean get() {
        return !(level == 1 || level == 2)
    }
    /**
     * An empty list gives null and a single entry gives that entry. With several entries, a
     * recorded choice wins; otherwise the first entry containing this character is returned,
     * falling back to the first entry. Lists stay empty until initPronunciation runs.
     */
    fun getSelectedPron(dictType: DictType): ZiDictPronItem? {
        val prons = getPronunciations(dictType)
        if (prons.isEmpty()) {
            return null
        }
        var pron = prons.first()
        if (prons.size > 1) {
            if (selectedProns.containsKey(dictType)) {
                pron = selectedProns[dictType]!!
            } else {
                for (item in prons) {
                    if (item.containYunZi(this)) {
                        return item
                    }
                }
            }
        }
        return pron
    }

    /**
     * When autoPron is true or no choice is recorded, the first entry containing yunbu is
     * returned, or the first entry when none matches. Otherwise the recorded choice is returned.
     */
    fun getMatchedShengPron(yunbu: YunBu, dictType: DictType, autoPron: Boolean = false): ZiDictPronItem? {
        val prons = getPronunciations(dictType)
        if (prons.isEmpty()) {
            return null
        }
        var pron = prons.first()
        if (prons.size > 1) {
            if (autoPron || (!selectedProns.containsKey(dictType))) {
                for (item in prons) {
                    if (item.containYunBu(yunbu)) {
                        return item
                    }
                }
            } else {
                pron = selectedProns[dictType]!!
            }
        }
        return pron
    }
    /**
     * The return value reports whether the stored choice changed, comparing by equals.
     */
    fun setSelectedPron(item: ZiDictPronItem, dictType: DictType): Boolean {
        if (selectedProns[dictType] == item) {
            return false
        }
        selectedProns[dictType] = item
        return true
    }
    fun hasMultiPron(dictType: DictType): Boolean {
        return getPronunciations(dictType).size > 1
    }

    /**
     * Looks the character up in the form given by dict.searchUseJian. A missing key or dictionary
     * name yields no primaries, so addByPrimary appends every entry in its original order.
     */
    fun initPronunciation(dict: DictType) {
        val inited = pronunciationInitialized[dict]!!
        if (inited.get()) {
            return
        }
        // primaries are keyed by "shu-shengBu-yun" names
        val shengBu = yun.shengBu
        val key = shengBu.shu.nameCHS + "-" + shengBu.nameCHS + "-" + yun.nameCHS
        // The inner map is keyed by the dictionary's enum name.
        val prons = DictEntryBuilder.pronPrimariesByKey[key]?.get(dict.name) ?: emptyList()
        val items = ArrayList<ZiDictPronItem>()
        val ziDictPronItems = DictEntryBuilder.buildDictEntries(if (dict.searchUseJian) ziCHS else ziCHT, dict)
        addByPrimary(ziDictPronItems, prons, items)
        pronunciations[dict]!!.apply {
            clear()
            addAll(items)
        }
        inited.set(true)
    }

    /**
     * Example: with primaries A(yunmu x), B(y) and C(x), all containing this character, and yuns
     * [y, x], the output is B, A, C, then any leftovers. Entries whose yunmu matches but which do
     * not contain this character stay among the leftovers at the end. Zero or one primary
     * short-circuits.
     */
    private fun addByPrimary(primaries: ArrayList<ZiDictPronItem>, yuns: List<String>, out: ArrayList<ZiDictPronItem>) {
        if (primaries.isEmpty()) {
            return
        }
        if (primaries.size == 1) {
            out.add(primaries.first())
            return
        }
        val dict = primaries.first().dictType
        val tmpPrimaries = ArrayList<ZiDictPronItem>()
        tmpPrimaries.addAll(primaries)

        for (yun in yuns) {
            val yuns = tmpPrimaries.filter { it.yunmu == yun && it.containYunZi(this) }.toMutableList()
            if (yuns.size > 1 && dict.supportYiDuZi() && yuns.size > 1) {
                // sortWith is stable, so entries keep their relative order apart from the YiDuZi
                // grouping.
                yuns.sortWith(PronunciationComparator())
            }
            for (item in yuns) {
                tmpPrimaries.remove(item)
                out.add(item)
            }
        }
        for (item in tmpPrimaries) {
            out.add(item)
        }
    }

    fun getPronunciations(dictType: DictType): ArrayList<ZiDictPronItem> {
        return if (pronunciations.containsKey(dictType)) {
            pronunciations[dictType]!!
        } else ArrayList()
    }

    /**
     * Because compareValues puts false before true, negating isYiDuZi sorts YiDuZi entries first.
     */
    class PronunciationComparator: Comparator<ZiDictPronItem> {
        override fun compare(item1: ZiDictPronItem, item2: ZiDictPronItem): Int {
            return compareValues(!item1.isYiDuZi, !item2.isYiDuZi)
        }
    }
}
