/*
 * Turns a positive integer into Chinese numeral text by writing each nonzero place digit with its
 * unit, largest place first. It also tests whether a character falls inside any of several
 * inclusive character ranges.
 */
package app.rhyme

import app.rhyme2.AppSettings

object ChineseNumbers {
    val CHINESE_TEN_NUMBERS =
        arrayListOf('一', '二', '三', '四', '五', '六', '七', '八', '九', '十')
    /**
     * Built on first use, so the settings at that moment fix the ten-thousand unit form. Insertion
     * order keeps the places descending.
     */
    val placeUnits by lazy {
        val map = LinkedHashMap<Int, Char>()
        map[10000] =
            AppSettings.getResolvedVersion().getObject('万', '萬')!!
        map[1000] = '千'
        map[100] = '百'
        map[10] = '十'
        map
    }
    /**
     * For 15 the tens digit is 1 and nothing comes before it, so only 十 is written, then 五, giving
     * 十五. For 105 the zero tens place is skipped, giving 一百五.
     */
    fun toChineseNumber(i: Int): String {
        val lowest = i % 10
        val sb = StringBuilder()
        for ((base, unit) in placeUnits) {
            val digit = (i % (base * 10)) / base
            if (digit > 0) {
                if (base == 10) {
                    if (sb.isNotEmpty() || digit > 1) {
                        sb.append(digitChar(digit))
                    }
                } else {
                    sb.append(digitChar(digit))
                }
                sb.append(unit)
            }
        }
        if (lowest != 0) {
            sb.append(digitChar(lowest))
        }
        return sb.toString()
    }

    /**
     * Valid only for 1 to 10, since 1 maps to index 0.
     */
    fun digitChar(i: Int): Char = CHINESE_TEN_NUMBERS[i - 1]

    val variantRanges =
        linkedMapOf('一' to '龻', '㐀' to '䶵', '豈' to '\uFAFF', (0xE800 + 21).toChar() to (0xE800 + 0x64).toChar())
    fun isVariantChar(ch: Char): Boolean {
        for ((st, ed) in variantRanges) {
            if (ch in st..ed) {
                return true
            }
        }
        return false
    }
}
