/*
 * Room DAO for HistoryLog rows: insert, update or delete one entity, list every row newest first
 * by time, or delete all rows with a given key.
 */
package app.data

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.quavivo.poem.ui.model.HistoryLog

@Dao
interface HistoryLogDao {
    @Insert
    fun insert(log: HistoryLog)

    @Update
    fun update(log: HistoryLog)

    @Delete
    fun delete(log: HistoryLog)

    @Query("SELECT * FROM HistoryLog ORDER BY time DESC")
    fun getAll(): List<HistoryLog>

    @Query("DELETE FROM HistoryLog WHERE `key`=:key")
    fun deleteByKey(key: String)
}
