/*
 * Stores a character's readings as parallel string lists indexed by reading number. getShengType
 * maps the tone label at an index in s to a PronunciationTone. getShengmuYunmu formats the sm and
 * ym entries at that index with their suffixes.
 */
package com.quavivo.poem.data

import androidx.annotation.Keep
import com.quavivo.poem.ui.common.PronunciationTone

@Keep
class ZhongyuanZi: ChineseZi() {
    var y = ArrayList<String>()
    var x = ArrayList<String>()
    var sm = ArrayList<String>()
    var ym = ArrayList<String>()
    var s = ArrayList<String>()
    /**
     * An index at or beyond s.size, or an unlisted label, gives Unknown. A negative tone throws.
     * Both 去 and 入去 map to Zhongyuan_Qu, and likewise for 上.
     */
    fun getShengType(tone: Int): PronunciationTone {
        if (tone >= s.size) {
            return PronunciationTone.Unknown
        }
        return when(s[tone]) {
            "入平" -> {
                PronunciationTone.Zhongyuan_Ping
            }
            "陰平" -> {
                PronunciationTone.Zhongyuan_YinPing
            }
            "陽平" -> {
                PronunciationTone.Zhongyuan_YangPing
            }
            "去", "入去" -> {
                PronunciationTone.Zhongyuan_Qu
            }
            "上", "入上" -> {
                PronunciationTone.Zhongyuan_Shang
            }
            else -> PronunciationTone.Unknown
        }
    }

    /**
     * Only sm.size is checked, so ym must be at least as long as sm. An out-of-range index yields
     * an empty string.
     */
    fun getShengmuYunmu(tone: Int): String {
        if (tone >= sm.size) {
            return ""
        }
        return "${sm[tone]}母, ${ym[tone]}韻"
    }
    companion object {

    }
}
