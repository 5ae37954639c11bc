/*
 * Supplies lazily built placeholder dictionary entries made from a full-width space and empty
 * values, plus a lookup from a tone character to its category.
 */
package app.rhyme

import com.quavivo.poem.data.ToneCategory
import com.quavivo.poem.ui.common.DictType
import com.quavivo.poem.ui.common.PronunciationTone
import com.quavivo.poem.ui.model.ZiDictDbItem
import app.rhyme2.ZiDictPronItem

object YunDefaults {
    /**
     * Built from the same arguments as dictItemLazy but kept as a separate instance.
     */
    private val emptyDictItemLazy = lazy {
        ZiDictPronItem(
            '\u3000', "", "", DictType.Hanyu, "", "",
            PronunciationTone.Chao_YangPing, dictDbItem
        )
    }
    private val dictItemLazy = lazy {
        ZiDictPronItem(
            '\u3000', "", "", DictType.Hanyu, "", "",
            PronunciationTone.Chao_YangPing, dictDbItem
        )
    }
    /**
     * Declared after the items that use it; this works because those items are lazy and read
     * dictDbItem only on first request, after the object is initialized.
     */
    private val dictDbItemLazy = lazy { ZiDictDbItem("\u3000", arrayListOf(), arrayListOf(), arrayListOf(), '\u3000') }
    /**
     * The renamed getter keeps the property's JVM getter from clashing with the explicit
     * getEmptyDictItem function.
     */
    @get:JvmName("emptyDictItemValue")
    val emptyDictItem: ZiDictPronItem get() = emptyDictItemLazy.value
    fun getEmptyDictItem(): ZiDictPronItem = emptyDictItem
    /**
     * Returns the first category whose label starts with ch, or Unknown when none does.
     */
    fun findPingZeTypeByChar(ch: Char): ToneCategory {
        return ToneCategory.values().find {
            it.label.first() == ch
        } ?: ToneCategory.Unknown
    }

    @get:JvmName("dictItemValue")
    val dictItem: ZiDictPronItem get() = dictItemLazy.value
    fun getDictItem(): ZiDictPronItem = dictItem
    val dictDbItem: ZiDictDbItem get() = dictDbItemLazy.value
}
