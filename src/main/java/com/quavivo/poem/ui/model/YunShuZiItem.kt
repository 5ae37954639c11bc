/*
 * Immutable record of one character entry with traditional and simplified forms, optional comments
 * and integer levels.
 */
package com.quavivo.poem.ui.model

import androidx.annotation.Keep

@Keep
data class YunShuZiItem(val id: Long, val sheng: String, val yun: String,
    val ziCHT: Char, val ziCHS: Char,
    val commentCHT: String?, val commentCHS: String?,
    val piZi: Boolean = false,
    val level: Int = 0,
    val commonLevel: Int = 0
)
