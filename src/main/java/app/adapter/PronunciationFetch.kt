/*
 * Returns the entry's chosen pronunciation, loading candidates for the given dictionary type only
 * when the entry has none; the result may be null.
 */
package app.adapter

import app.rhyme.ZiEntry
import app.rhyme2.ZiDictPronItem
import com.quavivo.poem.ui.common.DictType

class PronunciationFetch(private val entry: ZiEntry,
                         private val dictType: DictType)
{
    fun fetch(): ZiDictPronItem? {
        // 如果候选为空，按词典类型加载
        if (entry.candidates.isEmpty())
            entry.selectDict(dictType)
        return entry.getChosen()
    }
}
