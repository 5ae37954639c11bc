/*
 * Implements ZiSelectDao directly against a RoomDatabase. The constructor builds reusable insert,
 * update and delete-all statements, and each write method runs one of them inside its own
 * transaction. The read methods run pooled queries and map cursor rows back into entities. Both
 * entity types store zi as its integer UTF-16 code and pass yunshu or dict through a type
 * converter that is fetched from the database on first need and then cached. Every overridden DAO
 * method checks that it is not inside a suspending transaction, and the write methods also refuse
 * the main thread.
 */
package app.data

import android.database.Cursor
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.quavivo.poem.ui.common.DictType
import com.quavivo.poem.ui.common.YunShuType
import com.quavivo.poem.ui.model.ZiSelectPinyinItem
import com.quavivo.poem.ui.model.ZiSelectYunBuItem
import java.util.ArrayList

/**
 * All reads and writes go through __db, which must have ZiSelectYunBuItemConverter and
 * ZiSelectPinyinItemConverter registered, since the converter getters cast whatever
 * getTypeConverter returns.
 */
@Suppress("UNCHECKED_CAST", "DeprecatedCallableAddReplaceWith")
class ZiSelectDaoImpl(private val __db: RoomDatabase) : ZiSelectDao {
    /**
     * Holds the INSERT OR REPLACE text and binding for ZiSelectYunBuItem; insertYunBu and
     * insertYunBuList both reuse it.
     */
    private val __insertAdapterOfZiSelectYunBuItem: EntityInsertionAdapter<ZiSelectYunBuItem>

    private val __insertAdapterOfZiSelectPinyinItem: EntityInsertionAdapter<ZiSelectPinyinItem>

    /**
     * Update adapters bind all four columns, then bind the id again for the WHERE clause;
     * updateYunBu and updatePinyin go through them.
     */
    private val __updateAdapterOfZiSelectYunBuItem: EntityDeletionOrUpdateAdapter<ZiSelectYunBuItem>

    private val __updateAdapterOfZiSelectPinyinItem: EntityDeletionOrUpdateAdapter<ZiSelectPinyinItem>

    /**
     * Delete-all statements are borrowed with acquire and returned with release on every call, so
     * their fixed SQL is compiled once and reused.
     */
    private val __preparedStmtOfDeleteAllPinyin: SharedSQLiteStatement

    private val __preparedStmtOfDeleteAllYunBu: SharedSQLiteStatement

    /**
     * Converter caches, null until the first getYunShuConverter or getDictConverter call fills
     * them.
     */
    private var __ziSelectYunBuItemConverter: ZiSelectYunBuItemConverter? = null

