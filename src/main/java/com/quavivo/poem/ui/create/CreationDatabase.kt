package com.quavivo.poem.ui.create

import app.dao.creation.CreationWorkDao
import androidx.room.RoomDatabase

/**
 * Subclasses supply the CreationWorkDao instance that this database exposes.
 */
abstract class CreationDatabase : RoomDatabase() {
    abstract fun getDao(): CreationWorkDao

    @get:JvmName("daoAlias")
    val dao: CreationWorkDao get() = getDao()
}
