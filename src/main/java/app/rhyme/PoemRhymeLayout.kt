/*
 * Splits a poem's segments into lines, then works out each line's rhyme and groups runs of lines
 * that share a rhyme. The constructor collects segments into ClassicalLine objects and then calls
 * layoutYunJus. That method sets the polyphonic and variant flags on the last entry of each
 * segment. It also fills yunMap, which yunLabel uses to count the rhyme runs. Calling layoutYunJus
 * again clears and rebuilds both the flags and yunMap.
 */
package app.rhyme

import android.graphics.Point
import app.rhyme2.AppSettings
import app.rhyme2.ZiDictPronItem
import app.rhyme2.getStringById
import com.quavivo.poem.R
import com.quavivo.poem.data.PoemForm2
import com.quavivo.poem.data.YunBu
import com.quavivo.poem.data.YunShu

class PoemRhymeLayout(text: String, shu: YunShu) : PoemLayout(text, PoemForm2.GuShi, shu) {
    /**
     * Each key spans a run of lines: x is the index of the first line and y is the index just past
     * the last line. Insertion order matters because each new run starts at the y of the last key.
     */
    val yunMap = LinkedHashMap<Point, YunBu>()
    val allYunJus = ArrayList<ClassicalLine>()
    val linyunEnabled = AppSettings.gushiMergeLinyun && rhymeDict.type.hasLinyun
    /**
     * Turning on linyun merging also turns on tongyun merging, but only when the dictionary type
     * supports tongyun.
     */
    val tongyunEnabled = (AppSettings.gushiMergeTongsheng || linyunEnabled) && rhymeDict.type.hasTongyun

    init {
        val line = ArrayList<ZiLine>()
        segments.forEach { seg ->
            line.add(seg)
            seg.entries.forEach {
                it.ready = false
            }
            // A pause marker ends a line only after at least two segments have been gathered. With
            // a single segment, a pause marker keeps collecting.
            if (ShengyunHelper.sentenceEndChars.contains(seg.marker) &&
                !(line.size == 1 && ShengyunHelper.pauseChars.contains(seg.marker))
            ) {
                val str = StringBuilder()
                val entryList = ArrayList<ZiEntry>()
                line.forEach {
                    str.append(it.text)
                    entryList.addAll(it.entries)
                }
                // The line list is copied because the buffer is cleared right after this call.
                allYunJus.add(ClassicalLine(ArrayList(line), str.toString(), allYunJus.size, seg.marker, allYunJus.size, entryList))
                line.clear()
            }
        }
        layoutYunJus()
    }

