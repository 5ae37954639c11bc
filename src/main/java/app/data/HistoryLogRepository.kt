/*
 * Stores search history in the Room database "HistoryLog" and mirrors it in a per-page in-memory
 * map that is filled once from all stored rows. clearPage empties one page in both the map and the
 * database under a lock on this object. recentLogs and countLogs only read the map, so the first
 * call to any of them loads the whole table.
 */
package app.data

import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.quavivo.poem.App
import com.quavivo.poem.ui.model.HistoryLog
import com.quavivo.poem.ui.model.HistoryLogDatabase
import com.quavivo.poem.ui.model.SearchPage
import kotlin.math.min

object HistoryLogRepository : DatabaseHolder<HistoryLogDatabase>() {
    override fun createDatabase(): HistoryLogDatabase {
        val builder =
            Room.databaseBuilder(
                App.instance,
                HistoryLogDatabase::class.java,
                "HistoryLog")

        builder.allowMainThreadQueries()
        builder.addTypeConverter(DateConverter())

        return builder.addMigrations(migration12).build()
    }

    /**
     * Moves the schema from version 1 to 2 by adding a text column named extra to HistoryLog.
     */
    val migration12 = object : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("alter table HistoryLog \nadd extra text")
        }
    }

    val pageLogs : HashMap<SearchPage, ArrayList<HistoryLog>> by lazy {
        val db = getDatabase()
        val logs = db.historyLogDao().getAll()
        val pageLogs = HashMap<SearchPage, ArrayList<HistoryLog>>()
        // Every SearchPage value gets an empty list first, so the !! lookups below and in the
        // other methods succeed for any page, even one with no logs.
        for (page in SearchPage.values()) {
            pageLogs[page] = arrayListOf()
        }
        for (log in logs) {
            // Logs keep the order getAll returns them in within each page's list.
            pageLogs[log.page]!!.add(log)
        }
        pageLogs
    }

    fun clearPage(from: SearchPage) {
        synchronized(this) {
            pageLogs[from]!!.clear()
            val db = database as HistoryLogDatabase
            db.historyLogDao().deleteByKey(from.toString())
        }
    }

    fun recentLogs(from: SearchPage, maxSize: Int = 40): List<HistoryLog> {
        val logs = pageLogs[from]!!
        // Returns a subList view of the first maxSize logs: with 25 logs and maxSize 40, min gives
        // 25 and all are returned; with 100 logs, only the first 40.
        return logs.subList(0, min(maxSize, logs.size))
    }

    fun countLogs(from: SearchPage) =
        pageLogs[from]?.size ?: 0
}
