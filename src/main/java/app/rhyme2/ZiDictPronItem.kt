/*
 * Holds one dictionary pronunciation of a character and answers questions about it: which audio to
 * play, whether it is a variant reading, and whether its tone fits a tone category or rhyme group.
 * Every tone check passes when the dictionary's tuneUnknown flag is set.
 */
package app.rhyme2

import com.quavivo.poem.data.ToneCategory
import com.quavivo.poem.data.YunBu
import com.quavivo.poem.data.YunZi
import com.quavivo.poem.ui.common.DictType
import com.quavivo.poem.ui.common.PronunciationTone
import com.quavivo.poem.ui.model.ZiDictDbItem

// ZiDictPronItem - 字典读音项
data class ZiDictPronItem(
    val char: Char,
    val pron: String,
    val audioName: String,
    val dictType: DictType,
    val shengmu: String,
    val yunmu: String,
    val tuneType: PronunciationTone,
    val zi: ZiDictDbItem,
    val meaning: String = ""
) {
    /** The named form DictEntryBuilder builds items with. */
    constructor(dictType: DictType, zi: Char, pronunciation: String, primary: String, shengmu: String, yunmu: String,
                shengType: PronunciationTone, zhongyuanZi: ZiDictDbItem, meanings: String) :
            this(zi, pronunciation, primary, dictType, shengmu, yunmu, shengType, zhongyuanZi, meanings)
    /**
     * Japanese entries use their stored audio name, while other dictionaries look the name up in
     * the resolved settings version by the tone's label and traditional label.
     */
    val mp3Name: String
        get() = when (dictType) {
            DictType.Japanese -> audioName
            else -> AppSettings.getResolvedVersion().getValue(tuneType.label, tuneType.traditionalLabel)
        }

    // 字典支持異讀字，且首個釋義中含有此讀音
    val isYiDuZi: Boolean
        get() = dictType.supportYiDuZi() && zi.getMeaning(0).contains(pron)

    fun isPingZe(pingzeType: ToneCategory): Boolean {
        return dictType.tuneUnknown || tuneType.matches(pingzeType)
    }

    /**
     * Only the rhyme group's tone type is compared, not its rhymes.
     */
    fun containYunBu(yunBu: YunBu): Boolean {
        return dictType.tuneUnknown || tuneType.matchesCategory(yunBu.shengType)
    }

    fun containYunZi(yunZi: YunZi): Boolean {
        return containYunBu(yunZi.yun)
    }
}
