/*
 * Records a chosen pronunciation for one character in one dictionary. pron is a var, so the choice
 * can be changed in place.
 */
package com.quavivo.poem.ui.model

import androidx.annotation.Keep
import app.rhyme2.ZiDictPronItem
import com.quavivo.poem.ui.common.DictType

@Keep
data class ZiSelectPinyinItem (
    val id: Int,
    val zi: Char,
    val dict: DictType,
    var pron: String
) {
    /**
     * Scans the list in order and returns the first entry whose pron equals this item's. It
     * returns null when nothing matches or the list is empty.
     */
    fun inPronunciations(pronunciations: List<ZiDictPronItem>): ZiDictPronItem? {
        for (pron in pronunciations) {
            if (pron.pron == this.pron) {
                return pron
            }
        }
        return null
    }
}
