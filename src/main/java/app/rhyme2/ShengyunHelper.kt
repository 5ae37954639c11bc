/*
 * Splits a romanized pronunciation into an initial and a final for one dialect dictionary. The
 * init block fills two maps, keyed by the same seven DictType values, with each dialect's initials
 * and finals sorted longest first. splitPron then drops a trailing digit, matches the longest
 * final at the end of the text and keeps the rest only if it is a listed initial. Unknown
 * dictionaries, empty input and text that ends in no known final all get the shared
 * two-empty-strings result.
 */
package app.rhyme2

import com.quavivo.poem.ui.common.DictType
import com.quavivo.poem.ui.common.isAsciiDigit

object ShengyunHelper {
    val prefixesByDict = HashMap<DictType, List<String>>()
    val suffixesByDict = HashMap<DictType, List<String>>()

    init {
        prefixesByDict[DictType.Hanyu] = sortByLengthDesc(PronunciationTables.hanyuInitials)
        prefixesByDict[DictType.Yueyu] = sortByLengthDesc(PronunciationTables.yueyuInitials)
        prefixesByDict[DictType.Chaoyu] = sortByLengthDesc(PronunciationTables.chaoyuInitials)
        prefixesByDict[DictType.Wuyu] = sortByLengthDesc(PronunciationTables.wuyuInitials)
        prefixesByDict[DictType.Hakka] = sortByLengthDesc(PronunciationTables.hakkaInitials)
        prefixesByDict[DictType.Minnan] = sortByLengthDesc(PronunciationTables.minnanInitials)
        prefixesByDict[DictType.GuangyunPolyhedron] = sortByLengthDesc(PronunciationTables.guangyunInitials)

        suffixesByDict[DictType.Hanyu] = sortByLengthDesc(PronunciationTables.hanyuFinals)
        suffixesByDict[DictType.Chaoyu] = sortByLengthDesc(PronunciationTables.chaoyuFinals)
        suffixesByDict[DictType.Yueyu] = sortByLengthDesc(PronunciationTables.yueyuFinals)
        suffixesByDict[DictType.Wuyu] = sortByLengthDesc(PronunciationTables.wuyuFinals)
        suffixesByDict[DictType.Hakka] = sortByLengthDesc(PronunciationTables.hakkaFinals)
        suffixesByDict[DictType.Minnan] = sortByLengthDesc(PronunciationTables.minnanFinals)
        suffixesByDict[DictType.GuangyunPolyhedron] = sortByLengthDesc(PronunciationTables.guangyunFinals)
    }

    val emptyResult = arrayListOf("", "")
    fun splitPron(pron: String, dictType: DictType): List<String> {
        if (!prefixesByDict.contains(dictType)) {
            return emptyResult
        }
        // Both non-null asserts hold because init fills the two maps for the same keys.
        val prefixes = prefixesByDict[dictType]!!
        val suffixes = suffixesByDict[dictType]!!
        if (pron.isEmpty()) {
            return emptyResult
        }
        var text = pron
        // Drop a trailing digit before matching
        if (text.last().isAsciiDigit()) {
            text = text.substring(0, text.length - 1)
        }

        // Finals are ordered longest first, so for the text "abc" a final "bc" is tried and taken
        // before "c"; the first hit ends the search.
        for (suffix in suffixes) {
            if (text.length >= suffix.length && text.indexOf(suffix) == text.length - suffix.length) {
                if (text.length == suffix.length) {
                    return arrayListOf("", suffix)
                }
                val prefix = text.substring(0, text.length - suffix.length)
                return if (prefixes.contains(prefix)) {
                    arrayListOf(prefix, suffix)
                } else {
                    arrayListOf("", suffix)
                }
            }
        }
        return emptyResult
    }

    fun sortByLengthDesc(list: List<String>): List<String> {
        return list.sortedWith(LengthDescComparator())
    }

    class LengthDescComparator : Comparator<String> {
        override fun compare(o1: String, o2: String): Int {
            return o2.length.compareTo(o1.length) // 按降序排序
        }
    }
}
