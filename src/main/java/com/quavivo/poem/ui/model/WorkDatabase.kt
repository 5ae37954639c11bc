/*
 * A Room database whose generated implementation supplies the work DAO.
 */
package com.quavivo.poem.ui.model

import androidx.room.RoomDatabase
import app.data.WorkDao

abstract class WorkDatabase : RoomDatabase() {
    abstract fun getWorkDao(): WorkDao
}
