/*
 * Stores and reads search-history entries in the HistoryLog table through Room. Inserts, updates
 * and deletes each run one entity adapter inside a transaction that is marked successful only when
 * the adapter returns normally; deleteByKey removes all rows for a page text through a reusable
 * compiled statement; getAll returns the 20 newest rows. Dates pass through one lazily fetched
 * DateConverter, formatDate on write and parseDate on read, and SearchPage values are stored as
 * their constant names by the two switch helpers, which must stay inverses of each other.
 */
package app.data;

import android.database.Cursor;

import com.quavivo.poem.ui.model.HistoryLog;
import com.quavivo.poem.ui.model.SearchPage;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class HistoryLogDao_Impl implements HistoryLogDao {
    public final EntityInsertionAdapter<HistoryLog> __insertionAdapterOfHistoryLog;

    public final EntityDeletionOrUpdateAdapter<HistoryLog> __deletionAdapterOfHistoryLog;

    public final EntityDeletionOrUpdateAdapter<HistoryLog> __updateAdapterOfHistoryLog;

    /**
     * Reused by deleteByKey, where each acquire is paired with a release on both the success and
     * the failure path.
     */
    public final SharedSQLiteStatement __preparedStmtOfClearByPage;

    /**
     * Cached converter, null until getDateConverter first fetches it from the database; the
     * adapters and getAll never read the field directly.
     */
    public DateConverter __dateConverter;
    /**
     * Builds three entity adapters and the shared delete statement on the given database; each
     * adapter pairs an SQL string with a bind method whose parameter positions must follow that
     * string's ? order, and binding dates goes through getDateConverter, which reads the __db
     * field set here.
     */
    public HistoryLogDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfHistoryLog = new EntityInsertionAdapter(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, while any other id, e.g. 7, is written
                // as given; OR ABORT means a constraint clash, such as an existing id 7, makes
                // insert throw.
                return "INSERT OR ABORT INTO `HistoryLog` (`id`,`text`,`time`,`page`,`extra`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Object item) {
                HistoryLog value = (HistoryLog) item;
                stmt.bindLong(1, value.getId());
                if (value.getText() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getText());
                }
                final String _tmp;
                // The branch depends on what formatDate returns, not on getTime(). A null result
                // from the converter leaves the column on the bindNull branch.
                _tmp = getDateConverter().formatDate(value.getTime());
                if (_tmp == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, _tmp);
                }
                if (value.getPage() == null) {
                    stmt.bindNull(4);
                } else {
                    // The page is written as its constant name, e.g. SearchPage.Kangxi as
                    // "Kangxi", the same text getAll parses back and deleteByKey compares against.
                    stmt.bindString(4, __SearchPage_enumToString(HistoryLogDao_Impl.this, value.getPage()));
                }
                if (value.getExtra() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getExtra());
                }
            }
        };
        this.__deletionAdapterOfHistoryLog = new EntityDeletionOrUpdateAdapter(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `HistoryLog` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Object item) {
                // Only the id is bound, so deletion matches by id alone and the other fields of
                // item have no effect.
                stmt.bindLong(1, ((HistoryLog) item).getId());
            }
        };
        this.__updateAdapterOfHistoryLog = new EntityDeletionOrUpdateAdapter(__db) {
            @Override
            public String createQuery() {
                // Every column is rewritten, and the id is bound twice, at positions 1 and 6, from
                // the same getId(), so a row keeps its id; an id with no matching row changes
                // nothing and raises no error.
                return "UPDATE OR ABORT `HistoryLog` SET `id` = ?,`text` = ?,`time` = ?,`page` = ?,`extra` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Object item) {
                HistoryLog value = (HistoryLog) item;
                stmt.bindLong(1, value.getId());
                if (value.getText() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getText());
                }
                final String _tmp;
                _tmp = getDateConverter().formatDate(value.getTime());
                if (_tmp == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, _tmp);
                }
                if (value.getPage() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, __SearchPage_enumToString(HistoryLogDao_Impl.this, value.getPage()));
                }
                if (value.getExtra() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getExtra());
                }
                stmt.bindLong(6, value.getId());
            }
        };
        this.__preparedStmtOfClearByPage = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Rows match only when page equals the bound text exactly, so the argument must
                // use the names produced by __SearchPage_enumToString.
                final String _query = "delete from HistoryLog where page = ?";
                return _query;
            }
        };
    }

    public final RoomDatabase __db;

    @Override
    public void delete(HistoryLog item) {
        __db.assertNotSuspendingTransaction();
        // Writes must run off the main thread; Room throws here otherwise, unless main-thread
        // queries were allowed when the database was built.
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
            __deletionAdapterOfHistoryLog.handle(item);
            // Reached only if handle returns; if it throws, endTransaction in finally rolls the
            // delete back and the exception propagates.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(HistoryLog newLog) {
        __db.assertNotSuspendingTransaction();
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
            __updateAdapterOfHistoryLog.handle(newLog);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(HistoryLog log) {
        __db.assertNotSuspendingTransaction();
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
            // The adapter binds log through its bind() above, so a null text, page or extra is
            // stored as NULL.
            __insertionAdapterOfHistoryLog.insert(log);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<HistoryLog> getAll() {
        // Newest first, at most 20 rows. time holds whatever text formatDate produced, and the
        // ordering compares those stored values, so it is chronological only as far as that text
        // sorts that way.
        final String _sql = "select * from HistoryLog order by time desc limit 20";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(_cursor, "page");
            final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
            final List<HistoryLog> _result = new ArrayList<HistoryLog>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final HistoryLog _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpText;
                if (_cursor.isNull(_cursorIndexOfText)) {
                    _tmpText = null;
                } else {
                    _tmpText = _cursor.getString(_cursorIndexOfText);
                }
                final Date _tmpTime;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfTime)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfTime);
                }
                // parseDate receives null when the column is NULL; what a null time becomes is
                // left to the converter.
                _tmpTime = getDateConverter().parseDate(_tmp);
                final SearchPage _tmpPage;
                // page is read with no isNull check and passed to the parser, which throws
                // IllegalArgumentException for any text other than the eight names, e.g. lowercase
                // "home", failing the whole getAll call.
                _tmpPage = __SearchPage_stringToEnum(_cursor.getString(_cursorIndexOfPage));
                final String _tmpExtra;
                if (_cursor.isNull(_cursorIndexOfExtra)) {
                    _tmpExtra = null;
                } else {
                    _tmpExtra = _cursor.getString(_cursorIndexOfExtra);
                }
                _item = new HistoryLog(_tmpId,_tmpText,_tmpTime,_tmpPage,_tmpExtra);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void deleteByKey(String page) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearByPage.acquire();
        int _argIndex = 1;
        if (page == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, page);
        }
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } catch (Throwable e) {
            __db.endTransaction();
            __preparedStmtOfClearByPage.release(_stmt);
            throw e;
        }
        __db.endTransaction();
        // Unlocks the shared statement when it is the cached instance
        __preparedStmtOfClearByPage.release(_stmt);
    }

    /**
     * Static, and given the DAO only for the null check. Each listed constant maps to its own
     * name; a constant added to SearchPage without a case here throws. The adapters test getPage()
     * for null before calling this.
     */
    public static String __SearchPage_enumToString(HistoryLogDao_Impl dao, final SearchPage _value) {
        Objects.requireNonNull(dao);
        if (_value == null) {
            return null;
        }
        switch (_value) {
            case Home: return "Home";
            case Reference: return "Reference";
            case Pronunciation: return "Pronunciation";
            case Kangxi: return "Kangxi";
            case Guhanyu: return "Guhanyu";
            case GushiCheck: return "GushiCheck";
            case GelvShiCheck: return "GelvShiCheck";
            case CiCheck: return "CiCheck";
            default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
        }
    }

    /**
     * Inverse of __SearchPage_enumToString; the match is exact and case-sensitive, so renaming a
     * constant has to be done in both switches and in the stored rows.
     */
    public final SearchPage __SearchPage_stringToEnum(final String _value) {
        if (_value == null) {
            return null;
        }
        switch (_value) {
            case "Home": return SearchPage.Home;
            case "Reference": return SearchPage.Reference;
            case "Pronunciation": return SearchPage.Pronunciation;
            case "Kangxi": return SearchPage.Kangxi;
            case "Guhanyu": return SearchPage.Guhanyu;
            case "GushiCheck": return SearchPage.GushiCheck;
            case "GelvShiCheck": return SearchPage.GelvShiCheck;
            case "CiCheck": return SearchPage.CiCheck;
            default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
        }
    }

    /**
     * This is synchronized, so concurrent callers share one converter taken from
     * __db.getTypeConverter by class. A null result is looked up again on the next call.
     */
    public final synchronized DateConverter getDateConverter() {
        if (__dateConverter == null) {
            __dateConverter = (DateConverter) __db.getTypeConverter(DateConverter.class);
        }
        return __dateConverter;
    }
}
