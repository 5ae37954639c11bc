/*
 * Declares the Room database for CollectItem rows at schema version 11, with CollectItemDao as its
 * only access point.
 */
package com.quavivo.poem.ui.model

import androidx.room.Database
import androidx.room.RoomDatabase
import app.data.CollectItemDao

@Database(entities = [CollectItem::class], version = 11)
abstract class CollectDatabase: RoomDatabase() {
	abstract fun collectItemDao(): CollectItemDao
}
