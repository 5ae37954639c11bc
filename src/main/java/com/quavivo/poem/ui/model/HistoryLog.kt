/*
 * Room entity for one history row: its text, an optional time, the SearchPage it belongs to and
 * optional extra text.
 */
package com.quavivo.poem.ui.model

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Entity
@Keep
data class HistoryLog(
    @PrimaryKey
    val id: Int,
    val text: String,
    @ColumnInfo(name = "time") var time: Date?,
    val page: SearchPage,
    var extra: String? = null
) {
}
