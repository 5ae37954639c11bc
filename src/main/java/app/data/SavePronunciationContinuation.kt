/*
 * Stores the pronunciation picked for a character in one dictionary, both in ZiSelectRepository's
 * in-memory map and in the database. An entry that is found gets its pron replaced in place and is
 * updated. Otherwise a new entry with id 0 is cached and inserted.
 */
package app.data

import app.rhyme2.ZiDictPronItem
import com.quavivo.poem.ui.common.DictType
import com.quavivo.poem.ui.model.ZiSelectPinyinItem

fun savePronunciation(zi: Char, dict: DictType, request: ZiDictPronItem) {
    val repository = ZiSelectRepository
    val existingItem = repository.findPinyinItem(zi, dict)
    val pron = request.pron
    if (existingItem != null) {
        existingItem.pron = pron
        repository.getDatabase().getZiSelectHistoryDao().updatePinyin(existingItem)
    } else {
        val newItem = ZiSelectPinyinItem(0, zi, dict, pron)
        val pinyinItems = repository.pinyinItems
        val pinyinItemsMap = pinyinItems.getOrElse(dict) { HashMap() }
        pinyinItemsMap[zi] = newItem
        // getOrElse does not store the map it creates, so this put is what adds the map the first
        // time a dict is seen.
        pinyinItems[dict] = pinyinItemsMap
        repository.getDatabase().getZiSelectHistoryDao().insertPinyin(newItem)
    }
}