    private var __ziSelectPinyinItemConverter: ZiSelectPinyinItemConverter? = null
    init {
        this.__insertAdapterOfZiSelectYunBuItem = object : EntityInsertionAdapter<ZiSelectYunBuItem>(__db) {
            override fun createQuery(): String {
                // nullif turns an id of 0 into NULL, which lets SQLite pick a fresh id for an
                // integer primary key. Any other id is written as given and, with OR REPLACE,
                // overwrites the row that already holds it.
                return "INSERT OR REPLACE INTO `ZiSelectYunBuItem` (`id`,`zi`,`yunshu`,`yunbu`) VALUES (nullif(?, 0),?,?,?)"
            }

            override fun bind(statement: SupportSQLiteStatement, entity: ZiSelectYunBuItem) {
                // Bind positions 1 to 4 follow the column list in createQuery: id, zi, yunshu,
                // yunbu.
                statement.bindLong(1, entity.id.toLong())
                // zi is stored as its UTF-16 code, so 'A' is written as 65; getAllYunBu turns it
                // back with toChar.
                statement.bindLong(2, entity.zi.code.toLong())
                val _tmp: ZiSelectYunBuItemConverter = this@ZiSelectDaoImpl.getYunShuConverter()
                val _tmp_1: YunShuType = entity.yunshu
                val _tmp_2: String? = _tmp.IntFromYunShuType(_tmp_1)
                if (_tmp_2 == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindString(3, _tmp_2)
                }
                val _tmpYunbu: String? = entity.yunbu
                if (_tmpYunbu == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindString(4, _tmpYunbu)
                }
            }
        }
        // Same layout for ZiSelectPinyinItem, with dict in column 3 and pron in column 4, and id 0
        // again becoming NULL through nullif.
        this.__insertAdapterOfZiSelectPinyinItem = object : EntityInsertionAdapter<ZiSelectPinyinItem>(__db) {
            override fun createQuery(): String {
                return "INSERT OR REPLACE INTO `ZiSelectPinyinItem` (`id`,`zi`,`dict`,`pron`) VALUES (nullif(?, 0),?,?,?)"
            }

            override fun bind(statement: SupportSQLiteStatement, entity: ZiSelectPinyinItem) {
                statement.bindLong(1, entity.id.toLong())
                statement.bindLong(2, entity.zi.code.toLong())
                val _tmp: ZiSelectPinyinItemConverter = this@ZiSelectDaoImpl.getDictConverter()
                val _tmp_1: DictType = entity.dict
                val _tmp_2: String? = _tmp.IntFromDict(_tmp_1)
                if (_tmp_2 == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindString(3, _tmp_2)
                }
                val _tmpPron: String? = entity.pron
                if (_tmpPron == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindString(4, _tmpPron)
                }
            }
        }
        this.__updateAdapterOfZiSelectYunBuItem = object : EntityDeletionOrUpdateAdapter<ZiSelectYunBuItem>(__db) {
            override fun createQuery(): String {
                // OR ABORT makes a constraint failure undo only this statement and raise an error.
                // That error skips setTransactionSuccessful in the calling method.
                return "UPDATE OR ABORT `ZiSelectYunBuItem` SET `id` = ?,`zi` = ?,`yunshu` = ?,`yunbu` = ? WHERE `id` = ?"
            }

            override fun bind(statement: SupportSQLiteStatement, entity: ZiSelectYunBuItem) {
                statement.bindLong(1, entity.id.toLong())
                statement.bindLong(2, entity.zi.code.toLong())
                val _tmp: ZiSelectYunBuItemConverter = this@ZiSelectDaoImpl.getYunShuConverter()
                val _tmp_1: YunShuType = entity.yunshu
                val _tmp_2: String? = _tmp.IntFromYunShuType(_tmp_1)
                if (_tmp_2 == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindString(3, _tmp_2)
                }
                val _tmpYunbu: String? = entity.yunbu
                if (_tmpYunbu == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindString(4, _tmpYunbu)
                }
                // Parameter 5 is the WHERE id and equals parameter 1, so the row keeps its id. An
                // id that no row has changes nothing and raises no error.
                statement.bindLong(5, entity.id.toLong())
            }
        }
        this.__updateAdapterOfZiSelectPinyinItem = object : EntityDeletionOrUpdateAdapter<ZiSelectPinyinItem>(__db) {
            override fun createQuery(): String {
                return "UPDATE OR ABORT `ZiSelectPinyinItem` SET `id` = ?,`zi` = ?,`dict` = ?,`pron` = ? WHERE `id` = ?"
            }

            override fun bind(statement: SupportSQLiteStatement, entity: ZiSelectPinyinItem) {
                statement.bindLong(1, entity.id.toLong())
                statement.bindLong(2, entity.zi.code.toLong())
                val _tmp: ZiSelectPinyinItemConverter = this@ZiSelectDaoImpl.getDictConverter()
                val _tmp_1: DictType = entity.dict
                val _tmp_2: String? = _tmp.IntFromDict(_tmp_1)
                if (_tmp_2 == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindString(3, _tmp_2)
                }
                val _tmpPron: String? = entity.pron
                if (_tmpPron == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindString(4, _tmpPron)
                }
                statement.bindLong(5, entity.id.toLong())
            }
        }
        this.__preparedStmtOfDeleteAllPinyin = object : SharedSQLiteStatement(__db) {
            override fun createQuery(): String {
                return "delete from ZiSelectPinyinItem"
            }

        }
        this.__preparedStmtOfDeleteAllYunBu = object : SharedSQLiteStatement(__db) {
            override fun createQuery(): String {
                return "delete from ZiSelectYunBuItem"
            }

        }
    }

