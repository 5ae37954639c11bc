/*
 * Builds one line of a regulated poem from its text. It pads a line that is too short to the
 * length its form expects and records whether the text was short, long or exact. It then joins
 * each entry's tone label into `pingzes`. The other members read that string, the entries and
 * `rhymeIndex`: `positionName` picks a position label, `getCiCheckPinyin` says whether the line
 * needs checking, `prependHead` and `isRhymeWith` work with the first two labels, and `toString`
 * prints text, labels and line type.
 */
package app.rhyme

import app.rhyme2.AppSettings
import com.quavivo.poem.data.CompareResult
import com.quavivo.poem.data.PoemForm
import com.quavivo.poem.data.PoemForm2
import com.quavivo.poem.data.PoemLineType
import com.quavivo.poem.data.ToneCategory
import com.quavivo.poem.data.YunBu
import com.quavivo.poem.ui.common.YunShuType

class GelvShiLine(
    text: String,
    val type: PoemForm,
    val juType: PoemLineType,
    rhymeIndex: Int,
    var isSpecial: Boolean = false,
    var pingzes: String = "",
    var ziCountType: CompareResult = CompareResult.Ok,
    var isEnabled: Boolean = true,
    var isVisible: Boolean = true,
    var note: String? = null
) : ZiLine(PoemForm2.GelvShi, text, rhymeIndex, '，', rhymeIndex) {
    init {
        // forms 1..3 are the five-character forms
        val count = when (type.ordinal) {
            1, 2, 3 -> 5
            else -> 7
        }
        // Padding happens before `pingzes` is built, so every added '?' entry contributes its
        // label too. Example: a five-character form with 3 characters of text gets two unknown
        // entries and `Less`. A long line gets `More`, and no entries are removed here.
        ziCountType = if (text.length < count) {
            repeat(count - text.length) {
                entries.add(
                    ZiEntry('?',
                        YunShuType.PingshuiYun,
                        arrayListOf<YunBu>().also { it.add(RhymeDefaults.unknownYunBu)
                        }, ToneCategory.Unknown, null))
            }
            CompareResult.Less
        } else if (text.length > count) {
            CompareResult.More
        } else {
            CompareResult.Ok
        }
        pingzes = entries.map { it.pingze.label }.joinToString("")
        // Only `Dui` lines get their final entry marked unambiguous; other line types leave that
        // flag as it was.
        if (juType == PoemLineType.Dui) {
            entries.last().unambiguous = true
        }
    }

    val positionName: String
        get() {
            // Ordinals 1 and 4 split into two labels at `rhymeIndex` 2. Ordinals 2 and 5 map index
            // pairs 0-1, 2-3, 4-5 and 6-7 to labels 1 to 4, and any larger index to "?". Ordinals
            // 3 and 6 count couplets: for example, index 4 gives 4/2+1 = 3, which becomes 第三
            // followed by 联 or 聯 as the resolved version chooses. Any other ordinal yields "?".
            return when (type.ordinal) {
                1, 4 -> {
                    if (rhymeIndex < 2) {
                        RhymeTones.label(1)
                    } else {
                        RhymeTones.label(4)
                    }
                }
                2, 5 -> {
                    when (rhymeIndex) {
                        0,1 -> { RhymeTones.label(1)}
                        2,3 -> RhymeTones.label(2)
                        4,5 -> RhymeTones.label(3)
                        6,7 -> RhymeTones.label(4)
                        else -> "?"
                    }
                }
                3, 6 -> {
                    when {
                        rhymeIndex <= 1 -> RhymeTones.label(1)
                        else -> {
                            if (isSpecial) {
                                RhymeTones.label(4)
                            } else {
                                "第${ChineseNumbers.toChineseNumber(rhymeIndex / 2 + 1)}" + AppSettings.getResolvedVersion().getValue("联", "聯")
                            }
                        }
                    }
                }
                else -> "?"
            }
        }

    fun prependHead(five: String): String {
        // If `pingzes` has at most 5 characters, `five` is returned unchanged. Otherwise the first
        // two characters of `pingzes` are placed in front of it, so a 5-length pattern becomes 7
        // long.
        if (pingzes.length <= 5) {
            return five
        }
        return pingzes.substring(0, 2) + five
    }

    val ciCheckPinyin: Boolean @JvmName("ciCheckPinyinValue") get() = getCiCheckPinyin()
    fun getCiCheckPinyin(): Boolean {
        // Returns true on any length mismatch or any unmatched entry. It returns false only for an
        // exact-length line whose entries are all matched, which includes a line with no entries.
        if (ziCountType != CompareResult.Ok) return true
        for (entry in entries) {
            if (!entry.matched) {
                return true
            }
        }
        return false
    }

    fun isRhymeWith(seven: String): Boolean {
        // Five-character forms always count as rhyming. For the other forms, the first two
        // characters of `pingzes` must give `countMatches` a result of exactly 2 against `seven`.
        return when (type.ordinal) {
            1, 2, 3 -> { true }
            else -> {
                RhymeDefaults.countMatches(pingzes.substring(0..1), seven) == 2
            }
        }
    }

    override fun toString(): String {
        return "$text $pingzes ${AppSettings.getResolvedVersion().getValue(juType.nameCHS, juType.nameCHT)}"
    }
}
