/*
 * Room database over HistoryLog rows, reached through historyLogDao(); Converters supplies
 * mappings for column types Room cannot store directly.
 */
package com.quavivo.poem.ui.model

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import app.data.HistoryLogDao

@Database(
    entities = [HistoryLog::class],
    version = 1,
    exportSchema = false,
)
@TypeConverters(Converters::class)
abstract class HistoryLogDatabase : RoomDatabase() {
    abstract fun historyLogDao(): HistoryLogDao
}