    fun layoutYunJus() {
        yunMap.clear()
        allYunJus.forEach {
            for (line in it.children) {
                line.entries.last().run {
                    polyphonic = false
                    variant = false
                }
            }
        }
        // The last entry of the last segment is the line's rhyming character. The call to first()
        // throws if getYunsFor returns an empty list.
        allYunJus.forEach { lineJu ->
            val yunSegment = lineJu.children.last()
            val yunEntry = yunSegment.entries.last().also {
                it.polyphonic = true
            }
            lineJu.tonalChars.clear()
            lineJu.tonalChars.add(yunEntry)
            var firstYun = yunEntry.getYunsFor(tongyunEnabled).first()
            for (segment in lineJu.children) {
                if (segment == yunSegment) break
                val entry = segment.entries.last()
                val lastYuns = entry.getYunsFor(tongyunEnabled)
                val firstYuns = yunEntry.getYunsFor(tongyunEnabled)
                var targetYun: YunBu? = null
                // A rhyme shared with the line's rhyming character wins; otherwise fall back to a neighbouring (linyun) rhyme
                loop@ for (yun in lastYuns) {
                    if (firstYuns.contains(yun)) {
                        targetYun = yun
                        break@loop
                    }
                    for (match in firstYuns) {
                        val linyun = rhymeDict.getLinyun(entry, match)
                        if (linyun != null) {
                            targetYun = match
                            // When merging is off, a match found only through a neighbouring rhyme
                            // is shown as a variant. When merging is on, the merged group becomes
                            // the target instead.
                            entry.variant = !linyunEnabled
                            if (linyunEnabled) {
                                targetYun = linyun
                            }
                            break@loop
                        }
                    }
                }
                if (targetYun != null) {
                    // Later segments overwrite firstYun, so the last matching segment decides the
                    // primary rhyme.
                    firstYun = targetYun
                    lineJu.tonalChars.add(entry.also {
                        it.polyphonic = true
                    })
                }
            }
            val yuns = yunEntry.getYunsFor(tongyunEnabled)
            lineJu.rhymes = ArrayList(yuns)
            lineJu.primaryRhyme = firstYun
            // Each earlier tonal character is checked again against the final primary rhyme,
            // because an earlier pass may have used a rhyme that was later replaced.
            for (segment in lineJu.children) {
                if (segment == yunSegment) break
                val entry = segment.entries.last()
                if (entry.polyphonic) {
                    if (firstYun.matchShiciZi(entry)) {
                        entry.variant = false
                        entry.polyphonic = true
                    } else {
                        val linyun = rhymeDict.getLinyun(entry, firstYun)
                        entry.variant = linyun != firstYun && linyun != null
                        entry.polyphonic = linyun != null
                    }
                }
            }
        }

        // Builds the runs of rhymes. For example, with primary rhymes A, A, B, B and no overlap: A
        // runs through index 1, and at index 2 the key (0,2) is stored for A. The last block then
        // stores (2,4) for B.
        var lastYun: YunBu? = null
        allYunJus.forEachIndexed { index, it ->
            val yun = it.primaryRhyme
            if (yun != lastYun) {
                if (lastYun != null && it.rhymes.contains(lastYun)) {
                    it.primaryRhyme = lastYun!!
                } else {
                    if (lastYun != null && lastYun !is LinyunBu) {
                        // This branch applies when the current run holds only the previous line.
                        // If that line can also take the new rhyme, it switches over and joins the
                        // new run.
                        if (index > 0 && (index - (if (yunMap.isEmpty()) 0 else yunMap.keys.last().y)) == 1) {
                            val lastJu = allYunJus[index - 1]
                            if (lastJu.rhymes.contains(yun)) {
                                lastJu.primaryRhyme = yun
                                lastYun = yun
                                return@forEachIndexed
                            }
                        }
                    }
                    var success = false
                    // A neighbouring-rhyme link keeps the run open and replaces the run's rhyme
                    // with the merged group.
                    if (linyunEnabled && lastYun != null) {
                        val linyun = rhymeDict.getLinyun(it.tonalChars.first(), lastYun!!)
                        if (linyun != null) {
                            success = true
                            lastYun = linyun
                        }
                    }
                    if (lastYun != null && !success) {
                        val p = if (yunMap.isEmpty()) {
                            Point(0, index)
                        } else {
                            Point(yunMap.keys.last().y, index)
                        }
                        yunMap[p] = lastYun!!
                        lastYun = yun
                    } else if (!success) {
                        lastYun = yun
                    }
                }
            }
        }
        // Closes the last open run, using the line count as its end.
        lastYun?.also {
            val yun = it
            yunMap[if (yunMap.isEmpty()) {
                Point(0, allYunJus.lastIndex + 1)
            } else {
                Point(yunMap.keys.last().y, allYunJus.lastIndex + 1)
            }] = yun
        }
    }

    val segmentYunLists: List<List<ZiDictPronItem?>> get() {
        val list = mutableListOf<List<ZiDictPronItem?>>()
        segments.forEach {
            list.add(it.getPingzes())
        }
        return list
    }

    /**
     * A single run gets a label that depends on whether its rhyme is a merged group. More than one
     * run gives a count label in simplified or traditional script.
     */
    val yunLabel: String
        get() {
            if (yunMap.isEmpty()) return "未知"
            val str =  if (yunMap.size == 1) {
                if (yunMap.values.first() is LinyunBu) getStringById(R.string.yun_tong) else getStringById(R.string.yun_yiyun)
            } else {
                AppSettings.getResolvedVersion().getValue("历${ChineseNumbers.toChineseNumber(yunMap.size)}韵", "歷${ChineseNumbers.toChineseNumber(yunMap.size)}韻")
            }
            return str
        }
}
