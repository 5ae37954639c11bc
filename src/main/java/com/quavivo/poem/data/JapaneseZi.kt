/*
 * Japanese character entry whose meaning, when m is empty, falls back to a label built from p and
 * h at the same index.
 */
package com.quavivo.poem.data

import androidx.annotation.Keep
import com.quavivo.poem.ui.common.getStringOrEmpty

@Keep
class JapaneseZi : ChineseZi() {
    var t: ArrayList<JapanesePronType> = ArrayList()

    var m: ArrayList<String> = ArrayList()

    var h: ArrayList<String> = ArrayList()

    override fun getMeaning(i: Int): String {
        val mean = m.getStringOrEmpty(i)
        return if (mean.isEmpty()) "羅馬字：${p.getStringOrEmpty(i)}，平假名：${h.getStringOrEmpty(i)}"
        else mean
    }
}
