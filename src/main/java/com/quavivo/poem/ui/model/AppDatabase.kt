/*
 * Declares the Room database that holds the SearchHistory table and hands out its DAO.
 */
package com.quavivo.poem.ui.model

import androidx.room.Database
import androidx.room.RoomDatabase
import app.data.SearchHistoryDao

@Database(entities = [SearchHistory::class], version = 1)
abstract class AppDatabase : RoomDatabase() {
	abstract fun searchHistoryDao() : SearchHistoryDao
}
