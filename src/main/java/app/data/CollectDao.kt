/*
 * Declares the Room queries on the CollectItem table. Inserts abort on a key clash, and deletes
 * remove one row or all rows. Reads return every row or the rows that match fields exactly, and a
 * property gives the row count. No method suspends or returns a stream, so each one blocks the
 * thread that calls it.
 */
package app.data

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.quavivo.poem.ui.model.CollectItem

@Dao
interface CollectItemQueries {

    /**
     * With ABORT, inserting an item whose primary key already exists throws instead of replacing
     * the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insert(item: CollectItem)

    /**
     * A clash on any item aborts the whole call, because Room runs a list insert inside one
     * transaction.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insertAll(items: List<CollectItem>)

    @Delete
    fun delete(item: CollectItem)

    @Query("select * from CollectItem")
    fun getAll(): List<CollectItem>

    /**
     * All three fields must be equal, not similar, and an empty list means no such item is stored.
     */
    @Query("select * from CollectItem where title = :title and subTitle = :subTitle and contents = :contents")
    fun findByFields(title: String, subTitle: String, contents: String): List<CollectItem>

    @Query("select * from CollectItem where type = :type and itemId = :itemId")
    fun findByTypeAndKey(itemId: Int, type: String): List<CollectItem>
    @Query("select * from CollectItem where type = :type and contents = :contents")
    fun findByTwoFields(contents: String, type: String): List<CollectItem>
    @get:Query("select count(id) from CollectItem")
    val itemCount: Int
    @Query("delete from CollectItem")
    fun clear()
}
