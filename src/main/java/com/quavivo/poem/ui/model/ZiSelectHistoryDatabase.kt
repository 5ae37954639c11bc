/*
 * A Room database whose generated implementation supplies the character-selection history DAO.
 */
package com.quavivo.poem.ui.model

import androidx.room.RoomDatabase
import app.data.ZiSelectDao

abstract class ZiSelectHistoryDatabase : RoomDatabase() {
    abstract fun getZiSelectHistoryDao(): ZiSelectDao
}
