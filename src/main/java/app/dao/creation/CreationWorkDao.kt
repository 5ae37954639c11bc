/*
 * Room data access interface for CreationWork rows: annotated queries read, count, insert, update
 * and delete rows, and list queries return the most recently updated rows first.
 */
package app.dao.creation

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.quavivo.poem.ui.create.CreationWork

@Dao
interface CreationWorkDao {
    fun size(): Int
    fun indexOf(work: CreationWork): Int
    fun indexOfTitle(title: String): Int
    fun getWorkAt(i: Int): CreationWork
    fun getWorkOrNull(i: Int): CreationWork?
    fun add(work: CreationWork)
    fun addAll(data: List<CreationWork>)
    @Query("SELECT COUNT(*) FROM CreationWork")
    fun count(): Int
    fun getAll(): MutableList<CreationWork>
    fun clear()
    fun remove(work: CreationWork)
    /**
     * Rows flagged deleted are included here.
     */
    @Query("SELECT * FROM CreationWork WHERE kind = :kindName ORDER BY updateTime DESC")
    fun findByKind(kindName: String): List<CreationWork>
    /**
     * Returns null on an empty table, because MAX over no rows is NULL.
     */
    @Query("SELECT MAX(id) FROM CreationWork")
    fun maxId(): Int?
    @Query("SELECT * FROM CreationWork WHERE id = :id")
    fun findById(id: Int): CreationWork?
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(work: CreationWork)
    /**
     * A row whose primary key already exists is replaced instead of raising a conflict error, the
     * same as in insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(data: List<CreationWork>)
    @Update
    fun update(work: CreationWork)
    /**
     * Unlike findByKind, this count leaves out rows flagged deleted.
     */
    @Query("SELECT COUNT(*) FROM CreationWork WHERE kind = :kindName AND deleted = 0")
    fun countByKind(kindName: String): Int
    @Query("SELECT * FROM CreationWork ORDER BY updateTime DESC")
    fun findAll(): MutableList<CreationWork>
    /**
     * Removes every row, while delete removes only the row matching the given work's primary key.
     */
    @Query("DELETE FROM CreationWork")
    fun deleteAll()
    @Delete
    fun delete(work: CreationWork)
}
