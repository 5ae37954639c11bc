/*
 * Parses raw poem text into lines and punctuation-delimited segments, sets aside a title or author
 * line, and classifies the poem by its dominant segment length. All the work runs in the
 * constructor. Each completed line is split into ZiLine segments and tested as a title or author
 * line. Otherwise it is appended to segments, segmentGroups and lineEndIndexes together. Segment
 * lengths are then tallied into layoutType.
 */
package app.rhyme

import app.rhyme2.ListUtils
import com.quavivo.poem.data.LvshiCheckResult
import com.quavivo.poem.data.PoemForm2
import com.quavivo.poem.data.YunBu
import com.quavivo.poem.data.YunShu
import com.quavivo.poem.ui.common.PoemGenre

open class PoemLayout (text: String, category: PoemForm2, val yunshu: YunShu) {
    val category: PoemForm2

    /**
     * Overwritten at the end of init with 2, 3, 4 or 5 when every counted segment has 5, 7, 4 or 6
     * characters, 1 for any other single length, and 6 otherwise.
     */
    var layoutType: Int = 1
    var mode: LvshiCheckResult = LvshiCheckResult.Unknown

    val segments = ArrayList<ZiLine>()

    val segmentGroups = ArrayList<ArrayList<ZiLine>>()
    /**
     * For each body line, the index in segments of that line's last segment; every kept line has
     * at least one segment, so each entry is valid.
     */
    val lineEndIndexes = ArrayList<Int>()

    /**
     * Orders (length, count) pairs by ascending count; a null pair throws at the !! checks.
     */
    class LengthComparator :Comparator<Pair<Int, Int>>{
        override fun compare(o1: Pair<Int, Int>?, o2: Pair<Int, Int>?): Int {
            return compareValues(o1!!.second, o2!!.second)
        }
    }
    var charGroups = ArrayList<ZiEntry>()

