/*
 * Room entity for one dictionary entry; every field has a default, so an instance can be built
 * with no arguments.
 */
package com.quavivo.poem.ui.model

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity
data class Kangxizidian (
    @PrimaryKey
    val id: Int = 0,
    @ColumnInfo(collate = ColumnInfo.NOCASE)
    val juan: String = "",
    val part: String = "",
    val wordHeader: String = "",
    val unicode: String = "",
    val strokeCount: Int = 0,
    val partStroke: String? = null,
    val zhuyin: String? = null,
    val ancient: String? = null,
    val text: String = "",
    var zeng: Boolean = false
)
