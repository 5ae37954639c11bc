/*
 * Records searches in the SearchHistory table through Room and reads them back. insert and delete
 * each run one entity adapter inside a transaction; search returns the rows whose SearchLine
 * equals the given text, and getAll returns every row. All columns besides ID are plain strings,
 * Time included, so no type converter is involved. Both read methods map rows to SearchHistory
 * with the same seven column names the insert adapter writes.
 */
package app.data;

import android.database.Cursor;

import com.quavivo.poem.ui.model.SearchHistory;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Holds no state besides the database and two adapters, so one instance can serve repeated calls;
 * the write methods assert they run off the main thread.
 */
public final class SearchHistoryDao_Impl implements SearchHistoryDao {

    /**
     * Compiled INSERT paired with a bind method; used only by insert.
     */
    public final EntityInsertionAdapter<SearchHistory> __insertionAdapterOfSearchHistory;

    /**
     * Deletes by ID; used only by delete.
     */
    public final EntityDeletionOrUpdateAdapter<SearchHistory> __deletionAdapterOfSearchHistory;

    /**
     * Both adapters are created against the given database, which is also kept in __db for the
     * read and transaction methods.
     */
    public SearchHistoryDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfSearchHistory = new EntityInsertionAdapter(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) writes an ID of 0 as NULL and any other ID, e.g. 12, as given; OR
                // ABORT makes insert throw if that ID clashes with an existing row.
                return "INSERT OR ABORT INTO `SearchHistory` (`ID`,`Time`,`Device`,`User`,`SearchLine`,`OsVersion`,`AppVersion`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Object item) {
                // Parameter positions 1 to 7 must follow the column list in createQuery().
                // Reordering one without the other puts values into the wrong columns.
                SearchHistory value = (SearchHistory) item;
                stmt.bindLong(1, value.getID());
                // A null field takes the bindNull branch instead of bindString. Positions 3 to 7
                // repeat this pattern, while ID at position 1 has no null branch.
                if (value.getTime() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getTime());
                }
                if (value.getDevice() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getDevice());
                }
                if (value.getUser() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getUser());
                }
                if (value.getSearchLine() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getSearchLine());
                }
                if (value.getOsVersion() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getOsVersion());
                }
                if (value.getAppVersion() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getAppVersion());
                }
            }
        };
        this.__deletionAdapterOfSearchHistory = new EntityDeletionOrUpdateAdapter(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `SearchHistory` WHERE `ID` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Object item) {
                // Only ID is bound, so any SearchHistory with the right ID deletes the row
                // regardless of its other fields.
                stmt.bindLong(1, ((SearchHistory) item).getID());
            }
        };
        new AtomicBoolean(false);
    }

    public final RoomDatabase __db;

    @Override
    public List<SearchHistory> search(String search) {
        // == is SQLite's alias for =, so this is an exact match: under the default binary
        // collation "Tang" does not match "tang", and a null search binds NULL and returns
        // nothing.
        final String _sql = "SELECT * FROM SearchHistory where SearchLine == ?";
        // The 1 passed to acquire is the number of ? placeholders in the SQL.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (search == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, search);
        }
        // Checked after binding and before the cursor opens, so a call from a suspending
        // transaction's context fails before touching the database.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Names keep the capitalised spelling used in the INSERT column list; they are
            // resolved once before the loop, and a missing column throws.
            final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "Time");
            final int _cursorIndexOfDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "Device");
            final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "User");
            final int _cursorIndexOfSearchLine = CursorUtil.getColumnIndexOrThrow(_cursor, "SearchLine");
            final int _cursorIndexOfOsVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "OsVersion");
            final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "AppVersion");
            // Presized to the row count; no match gives an empty list, not null.
            final List<SearchHistory> _result = new ArrayList<SearchHistory>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final SearchHistory _item;
                final int _tmpID;
                // ID is the only integer column and is read without an isNull check; the six text
                // columns map SQL NULL to Java null.
                _tmpID = _cursor.getInt(_cursorIndexOfID);
                final String _tmpTime;
                if (_cursor.isNull(_cursorIndexOfTime)) {
                    _tmpTime = null;
                } else {
                    _tmpTime = _cursor.getString(_cursorIndexOfTime);
                }
                final String _tmpDevice;
                if (_cursor.isNull(_cursorIndexOfDevice)) {
                    _tmpDevice = null;
                } else {
                    _tmpDevice = _cursor.getString(_cursorIndexOfDevice);
                }
                final String _tmpUser;
                if (_cursor.isNull(_cursorIndexOfUser)) {
                    _tmpUser = null;
                } else {
                    _tmpUser = _cursor.getString(_cursorIndexOfUser);
                }
                final String _tmpSearchLine;
                if (_cursor.isNull(_cursorIndexOfSearchLine)) {
                    _tmpSearchLine = null;
                } else {
                    _tmpSearchLine = _cursor.getString(_cursorIndexOfSearchLine);
                }
                final String _tmpOsVersion;
                if (_cursor.isNull(_cursorIndexOfOsVersion)) {
                    _tmpOsVersion = null;
                } else {
                    _tmpOsVersion = _cursor.getString(_cursorIndexOfOsVersion);
                }
                final String _tmpAppVersion;
                if (_cursor.isNull(_cursorIndexOfAppVersion)) {
                    _tmpAppVersion = null;
                } else {
                    _tmpAppVersion = _cursor.getString(_cursorIndexOfAppVersion);
                }
                // Arguments follow the SearchHistory constructor's order; all six text arguments
                // are Strings, so a swap would compile and silently mix up fields.
                _item = new SearchHistory(_tmpID,_tmpTime,_tmpDevice,_tmpUser,_tmpSearchLine,_tmpOsVersion,_tmpAppVersion);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the statement happen whether mapping succeeds or
            // throws; release makes the statement available to later acquire calls.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void delete(SearchHistory item) {
        // setTransactionSuccessful() is reached only when the adapter call returns normally, while
        // endTransaction() in finally runs on every path. Keep this order when adding writes.
        __db.assertNotSuspendingTransaction();
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
            __deletionAdapterOfSearchHistory.handle(item);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(SearchHistory entity) {
        // Same guards as delete: no suspending transaction context, and not the main thread, where
        // Room throws unless main-thread queries were allowed.
        __db.assertNotSuspendingTransaction();
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
            // A null text field is stored as NULL by the adapter's bind; if the insert throws, the
            // transaction is never marked successful and endTransaction rolls it back.
            __insertionAdapterOfSearchHistory.insert(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<SearchHistory> getAll() {
        // No WHERE, ORDER BY or LIMIT: every row is loaded into memory, in whatever order SQLite
        // returns them.
        final String _sql = "SELECT * FROM SearchHistory";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // Opened after the assertion; from here on the cursor is closed in finally on every path.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "Time");
            final int _cursorIndexOfDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "Device");
            final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "User");
            final int _cursorIndexOfSearchLine = CursorUtil.getColumnIndexOrThrow(_cursor, "SearchLine");
            final int _cursorIndexOfOsVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "OsVersion");
            final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "AppVersion");
            // Same mapping as search, column for column; changes to the table must be mirrored in
            // both loops and in the insert adapter.
            final List<SearchHistory> _result = new ArrayList<SearchHistory>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final SearchHistory _item;
                final int _tmpID;
                _tmpID = _cursor.getInt(_cursorIndexOfID);
                final String _tmpTime;
                if (_cursor.isNull(_cursorIndexOfTime)) {
                    _tmpTime = null;
                } else {
                    _tmpTime = _cursor.getString(_cursorIndexOfTime);
                }
                final String _tmpDevice;
                if (_cursor.isNull(_cursorIndexOfDevice)) {
                    _tmpDevice = null;
                } else {
                    _tmpDevice = _cursor.getString(_cursorIndexOfDevice);
                }
                final String _tmpUser;
                if (_cursor.isNull(_cursorIndexOfUser)) {
                    _tmpUser = null;
                } else {
                    _tmpUser = _cursor.getString(_cursorIndexOfUser);
                }
                final String _tmpSearchLine;
                if (_cursor.isNull(_cursorIndexOfSearchLine)) {
                    _tmpSearchLine = null;
                } else {
                    _tmpSearchLine = _cursor.getString(_cursorIndexOfSearchLine);
                }
                final String _tmpOsVersion;
                if (_cursor.isNull(_cursorIndexOfOsVersion)) {
                    _tmpOsVersion = null;
                } else {
                    _tmpOsVersion = _cursor.getString(_cursorIndexOfOsVersion);
                }
                final String _tmpAppVersion;
                if (_cursor.isNull(_cursorIndexOfAppVersion)) {
                    _tmpAppVersion = null;
                } else {
                    _tmpAppVersion = _cursor.getString(_cursorIndexOfAppVersion);
                }
                _item = new SearchHistory(_tmpID,_tmpTime,_tmpDevice,_tmpUser,_tmpSearchLine,_tmpOsVersion,_tmpAppVersion);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