    var yunCharMap = LinkedHashMap<YunBu, ArrayList<Char>>()
    var title: String? = null
    var author: String? = null
    val rhymeDict get() = yunshu
    /**
     * Counts body segments only, including any 《 or 》 kept in non-GelvShi text.
     */
    fun totalLength(): Int {
        return segments.sumOf { it.text.length }
    }
    init {
        this.category = category
        val isGelyushi = category == PoemForm2.GelvShi
        // Title and author detection runs only for the categories at enum positions 1 and 2, and
        // only when ListUtils enables it for the matching genre.
        val isCheckTitleAuthor = when (category.ordinal) {
            1 -> ListUtils.isCheckTitleAuthor(PoemGenre.GelvShi)
            2 -> ListUtils.isCheckTitleAuthor(PoemGenre.Gushi)
            else -> false
        }
        var lineSb = StringBuilder()
        var lineIdx = 0

        // The appended period and newline make the last line pass through the line-ending branch
        // even without a trailing break.
        val normalized = text + ".\n"
        for(ch in normalized) {
            if (ch == '\n' || ch == '\r' || ch == '。' || ch == '.') {
                val isAppendNewLineSymbol = ch == '。' || ch == '.'
                if (isAppendNewLineSymbol) {
                    lineSb.append(ch)
                    // a period does not end the first line
                    if (lineIdx == 0) {
                        continue
                    }
                }
                val line = lineSb.toString()
                val segList = ArrayList<ZiLine>()
                var segmentSb = StringBuilder()
                var wordCount = 0
                // Each punctuation mark other than 《 and 》 closes the current segment and becomes
                // its separator; consecutive marks create no empty segment.
                for (w in line) {
                    if (w in ShengyunHelper.punctuationChars) {
                        if (w == '《' || w == '》') {
                            if (!isGelyushi) {
                                segmentSb.append(w)
                            }
                        } else {
                            if (segmentSb.isEmpty()) {
                                continue
                            }
                            segList.add(
                                ZiLine(
                                    category,
                                    segmentSb.toString(),
                                    lineIdx, w
                                )
                            )
                            segmentSb = StringBuilder()
                        }
                        continue
                    }
                    // Only characters accepted by ChineseNumbers.isVariantChar are kept and
                    // counted; any other character is dropped.
                    if (ChineseNumbers.isVariantChar(w)) {
                        wordCount++
                        segmentSb.append(w)
                    }
                }
                // A line with no counted characters is skipped before lineSb is cleared, so its
                // buffered text stays at the front of the next line.
                if (wordCount == 0) {
                    continue
                }
                if (!segmentSb.isEmpty()) {
                    segList.add(
                        ZiLine(
                            category,
                            segmentSb.toString(), lineIdx,
                            '\n'
                        )
                    )
                }
                var isTitle = false
                var isAuthor = false
                if (isCheckTitleAuthor) {
                    if (lineIdx == 0) {
                        if (ShengyunHelper.isTitleLine(line)) {
                            isTitle = true
                        } else {
                            // On the first line, five or more counted characters make a title only
                            // if the line does not end in punctuation. The exception is a GelvShi
                            // line of 10 or 14 characters not split into two segments, which is
                            // always a title. Shorter lines are always titles in GelvShi; in other
                            // categories they are titles unless they contain a period, e.g. 静夜思
                            // counts 3 and becomes the title.
                            isTitle = if (wordCount < 0 || wordCount >= 5) {
                                if (wordCount == 5 || wordCount == 7) {
                                    !ShengyunHelper.endsWithPunctuation(line)
                                } else if (wordCount == 10 || wordCount == 14) {
                                    if (isGelyushi && segList.size != 2) {
                                        true
                                    } else {
                                        !ShengyunHelper.endsWithPunctuation(line)
                                    }
                                } else {
                                    !ShengyunHelper.endsWithPunctuation(line)
                                }
                            } else {
                                if (!isGelyushi) {
                                    if (ShengyunHelper.containsPeriod(line)) {
                                        false
                                    } else {
                                        true
                                    }
                                } else {
                                    true
                                }
                            }
                            isAuthor = !isTitle && ShengyunHelper.isAuthorLine(line)
                        }
                    } else {
                        // Later lines can be the author only while no body segment has been kept.
                        isAuthor = segments.isEmpty() && ShengyunHelper.isAuthorLine(line)
                    }
                }
                if (isTitle) {
                    title = line
                } else if (isAuthor) {
                    author = line
                } else {
                    segmentGroups.add(segList)
                    segments.addAll(segList)
                    lineEndIndexes.add(segments.size - 1)
                }
                lineIdx++
                lineSb.clear()
            }  else {
                lineSb.append(ch)
            }
        }
        val lengthCountMap = mutableMapOf<Int, Int>()
        for(segment in this.segments) {
            val wordCount = segment.text.length
            if (wordCount in lengthCountMap.keys) {
                lengthCountMap[wordCount] = lengthCountMap[wordCount]!! + 1
            } else {
                lengthCountMap[wordCount] = 1
            }
        }
        // With exactly two lengths, the first one in insertion order that occurs once is dropped,
        // so 5,5,5,7 reads as all five-character; removing key 0 changes nothing because segments
        // are never empty.
        if (lengthCountMap.size == 2) { // ignore a segment length that occurs only once
            var keyToRemove: Int = 0
            for(entry in lengthCountMap) {
                if (entry.value == 1) {
                    keyToRemove = entry.key
                    break
                }
            }
            lengthCountMap.remove(keyToRemove)
        }
        // Only how many lengths remain, and the value when there is one, decide layoutType; a poem
        // with no segments also gets 6.
        val entries = lengthCountMap.toList().sortedWith(LengthComparator())
        layoutType = if (entries.size == 1) {
            when(entries[0].first) {
                5 -> 2
                7 -> 3
                4 -> 4
                6 -> 5
                else -> 1
            }
        } else {
            6
        }
    }
}

/** The layoutType PoemLayout gives a poem whose lines all have seven characters. */
object LineType {
    const val Seven = 3
}
