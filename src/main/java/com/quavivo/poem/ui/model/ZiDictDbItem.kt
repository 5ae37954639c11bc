/*
 * A dictionary row for one character, holding parallel lists of pronunciations, meanings and
 * notes. The first note holds JSON for the dictionary-specific character model. The other lookups
 * read by index and give an empty string when an index is out of range.
 */
package com.quavivo.poem.ui.model

import androidx.annotation.Keep
import com.quavivo.poem.data.ChineseZi
import com.quavivo.poem.ui.common.DictType
import com.quavivo.poem.ui.common.getStringOrEmpty
import app.json.JsonUtils

@Keep
data class ZiDictDbItem (
    val utf8: String,
    val pronunciation: ArrayList<String>,
    val meaning: ArrayList<String>,
    val note: ArrayList<String>,
    val zi: Char
) {
    val char get() = zi.toString()
    fun getChineseZi(dictType: DictType): ChineseZi {
        // Only the first note is parsed. An empty note list throws NoSuchElementException.
        val json = note.first()
        return JsonUtils.fromJson(json, dictType.jsonClass) as ChineseZi
    }

    /**
     * Any index outside the list, including a negative one, gives "" instead of throwing.
     */
    fun getMeaning(index: Int): String {
        if (index in meaning.indices) {
            return meaning[index]
        }
        return ""
    }

    fun getNote(index: Int): String {
        if (index in note.indices) {
            return note[index]
        }
        return ""
    }

    /**
     * Returns the meaning at this index when it is non-empty. Otherwise it builds a fallback from
     * the pronunciation and note at the same index.
     */
    fun getKoreanMeaning(index: Int): String {
        val gong = getMeaning(index)
        val noteText = getStringOrEmpty(note, index)
        // Without a meaning, show the romanization and the Hangul text instead
        if (gong.isEmpty()) {
            return "羅馬字：${getStringOrEmpty(pronunciation, index)}，諺文：$noteText"
        }
        return gong
    }
}
