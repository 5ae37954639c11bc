/*
 * Schema step from version 1 to 2 that creates the ZiSelectPinyinItem table, skipping creation if
 * it already exists.
 */
package app.data

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object ZiSelectMigrations {
    val pinyinMigration = object : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("create table if not exists ZiSelectPinyinItem (id INTEGER PRIMARY KEY NOT NULL,zi INTEGER NOT NULL,dict TEXT NOT NULL,pron TEXT NOT NULL)")
        }
    }
}
