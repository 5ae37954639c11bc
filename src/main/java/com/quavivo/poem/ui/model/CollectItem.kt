/*
 * Defines the Room row for one collected entry: its CollectType, content, source item id, display
 * titles, time of collection, and an optional user and directory.
 */
package com.quavivo.poem.ui.model

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * With autoGenerate set, inserting an id of 0 lets Room assign the next key.
 */
@Entity
@Keep
data class CollectItem(@PrimaryKey(autoGenerate = true) val id: Int,
                       @ColumnInfo val type: CollectType,
                       @ColumnInfo val contents: String,
                       @ColumnInfo val itemId: Int,
                       @ColumnInfo val title: String,
                       @ColumnInfo val subTitle: String,
                       @ColumnInfo val description: String,
                       @ColumnInfo val time: Date,
                       @ColumnInfo val user: String?,
                       @ColumnInfo val directory: String?)
