/*
 * Reads the Guhanyu table through Room: getCount returns the row count, and search returns every
 * row whose unicode column equals the given text. search maps each row into a Guhanyu and passes
 * its contents text to a converter that the database supplies on first use. Both methods close the
 * cursor and release the statement in finally blocks.
 */
package app.data;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.quavivo.poem.ui.model.Guhanyu;
import com.quavivo.poem.ui.model.GuhanyuZiMeaning;

import java.util.ArrayList;
import java.util.List;

/**
 * Queries over the Guhanyu table; contents goes through GuhanyuConverter.
 */
public final class GuhanyuQuery_Impl implements GuhanyuQuery {
    public final RoomDatabase __db;

    /**
     * Null until getGuhanyuConverter first runs; the code here reads it only through that getter,
     * which fills it.
     */
    public GuhanyuConverter __guhanyuConverter;

    public GuhanyuQuery_Impl(RoomDatabase __db) {
        this.__db = __db;
    }

    @Override
    public int getCount() {
        final String _sql = "select count(id) from Guhanyu";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<Guhanyu> search(String text) {
        final String _sql = "select * from Guhanyu where unicode = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindString(1, text);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUnicode = CursorUtil.getColumnIndexOrThrow(_cursor, "unicode");
            final int _cursorIndexOfZi = CursorUtil.getColumnIndexOrThrow(_cursor, "zi");
            final int _cursorIndexOfContents = CursorUtil.getColumnIndexOrThrow(_cursor, "contents");
            final List<Guhanyu> _result = new ArrayList<Guhanyu>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // Each row's JSON is parsed while the cursor is open; if one contents value fails
                // to parse, the exception leaves the loop and the finally block still closes the
                // cursor.
                final List<GuhanyuZiMeaning> _tmpContents = getGuhanyuConverter().parseMeanings(_cursor.getString(_cursorIndexOfContents));
                _result.add(new Guhanyu(_cursor.getInt(_cursorIndexOfId), _cursor.getString(_cursorIndexOfUnicode),
                        _cursor.getString(_cursorIndexOfZi), _tmpContents));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * synchronized makes the null check and the assignment one step, so threads calling search at
     * the same time fetch the converter once and then share it.
     */
    public final synchronized GuhanyuConverter getGuhanyuConverter() {
        if (__guhanyuConverter == null) {
            __guhanyuConverter = __db.getTypeConverter(GuhanyuConverter.class);
        }
        return __guhanyuConverter;
    }
}
