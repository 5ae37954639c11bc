/*
 * Data class laid out like a search-log row; it lacks @Entity, so Room creates no table from it.
 */
package com.quavivo.poem.ui.model

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.PrimaryKey

@Keep
data class SearchHistory(
    @PrimaryKey
    val ID: Int = 0,
@ColumnInfo(name = "Time") val Time: String?,
@ColumnInfo(name = "Device") val Device: String?,
@ColumnInfo(name = "User") val User: String?,
@ColumnInfo(name = "SearchLine") val SearchLine: String?,
@ColumnInfo(name = "OsVersion") val OsVersion: String?,
@ColumnInfo(name = "AppVersion") val AppVersion: String?) {
}