    /**
     * setTransactionSuccessful is reached only if insert returns, so endTransaction in finally
     * commits, or rolls back if insert threw. assertNotMainThread throws on the main thread unless
     * the database allows main-thread queries.
     */
    override fun insertYunBu(item: ZiSelectYunBuItem) {
        __db.assertNotSuspendingTransaction()
        val _db: RoomDatabase = __db
        _db.assertNotMainThread()
        _db.beginTransaction()
        try {
            __insertAdapterOfZiSelectYunBuItem.insert(item as ZiSelectYunBuItem)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    override fun insertPinyinList(items: List<ZiSelectPinyinItem>) {
        __db.assertNotSuspendingTransaction()
        val _db: RoomDatabase = __db
        _db.assertNotMainThread()
        _db.beginTransaction()
        try {
            // The whole list goes into one transaction, so a failure on any item also rolls back
            // the items before it.
            __insertAdapterOfZiSelectPinyinItem.insert(items as List<ZiSelectPinyinItem>)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    override fun updateYunBu(item: ZiSelectYunBuItem) {
        __db.assertNotSuspendingTransaction()
        val _db: RoomDatabase = __db
        _db.assertNotMainThread()
        _db.beginTransaction()
        try {
            // handle binds and runs the update for this entity; the count of changed rows it
            // returns is dropped.
            __updateAdapterOfZiSelectYunBuItem.handle(item as ZiSelectYunBuItem)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    override fun insertPinyin(item: ZiSelectPinyinItem) {
        __db.assertNotSuspendingTransaction()
        val _db: RoomDatabase = __db
        _db.assertNotMainThread()
        _db.beginTransaction()
        try {
            __insertAdapterOfZiSelectPinyinItem.insert(item as ZiSelectPinyinItem)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    override fun updatePinyin(item: ZiSelectPinyinItem) {
        __db.assertNotSuspendingTransaction()
        val _db: RoomDatabase = __db
        _db.assertNotMainThread()
        _db.beginTransaction()
        try {
            __updateAdapterOfZiSelectPinyinItem.handle(item as ZiSelectPinyinItem)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    override fun deleteAllPinyin() {
        __db.assertNotSuspendingTransaction()
        // The statement is acquired before the transaction and released in finally after
        // endTransaction, so it goes back for reuse even when the delete throws.
        val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteAllPinyin.acquire()
        val _db: RoomDatabase = __db
        _db.assertNotMainThread()
        _db.beginTransaction()
        try {
            // Removes every row in the table; the number of deleted rows is not passed back to the
            // caller.
            _stmt.executeUpdateDelete()
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
            __preparedStmtOfDeleteAllPinyin.release(_stmt)
        }
    }

    override fun deleteAllYunBu() {
        __db.assertNotSuspendingTransaction()
        val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteAllYunBu.acquire()
        val _db: RoomDatabase = __db
        _db.assertNotMainThread()
        _db.beginTransaction()
        try {
            _stmt.executeUpdateDelete()
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
            __preparedStmtOfDeleteAllYunBu.release(_stmt)
        }
    }

    override fun getYunBuItemCount(): Int {
        val _sql: String = "select count(id) from ZiSelectYunBuItem"
        // Pooled query object with 0 bind arguments, released in finally together with the cursor.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        __db.assertNotSuspendingTransaction()
        // false asks for no in-memory copy of the cursor, and null passes no cancellation signal.
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
            val _result: Int
            // count(id) always yields one row and skips rows whose id is NULL; the 0 branch only
            // guards an empty cursor.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0)
            } else {
                _result = 0
            }
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    override fun getAllYunBu(): List<ZiSelectYunBuItem> {
        val _sql: String = "select * from ZiSelectYunBuItem"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
            // Column indexes are looked up by name once, and a missing column throws before any
            // row is read.
            val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
            val _cursorIndexOfZi: Int = getColumnIndexOrThrow(_cursor, "zi")
            val _cursorIndexOfYunshu: Int = getColumnIndexOrThrow(_cursor, "yunshu")
            val _cursorIndexOfYunbu: Int = getColumnIndexOrThrow(_cursor, "yunbu")
            // Sized to the row count so the list does not grow while it is being filled.
            val _result: MutableList<ZiSelectYunBuItem> = ArrayList<ZiSelectYunBuItem>(_cursor.count)
            while (_cursor.moveToNext()) {
                val _item: ZiSelectYunBuItem
                val _tmpId: Int
                _tmpId = _cursor.getInt(_cursorIndexOfId)
                val _tmpZi: Char
                val _tmp: Int
                _tmp = _cursor.getInt(_cursorIndexOfZi)
                // Converts the stored code back, so 65 becomes 'A'.
                _tmpZi = _tmp.toChar()
                val _tmpYunshu: YunShuType
                val _tmp_1: String?
                if (_cursor.isNull(_cursorIndexOfYunshu)) {
                    _tmp_1 = null
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfYunshu)
                }
                // A NULL yunshu makes !! throw, which ends the whole read; finally still closes
                // the cursor and releases the statement.
                _tmpYunshu = this.getYunShuConverter().YunShuTypeFromInt(_tmp_1!!)
                val _tmpYunbu: String?
                if (_cursor.isNull(_cursorIndexOfYunbu)) {
                    _tmpYunbu = null
                } else {
                    _tmpYunbu = _cursor.getString(_cursorIndexOfYunbu)
                }
                // yunbu gets the same !! check, so every row needs both text columns set to be
                // read.
                _item = ZiSelectYunBuItem(_tmpId, _tmpZi, _tmpYunshu, _tmpYunbu!!)
                _result.add(_item)
            }
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Same single-transaction behavior as insertPinyinList: the list is committed as a whole or
     * not at all.
     */
    override fun insertYunBuList(items: List<ZiSelectYunBuItem>) {
        __db.assertNotSuspendingTransaction()
        val _db: RoomDatabase = __db
        _db.assertNotMainThread()
        _db.beginTransaction()
        try {
            __insertAdapterOfZiSelectYunBuItem.insert(items as List<ZiSelectYunBuItem>)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    override fun getAllPinyin(): List<ZiSelectPinyinItem> {
        val _sql: String = "select * from ZiSelectPinyinItem"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
            val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
            val _cursorIndexOfZi: Int = getColumnIndexOrThrow(_cursor, "zi")
            val _cursorIndexOfDict: Int = getColumnIndexOrThrow(_cursor, "dict")
            val _cursorIndexOfPron: Int = getColumnIndexOrThrow(_cursor, "pron")
            val _result: MutableList<ZiSelectPinyinItem> = ArrayList<ZiSelectPinyinItem>(_cursor.count)
            while (_cursor.moveToNext()) {
                val _item: ZiSelectPinyinItem
                val _tmpId: Int
                _tmpId = _cursor.getInt(_cursorIndexOfId)
                val _tmpZi: Char
                val _tmp: Int
                _tmp = _cursor.getInt(_cursorIndexOfZi)
                _tmpZi = _tmp.toChar()
                val _tmpDict: DictType
                val _tmp_1: String?
                if (_cursor.isNull(_cursorIndexOfDict)) {
                    _tmp_1 = null
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfDict)
                }
                // dict text goes back through the cached converter, and a NULL value throws here
                // just as yunshu does in getAllYunBu.
                _tmpDict = this.getDictConverter().DictFromInt(_tmp_1!!)
                val _tmpPron: String?
                if (_cursor.isNull(_cursorIndexOfPron)) {
                    _tmpPron = null
                } else {
                    _tmpPron = _cursor.getString(_cursorIndexOfPron)
                }
                // pron must also be non-NULL for the row to load.
                _item = ZiSelectPinyinItem(_tmpId, _tmpZi, _tmpDict, _tmpPron!!)
                _result.add(_item)
            }
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    override fun getPinyinItemCount(): Int {
        val _sql: String = "select count(id) from ZiSelectPinyinItem"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
            val _result: Int
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0)
            } else {
                _result = 0
            }
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Fetches the converter from the database once, under a lock on this DAO, and reuses it
     * afterwards. The adapters' bind methods and getAllYunBu call this for every row, so after the
     * first call it is only a cache read. If getTypeConverter gives null, the cast throws and the
     * field stays null for the next attempt.
     */
    fun getYunShuConverter(): ZiSelectYunBuItemConverter = synchronized(this) {
        if (__ziSelectYunBuItemConverter == null) {
            __ziSelectYunBuItemConverter = __db.getTypeConverter(ZiSelectYunBuItemConverter::class.java)
        }
        __ziSelectYunBuItemConverter as ZiSelectYunBuItemConverter
    }

    /**
     * Same lazy, locked lookup for the dict converter used by the pinyin adapters and
     * getAllPinyin.
     */
    fun getDictConverter(): ZiSelectPinyinItemConverter = synchronized(this) {
        if (__ziSelectPinyinItemConverter == null) {
            __ziSelectPinyinItemConverter = __db.getTypeConverter(ZiSelectPinyinItemConverter::class.java)
        }
        __ziSelectPinyinItemConverter as ZiSelectPinyinItemConverter
    }
}
