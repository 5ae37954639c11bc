/*
 * Declares an abstract Room database exposing a single CreationWorkDao accessor.
 */
package com.quavivo.poem.ui.create

import app.dao.creation.CreationWorkDao
import androidx.room.RoomDatabase

abstract class CreationDatabase : RoomDatabase() {
    abstract val dao: CreationWorkDao
}
