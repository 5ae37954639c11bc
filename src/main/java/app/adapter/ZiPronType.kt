/*
 * Bundles the dictionary type, pronunciation callbacks and whether to hide empty pronunciations.
 */
package app.adapter

import com.quavivo.poem.ui.common.DictType

data class  ZiPronType(
    val dictType: DictType,
    val listener: ZiPronListener,
    val hideEmptyPron: Boolean = false,
)
