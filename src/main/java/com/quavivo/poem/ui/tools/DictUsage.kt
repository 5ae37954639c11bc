/*
 * Picks the DictType values usable for pinyin lookup or for pronunciation lookup, filtering on
 * each type's flag.
 */
package com.quavivo.poem.ui.tools

import com.quavivo.poem.ui.common.DictType

enum class DictUsage {
    Pinyin, Pronunciation;

    fun getDictTypes(): List<DictType> {
        return DictType.values().filter { when(this) {
            Pinyin -> it.availableForPinyin
            Pronunciation -> it.availableForPronunciation
        } }
    }
}
