/*
 * Stores a character's data as lists read by a per-reading index `i`. `getFanqie`, `getMeaning`
 * and `getPolyhedron` read f, m and p through `getStringOrEmpty`, and `getShengType` converts the
 * number stored in s into a PronunciationTone.
 */
package com.quavivo.poem.data

import androidx.annotation.Keep
import com.quavivo.poem.ui.common.PronunciationTone
import com.quavivo.poem.ui.common.getStringOrEmpty
import app.rhyme.YunConstants

@Keep
class GuangyunZi : ChineseZi() {
    var y: ArrayList<String> = ArrayList()

    var xy: ArrayList<String> = ArrayList()

    var xi: ArrayList<Int> = ArrayList()

    var f: ArrayList<String> = ArrayList()

    var m: ArrayList<String> = ArrayList()

    var sm: ArrayList<String> = ArrayList()

    var ym: ArrayList<String> = ArrayList()

    var zi: ArrayList<Int> = ArrayList()

    var s: ArrayList<Int> = ArrayList()
    /**
     * `shiChar` is appended even when the stored string is empty.
     */
    fun getFanqie(i: Int) = f.getStringOrEmpty(i) + YunConstants.shiChar
    override fun getMeaning(i: Int) = m.getStringOrEmpty(i)
    fun getPolyhedron(i: Int) = p.getStringOrEmpty(i)
    /**
     * An index at or beyond the size of s yields Unknown instead of throwing.
     */
    fun getShengType(i: Int) = if (i >= s.size) PronunciationTone.Unknown
    else toShengType(s[i])

    companion object {
        // 1..4 are the ping, shang, qu and ru tones
        fun toShengType(sheng: Int): PronunciationTone = when (sheng) {
            1 -> PronunciationTone.Guangyun_Ping
            2 -> PronunciationTone.Guangyun_Shang
            3 -> PronunciationTone.Guangyun_Qu
            4 -> PronunciationTone.Guangyun_Ru
            else -> PronunciationTone.Unknown
        }
    }
}
