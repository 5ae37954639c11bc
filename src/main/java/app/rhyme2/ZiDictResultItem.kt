/*
 * Holds one dictionary lookup result for a character. The secondary constructor maps its arguments
 * by position: meaning becomes tuneType, preNote becomes meaning, pron becomes audioName and
 * guangyunPrimary becomes note.
 */
package app.rhyme2

import com.quavivo.poem.data.ChineseZi
import com.quavivo.poem.ui.common.DictType
import com.quavivo.poem.ui.common.PronunciationTone

data class ZiDictResultItem(
    val char: Char,
    val pron: String,
    val tuneType: PronunciationTone,
    val meaning: String,
    val audioName: String,
    val note: String = "",
    val dictType: DictType,
    val zi: ChineseZi? = null,
    val index: Int = 0
) {
    /** The named form DictEntryBuilder builds items with. */
    constructor(dictType: DictType, searchZi: Char, primary: String, meaning: PronunciationTone, preNote: String,
                pron: String, guangyunPrimary: String, dictZi: ChineseZi? = null, cachePos: Int = 0) :
            this(searchZi, primary, meaning, preNote, pron, guangyunPrimary, dictType, dictZi, cachePos)
    /**
     * Japanese entries use their stored audioName. The others look the name up by the tone's two
     * labels in the version that AppSettings resolves.
     */
    fun resolveAudioName(): String {
        return if (dictType == DictType.Japanese)
            audioName
        else
            AppSettings.getResolvedVersion().getValue(tuneType.label, tuneType.traditionalLabel)
    }
}
