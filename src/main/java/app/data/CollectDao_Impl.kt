/*
 * Room data access for the CollectItem table. Writes go through write, which refuses the main
 * thread and wraps each call in a transaction. Reads go through select, which binds the arguments,
 * maps every row to a CollectItem, and closes the cursor and statement afterwards. Both converters
 * are fetched from the database on first use and cached in nullable fields under the object's
 * lock.
 */
package app.data

import android.database.Cursor
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.quavivo.poem.ui.model.CollectItem

/**
 * The CollectItemDao that CollectDatabase_Impl builds. type goes through CollectTypeConverter and
 * time through DateConverter, both provided to the builder.
 */
class CollectDao(private val __db: RoomDatabase) : CollectItemDao {

    /**
     * A row whose primary key already exists makes an insert throw instead of replacing the
     * stored item; one clashing item fails the whole insertAll.
     */
    private val __insertionAdapterOfCollectItem = object : EntityInsertionAdapter<CollectItem>(__db) {
        // nullif(?, 0) turns a bound id of 0 into NULL, leaving the key to the database.
        override fun createQuery(): String =
            "INSERT OR ABORT INTO `CollectItem` (`id`,`type`,`contents`,`itemId`,`title`,`subTitle`,`description`,`time`,`user`,`directory`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: CollectItem) {
            statement.bindLong(1, entity.id.toLong())
            // type is stored as the converter's string, and select reads it back through
            // toCollectType.
            statement.bindString(2, typeConverter().fromCollectType(entity.type))
            statement.bindString(3, entity.contents)
            statement.bindLong(4, entity.itemId.toLong())
            statement.bindString(5, entity.title)
            statement.bindString(6, entity.subTitle)
            statement.bindString(7, entity.description)
            val time = dateConverter().formatDate(entity.time)
            // When the formatted time is null, the column is bound as NULL.
            if (time == null) statement.bindNull(8) else statement.bindString(8, time)
            if (entity.user == null) statement.bindNull(9) else statement.bindString(9, entity.user)
            if (entity.directory == null) statement.bindNull(10) else statement.bindString(10, entity.directory)
        }
    }

    private val __deletionAdapterOfCollectItem = object : EntityDeletionOrUpdateAdapter<CollectItem>(__db) {
        override fun createQuery(): String = "DELETE FROM `CollectItem` WHERE `id` = ?"

        override fun bind(statement: SupportSQLiteStatement, entity: CollectItem) {
            statement.bindLong(1, entity.id.toLong())
        }
    }

    private var __collectTypeConverter: CollectTypeConverter? = null
    private var __dateConverter: DateConverter? = null

    @Synchronized
    private fun typeConverter(): CollectTypeConverter =
        __collectTypeConverter ?: __db.getTypeConverter(CollectTypeConverter::class.java)!!.also { __collectTypeConverter = it }

    @Synchronized
    private fun dateConverter(): DateConverter =
        __dateConverter ?: __db.getTypeConverter(DateConverter::class.java)!!.also { __dateConverter = it }

    private fun write(block: () -> Unit) {
        __db.assertNotSuspendingTransaction()
        // Every write throws on the main thread, while select and getItemCount make no such check.
        __db.assertNotMainThread()
        __db.beginTransaction()
        try {
            block()
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    override fun insert(user: CollectItem) = write { __insertionAdapterOfCollectItem.insert(user) }

    override fun insertAll(list: List<CollectItem>) = write { __insertionAdapterOfCollectItem.insert(list) }

    override fun delete(dbItem: CollectItem) = write { __deletionAdapterOfCollectItem.handle(dbItem) }

    /**
     * clear runs raw SQL on the writable database inside the same transaction, without the
     * prepared adapters.
     */
    override fun clear() = write { __db.openHelper.writableDatabase.execSQL("delete from CollectItem") }

    override fun getAll(): List<CollectItem> = select("select * from CollectItem")

    /**
     * All three fields must match exactly, and several rows may qualify.
     */
    override fun findByFields(query: String, query2: String, query3: String): List<CollectItem> =
        select("select * from CollectItem where title = ? and subTitle = ? and contents = ?", query, query2, query3)

    /**
     * The arguments follow the placeholders, not the parameter list: type is bound first as text,
     * then itemId as a long.
     */
    override fun findByTypeAndKey(itemId: Int, type: String): List<CollectItem> =
        select("select * from CollectItem where type = ? and itemId = ?", type, itemId)

    /**
     * query2 is matched against type and query against contents.
     */
    override fun findByTwoFields(query: String, query2: String): List<CollectItem> =
        select("select * from CollectItem where type = ? and contents = ?", query2, query)

    /**
     * Counts rows with a non-null id.
     */
    override fun getItemCount(): Int {
        val _statement = RoomSQLiteQuery.acquire("select count(id) from CollectItem", 0)
        __db.assertNotSuspendingTransaction()
        val _cursor = query(__db, _statement, false, null)
        try {
            // A query that returns no row gives 0.
            return if (_cursor.moveToFirst()) _cursor.getInt(0) else 0
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    private fun select(sql: String, vararg args: Any): List<CollectItem> {
        val _statement = RoomSQLiteQuery.acquire(sql, args.size)
        // Int arguments are bound as long, and everything else as its toString() text, at
        // placeholder index i + 1.
        args.forEachIndexed { i, arg ->
            if (arg is Int) _statement.bindLong(i + 1, arg.toLong()) else _statement.bindString(i + 1, arg.toString())
        }
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
            // Column indexes are looked up by name for every row and column, so the column order
            // of select * does not matter.
            val c = { name: String -> getColumnIndexOrThrow(_cursor, name) }
            val _result = ArrayList<CollectItem>(_cursor.count)
            while (_cursor.moveToNext()) {
                // A stored time that parses to null makes the !! throw, which aborts the whole
                // select.
                _result.add(CollectItem(
                    _cursor.getInt(c("id")),
                    typeConverter().toCollectType(_cursor.getString(c("type"))),
                    _cursor.getString(c("contents")),
                    _cursor.getInt(c("itemId")),
                    _cursor.getString(c("title")),
                    _cursor.getString(c("subTitle")),
                    _cursor.getString(c("description")),
                    dateConverter().parseDate(_cursor.getString(c("time")))!!,
                    if (_cursor.isNull(c("user"))) null else _cursor.getString(c("user")),
                    if (_cursor.isNull(c("directory"))) null else _cursor.getString(c("directory")),
                ))
            }
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }
}
