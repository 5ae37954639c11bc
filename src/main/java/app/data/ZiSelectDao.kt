/*
 * Room DAO for the ZiSelectYunBuItem and ZiSelectPinyinItem tables. Inserts replace conflicting
 * rows and updates match on the primary key. Each table can be listed, counted or emptied as a
 * whole, and getItemCount adds the two counts together.
 */
package app.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.quavivo.poem.ui.model.ZiSelectPinyinItem
import com.quavivo.poem.ui.model.ZiSelectYunBuItem

@Dao
interface ZiSelectDao {
    /**
     * REPLACE removes any row that clashes on a key or unique constraint before inserting, so
     * inserting an item with an existing id overwrites that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertYunBu(item: ZiSelectYunBuItem)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPinyinList(items: List<ZiSelectPinyinItem>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPinyin(item: ZiSelectPinyinItem)

    @Insert (onConflict = OnConflictStrategy.REPLACE)
    fun insertYunBuList(items: List<ZiSelectYunBuItem>)

    @Update
    fun updateYunBu(item: ZiSelectYunBuItem)

    @Update
    fun updatePinyin(item: ZiSelectPinyinItem)

    @Query("select * from ZiSelectYunBuItem")
    fun getAllYunBu(): List<ZiSelectYunBuItem>

    @Query("select * from ZiSelectPinyinItem")
    fun getAllPinyin(): List<ZiSelectPinyinItem>

    @Query("delete from ZiSelectPinyinItem")
    fun deleteAllPinyin()

    @Query("delete from ZiSelectYunBuItem")
    fun deleteAllYunBu()

    @Query("select count(id) from ZiSelectYunBuItem")
    fun getYunBuItemCount(): Int

    @Query("select count(id) from ZiSelectPinyinItem")
    fun getPinyinItemCount(): Int

    /**
     * The two counts come from separate queries with no transaction around them, so a write
     * between the queries shows up in only one of the two numbers.
     */
    fun getItemCount(): Int {
        return getYunBuItemCount() + getPinyinItemCount()
    }
}
