/*
 * Room database over Kangxizidian entries, queried through kangxiLookup(); unlike
 * HistoryLogDatabase it registers no type converters.
 */
package com.quavivo.poem.ui.model

import androidx.room.Database
import androidx.room.RoomDatabase
import app.data.KangxiLookup

@Database(
    entities = [Kangxizidian::class], version = 1,
    exportSchema = false,
)
abstract class KangxiDatabase : RoomDatabase() {
    abstract fun kangxiLookup(): KangxiLookup
}
