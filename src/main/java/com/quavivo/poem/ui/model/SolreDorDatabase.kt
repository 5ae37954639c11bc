/*
 * Abstract Room database whose only member returns a PoemDao accessor.
 */
package com.quavivo.poem.ui.model

import app.data.PoemDao
import androidx.room.RoomDatabase

abstract class SolreDorDatabase : RoomDatabase() {
    abstract fun poemDao(): PoemDao
}
