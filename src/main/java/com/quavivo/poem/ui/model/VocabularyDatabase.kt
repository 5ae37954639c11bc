/*
 * A Room database that exposes vocabulary queries through one abstract DAO accessor.
 */
package com.quavivo.poem.ui.model

import androidx.room.RoomDatabase
import app.data.VocabularyQueryService

abstract class VocabularyDatabase : RoomDatabase() {
    abstract fun getVocabularyDao(): VocabularyQueryService
}
