/*
 * Room data access for the CreationWork table. The three write adapters share bindWork for the
 * fifteen column values, and each public write runs in its own transaction. Reads go through the
 * query helper, which binds the arguments, runs the SQL through Room and passes the cursor to a
 * reader before closing both. readWorks rebuilds objects in the same column order that bindWork
 * writes. The list-style members at the end are built on findAll, so each of their calls re-reads
 * the whole table.
 */
package app.dao.creation

import android.database.Cursor
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query as roomQuery
import androidx.sqlite.db.SupportSQLiteStatement
import app.data.DateConverter
import com.quavivo.poem.ui.common.WorkKind
import com.quavivo.poem.ui.create.CreationWork

/**
 * Room's data access for CreationWork, written as its processor would: kind is stored by enum
 * name, the two dates through DateConverter.
 */
class CreationWorkDaoImpl(private val __db: RoomDatabase) : CreationWorkDao {
    /**
     * The converter is fetched from the database on first use. The !! throws if the database was
     * built without a DateConverter.
     */
    private val __dateConverter: DateConverter by lazy { __db.getTypeConverter(DateConverter::class.java)!! }

    /**
     * Binds parameters 1 to 15 in the insert's column order. The update reuses the same positions
     * and adds parameter 16 for its WHERE clause.
     */
    private fun bindWork(statement: SupportSQLiteStatement, entity: CreationWork) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindString(2, entity.title)
        statement.bindString(3, entity.kind.name)
        // Both dates must format to a non-null string, or the !! throws while binding.
        statement.bindString(4, __dateConverter.formatDate(entity.createTime)!!)
        statement.bindString(5, __dateConverter.formatDate(entity.updateTime)!!)
        statement.bindString(6, entity.contents)
        // The eight nullable columns take parameters 7 to 14 in this order. For example author, at
        // index 4, is bound to parameter 11.
        val nullable = arrayOf(entity.selectedYunBu, entity.selectedCipai, entity.cipai, entity.forword,
            entity.author, entity.preface, entity.notes, entity.postface)
        for ((i, value) in nullable.withIndex()) {
            if (value == null) statement.bindNull(7 + i) else statement.bindString(7 + i, value)
        }
        // deleted is stored as 1 or 0, and readWorks treats any non-zero value as true.
        statement.bindLong(15, if (entity.deleted) 1L else 0L)
    }

    private val __insertionAdapterOfCreationWork = object : EntityInsertionAdapter<CreationWork>(__db) {
        // With OR REPLACE, inserting a work whose id already exists replaces the stored row
        // instead of failing.
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `CreationWork` (`id`,`title`,`kind`,`createTime`,`updateTime`,`contents`,`selectedYunBu`,`selectedCipai`,`cipai`,`forword`,`author`,`preface`,`notes`,`postface`,`deleted`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: CreationWork) = bindWork(statement, entity)
    }

    private val __updateAdapterOfCreationWork = object : EntityDeletionOrUpdateAdapter<CreationWork>(__db) {
        override fun createQuery(): String =
            "UPDATE OR ABORT `CreationWork` SET `id` = ?,`title` = ?,`kind` = ?,`createTime` = ?,`updateTime` = ?,`contents` = ?,`selectedYunBu` = ?,`selectedCipai` = ?,`cipai` = ?,`forword` = ?,`author` = ?,`preface` = ?,`notes` = ?,`postface` = ?,`deleted` = ? WHERE `id` = ?"

        override fun bind(statement: SupportSQLiteStatement, entity: CreationWork) {
            bindWork(statement, entity)
            // Parameter 16 is the key of the row to update. Because SET writes the same id back,
            // the key never changes.
            statement.bindLong(16, entity.id.toLong())
        }
    }

    private val __deletionAdapterOfCreationWork = object : EntityDeletionOrUpdateAdapter<CreationWork>(__db) {
        override fun createQuery(): String = "DELETE FROM `CreationWork` WHERE `id` = ?"

        override fun bind(statement: SupportSQLiteStatement, entity: CreationWork) {
            // Only the id is bound, so the row is matched by key and the work's other fields do
            // not matter.
            statement.bindLong(1, entity.id.toLong())
        }
    }

    private val __preparedStmtOfDeleteAll = object : SharedSQLiteStatement(__db) {
        override fun createQuery(): String = "DELETE FROM CreationWork"
    }

    override fun insert(work: CreationWork) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __insertionAdapterOfCreationWork.insert(work)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    override fun insertAll(data: List<CreationWork>) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            // The whole list is inserted in one transaction, so an exception leaves none of it
            // committed.
            __insertionAdapterOfCreationWork.insert(data)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    override fun update(work: CreationWork) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __updateAdapterOfCreationWork.handle(work)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    override fun delete(work: CreationWork) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __deletionAdapterOfCreationWork.handle(work)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    override fun deleteAll() {
        __db.assertNotSuspendingTransaction()
        // The shared statement is released in the outer finally, so it is returned even when the
        // delete throws.
        val stmt = __preparedStmtOfDeleteAll.acquire()
        try {
            __db.beginTransaction()
            try {
                stmt.executeUpdateDelete()
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        } finally {
            __preparedStmtOfDeleteAll.release(stmt)
        }
    }

    /**
     * Int arguments are bound as long. Every other argument is bound as its toString() text, at
     * placeholder index i + 1.
     */
    private fun <T> query(sql: String, args: Array<Any>, read: (Cursor) -> T): T {
        val statement = RoomSQLiteQuery.acquire(sql, args.size)
        for ((i, arg) in args.withIndex()) {
            when (arg) {
                is Int -> statement.bindLong(i + 1, arg.toLong())
                else -> statement.bindString(i + 1, arg.toString())
            }
        }
        __db.assertNotSuspendingTransaction()
        val cursor = roomQuery(__db, statement, false, null)
        try {
            // The result is computed before the cursor is closed, so a reader must not keep the
            // cursor beyond its call.
            return read(cursor)
        } finally {
            cursor.close()
            statement.release()
        }
    }

    private fun readWorks(cursor: Cursor): MutableList<CreationWork> {
        // Column indexes are looked up by name, so readWorks does not depend on the column order
        // of SELECT *.
        val col = { name: String -> getColumnIndexOrThrow(cursor, name) }
        val cols = listOf("id", "title", "kind", "createTime", "updateTime", "contents", "selectedYunBu",
            "selectedCipai", "cipai", "forword", "author", "preface", "notes", "postface", "deleted").map(col)
        // text(i) turns an SQL NULL into Kotlin null. It is used for the nullable columns 6 to 13.
        val text = { i: Int -> if (cursor.isNull(cols[i])) null else cursor.getString(cols[i]) }
        val result = ArrayList<CreationWork>(cursor.count)
        while (cursor.moveToNext()) {
            // WorkKind.valueOf throws for a kind name that is not in the enum, and the !! after
            // parseDate throws for a date it cannot read.
            result.add(CreationWork(cursor.getInt(cols[0]), cursor.getString(cols[1]),
                WorkKind.valueOf(cursor.getString(cols[2])),
                __dateConverter.parseDate(cursor.getString(cols[3]))!!,
                __dateConverter.parseDate(cursor.getString(cols[4]))!!,
                cursor.getString(cols[5]), text(6), text(7), text(8), text(9), text(10), text(11),
                text(12), text(13), cursor.getInt(cols[14]) != 0))
        }
        return result
    }

    override fun maxId(): Int? = query("SELECT MAX(id) FROM CreationWork", arrayOf()) {
        // MAX over an empty table returns one row holding NULL, which becomes null here. Ids 1 and
        // 4 give 4.
        if (it.moveToFirst() && !it.isNull(0)) it.getInt(0) else null
    }

    override fun findById(id: Int): CreationWork? =
        query("SELECT * FROM CreationWork WHERE id = ?", arrayOf(id)) { readWorks(it).firstOrNull() }

    /**
     * Counts every row, including those marked deleted.
     */
    override fun count(): Int = query("SELECT COUNT(*) FROM CreationWork", arrayOf()) {
        if (it.moveToFirst()) it.getInt(0) else 0
    }

    override fun countByKind(kindName: String): Int =
        query("SELECT COUNT(*) FROM CreationWork WHERE kind = ? AND deleted = 0", arrayOf(kindName)) {
            if (it.moveToFirst()) it.getInt(0) else 0
        }

    override fun findAll(): MutableList<CreationWork> =
        query("SELECT * FROM CreationWork ORDER BY updateTime DESC", arrayOf(), ::readWorks)

    override fun findByKind(kindName: String): List<CreationWork> =
        query("SELECT * FROM CreationWork WHERE kind = ? ORDER BY updateTime DESC", arrayOf(kindName), ::readWorks)

    // The positional members read the works in findAll order.
    override fun size(): Int = count()
    /**
     * Each positional call runs findAll again. indexOf matches by id and indexOfTitle by title,
     * and both return -1 when nothing matches.
     */
    override fun indexOf(work: CreationWork): Int = findAll().indexOfFirst { it.id == work.id }
    override fun indexOfTitle(title: String): Int = findAll().indexOfFirst { it.title == title }
    /**
     * Throws for an index outside the list, while getWorkOrNull returns null for the same index.
     */
    override fun getWorkAt(i: Int): CreationWork = findAll()[i]
    override fun getWorkOrNull(i: Int): CreationWork? = findAll().getOrNull(i)
    /**
     * add goes through insert, so adding a work with an existing id replaces it.
     */
    override fun add(work: CreationWork) = insert(work)
    override fun addAll(data: List<CreationWork>) = insertAll(data)
    override fun getAll(): MutableList<CreationWork> = findAll()
    override fun clear() = deleteAll()
    override fun remove(work: CreationWork) = delete(work)
}
