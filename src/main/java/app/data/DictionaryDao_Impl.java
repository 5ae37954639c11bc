/*
 * Runs blocking, read-only Room queries against two dictionary tables and turns each result row
 * into a model object. search matches Kangxizidian rows whose unicode equals the argument,
 * searchByPrefix returns VocabularyCi rows whose phrase starts with the argument, searchByType
 * returns rows of one type whose phrase contains the argument, and getCount counts the table
 * picked by classId. Every method follows the same path: acquire a pooled statement, bind
 * arguments with null turned into SQL NULL, assert no suspending transaction is involved, open a
 * cursor, map the rows, then close the cursor and release the statement in finally. The only state
 * is the database and classId, both fixed at construction.
 */
package app.data;

import android.database.Cursor;

import com.quavivo.poem.ui.model.Kangxizidian;
import com.quavivo.poem.ui.model.VocabularyCi;

import java.util.ArrayList;
import java.util.List;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

/**
 * One class serves both lookup interfaces; two instances that differ only in classId return the
 * same results from every search method and differ only in getCount.
 */
public final class DictionaryDao_Impl implements KangxiLookup, VocabularyQueryService {
    /**
     * Every query in this class runs against this database, which is assigned once in the
     * constructor.
     */
    public final RoomDatabase __db;

    // Selects the table getCount counts: 0 for Kangxizidian, anything else for VocabularyCi
    public final int classId;

    /**
     * Stores i as classId without checking its range, and keeps the database unchanged on both
     * branches, so i = 1 and i = 5 build identical instances that both count VocabularyCi.
     */
    public DictionaryDao_Impl(RoomDatabase __db, int i) {
        this.classId = i;
        if (i != 1) {
            this.__db = __db;
            return;
        }
        this.__db = __db;
    }

    @Override
    public List<Kangxizidian> search(String xx) {
        // Exact match on the unicode column. A null argument binds SQL NULL, and unicode = NULL is
        // never true in SQL, so it yields an empty list rather than rows with a null unicode.
        final String _sql = "select * from Kangxizidian where unicode = ?";
        // The second argument to acquire is the number of bound parameters and has to equal the
        // count of ? placeholders in the SQL, here one.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (xx == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, xx);
        }
        // Throws if called from within a suspending Room transaction's context, before any cursor
        // is opened.
        __db.assertNotSuspendingTransaction();
        // Opens the cursor over the bound statement; everything after this that touches the cursor
        // sits inside try so that finally can close it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name once, before the loop, so the mapping does
            // not depend on the table's column order; a missing column throws here instead of
            // producing a partial row.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfJuan = CursorUtil.getColumnIndexOrThrow(_cursor, "juan");
            final int _cursorIndexOfPart = CursorUtil.getColumnIndexOrThrow(_cursor, "part");
            final int _cursorIndexOfWordHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "wordHeader");
            final int _cursorIndexOfUnicode = CursorUtil.getColumnIndexOrThrow(_cursor, "unicode");
            final int _cursorIndexOfStrokeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "strokeCount");
            final int _cursorIndexOfPartStroke = CursorUtil.getColumnIndexOrThrow(_cursor, "partStroke");
            final int _cursorIndexOfZhuyin = CursorUtil.getColumnIndexOrThrow(_cursor, "zhuyin");
            final int _cursorIndexOfAncient = CursorUtil.getColumnIndexOrThrow(_cursor, "ancient");
            final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
            final int _cursorIndexOfZeng = CursorUtil.getColumnIndexOrThrow(_cursor, "zeng");
            // Presized to the cursor's row count; when no row matches, the loop never runs and an
            // empty list, not null, is returned.
            final List<Kangxizidian> _result = new ArrayList<Kangxizidian>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Kangxizidian _item;
                final int _tmpId;
                // Integer columns such as id and strokeCount are read without an isNull check,
                // unlike the text columns below, which map SQL NULL to a Java null explicitly.
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpJuan;
                if (_cursor.isNull(_cursorIndexOfJuan)) {
                    _tmpJuan = null;
                } else {
                    _tmpJuan = _cursor.getString(_cursorIndexOfJuan);
                }
                final String _tmpPart;
                if (_cursor.isNull(_cursorIndexOfPart)) {
                    _tmpPart = null;
                } else {
                    _tmpPart = _cursor.getString(_cursorIndexOfPart);
                }
                final String _tmpWordHeader;
                if (_cursor.isNull(_cursorIndexOfWordHeader)) {
                    _tmpWordHeader = null;
                } else {
                    _tmpWordHeader = _cursor.getString(_cursorIndexOfWordHeader);
                }
                final String _tmpUnicode;
                if (_cursor.isNull(_cursorIndexOfUnicode)) {
                    _tmpUnicode = null;
                } else {
                    _tmpUnicode = _cursor.getString(_cursorIndexOfUnicode);
                }
                final int _tmpStrokeCount;
                _tmpStrokeCount = _cursor.getInt(_cursorIndexOfStrokeCount);
                final String _tmpPartStroke;
                if (_cursor.isNull(_cursorIndexOfPartStroke)) {
                    _tmpPartStroke = null;
                } else {
                    _tmpPartStroke = _cursor.getString(_cursorIndexOfPartStroke);
                }
                final String _tmpZhuyin;
                if (_cursor.isNull(_cursorIndexOfZhuyin)) {
                    _tmpZhuyin = null;
                } else {
                    _tmpZhuyin = _cursor.getString(_cursorIndexOfZhuyin);
                }
                final String _tmpAncient;
                if (_cursor.isNull(_cursorIndexOfAncient)) {
                    _tmpAncient = null;
                } else {
                    _tmpAncient = _cursor.getString(_cursorIndexOfAncient);
                }
                final String _tmpText;
                if (_cursor.isNull(_cursorIndexOfText)) {
                    _tmpText = null;
                } else {
                    _tmpText = _cursor.getString(_cursorIndexOfText);
                }
                final boolean _tmpZeng;
                final int _tmp;
                // zeng is stored as an integer and read as a flag: 0 gives false, while 1 or any
                // other non-zero value such as 2 gives true.
                _tmp = _cursor.getInt(_cursorIndexOfZeng);
                _tmpZeng = _tmp != 0;
                // Arguments are positional, so their order must follow the Kangxizidian
                // constructor's parameter order; two swapped String fields would compile and
                // silently mix up columns.
                _item = new Kangxizidian(_tmpId,_tmpJuan,_tmpPart,_tmpWordHeader,_tmpUnicode,_tmpStrokeCount,_tmpPartStroke,_tmpZhuyin,_tmpAncient,_tmpText,_tmpZeng);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and release() runs on every path, including when building a row
            // throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<VocabularyCi> searchByPrefix(String prefix) {
        // The bound text gets % appended in SQL, so prefix "ab" becomes the pattern "ab%",
        // matching "abc" but not "cab". Any % or _ inside the argument still acts as a wildcard
        // because there is no ESCAPE clause, and a null prefix makes the whole pattern NULL, so
        // nothing matches.
        final String _sql = "select * from VocabularyCi where phrase like  ? || '%'";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (prefix == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, prefix);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // VocabularyCi has seven mapped columns; searchByType resolves the same seven names,
            // so a schema change has to be mirrored in both methods.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfPhrase = CursorUtil.getColumnIndexOrThrow(_cursor, "phrase");
            final int _cursorIndexOfMeaning = CursorUtil.getColumnIndexOrThrow(_cursor, "meaning");
            final int _cursorIndexOfPron = CursorUtil.getColumnIndexOrThrow(_cursor, "pron");
            final int _cursorIndexOfDerivation = CursorUtil.getColumnIndexOrThrow(_cursor, "derivation");
            final int _cursorIndexOfExample = CursorUtil.getColumnIndexOrThrow(_cursor, "example");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final List<VocabularyCi> _result = new ArrayList<VocabularyCi>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final VocabularyCi _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpPhrase;
                if (_cursor.isNull(_cursorIndexOfPhrase)) {
                    _tmpPhrase = null;
                } else {
                    _tmpPhrase = _cursor.getString(_cursorIndexOfPhrase);
                }
                final String _tmpMeaning;
                if (_cursor.isNull(_cursorIndexOfMeaning)) {
                    _tmpMeaning = null;
                } else {
                    _tmpMeaning = _cursor.getString(_cursorIndexOfMeaning);
                }
                final String _tmpPron;
                if (_cursor.isNull(_cursorIndexOfPron)) {
                    _tmpPron = null;
                } else {
                    _tmpPron = _cursor.getString(_cursorIndexOfPron);
                }
                final String _tmpDerivation;
                if (_cursor.isNull(_cursorIndexOfDerivation)) {
                    _tmpDerivation = null;
                } else {
                    _tmpDerivation = _cursor.getString(_cursorIndexOfDerivation);
                }
                final String _tmpExample;
                if (_cursor.isNull(_cursorIndexOfExample)) {
                    _tmpExample = null;
                } else {
                    _tmpExample = _cursor.getString(_cursorIndexOfExample);
                }
                final int _tmpType;
                // type is read as a plain int and passed through unchanged; it is the same column
                // searchByType filters on.
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                _item = new VocabularyCi(_tmpId,_tmpPhrase,_tmpMeaning,_tmpPron,_tmpDerivation,_tmpExample,_tmpType);
                _result.add(_item);
            }
            return _result;
        } finally {
            // release() hands the statement back for reuse by later acquire calls, so neither it
            // nor the closed cursor may be touched after this point.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<VocabularyCi> searchByType(String prefix, int type) {
        // Although the argument is named prefix, it is wrapped in % on both sides, so it matches
        // anywhere in phrase: "b" finds both "abc" and "bcd". Rows must also have a type equal to
        // the second argument.
        final String _sql = "select * from VocabularyCi where type = ? and phrase like '%' || ? || '%'";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // Binding order follows the placeholders: type fills the first ?, the phrase text the
        // second; swapping them would compare type against text.
        _statement.bindLong(_argIndex, type);
        _argIndex = 2;
        if (prefix == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, prefix);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfPhrase = CursorUtil.getColumnIndexOrThrow(_cursor, "phrase");
            final int _cursorIndexOfMeaning = CursorUtil.getColumnIndexOrThrow(_cursor, "meaning");
            final int _cursorIndexOfPron = CursorUtil.getColumnIndexOrThrow(_cursor, "pron");
            final int _cursorIndexOfDerivation = CursorUtil.getColumnIndexOrThrow(_cursor, "derivation");
            final int _cursorIndexOfExample = CursorUtil.getColumnIndexOrThrow(_cursor, "example");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final List<VocabularyCi> _result = new ArrayList<VocabularyCi>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final VocabularyCi _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpPhrase;
                if (_cursor.isNull(_cursorIndexOfPhrase)) {
                    _tmpPhrase = null;
                } else {
                    _tmpPhrase = _cursor.getString(_cursorIndexOfPhrase);
                }
                final String _tmpMeaning;
                if (_cursor.isNull(_cursorIndexOfMeaning)) {
                    _tmpMeaning = null;
                } else {
                    _tmpMeaning = _cursor.getString(_cursorIndexOfMeaning);
                }
                final String _tmpPron;
                if (_cursor.isNull(_cursorIndexOfPron)) {
                    _tmpPron = null;
                } else {
                    _tmpPron = _cursor.getString(_cursorIndexOfPron);
                }
                final String _tmpDerivation;
                if (_cursor.isNull(_cursorIndexOfDerivation)) {
                    _tmpDerivation = null;
                } else {
                    _tmpDerivation = _cursor.getString(_cursorIndexOfDerivation);
                }
                final String _tmpExample;
                if (_cursor.isNull(_cursorIndexOfExample)) {
                    _tmpExample = null;
                } else {
                    _tmpExample = _cursor.getString(_cursorIndexOfExample);
                }
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                _item = new VocabularyCi(_tmpId,_tmpPhrase,_tmpMeaning,_tmpPron,_tmpDerivation,_tmpExample,_tmpType);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public int getCount() {
        // Only classId 0 selects Kangxizidian; every other value, negatives included, falls to the
        // default branch and counts VocabularyCi.
        switch (classId) {
            case 0: {
                // count(id) counts rows whose id is not NULL; an empty table gives one row holding
                // 0.
                final String _sql = "select count(id) from Kangxizidian";
                final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
                __db.assertNotSuspendingTransaction();
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _result;
                    // An aggregate without GROUP BY returns exactly one row, so the 0 fallback
                    // only guards against a cursor with no rows at all.
                    if (_cursor.moveToFirst()) {
                        _result = _cursor.getInt(0);
                    } else {
                        _result = 0;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
            // Same sequence as case 0 with a different table; each branch acquires and releases
            // its own statement.
            default: {
                final String _sql = "select count(id) from VocabularyCi";
                final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
                __db.assertNotSuspendingTransaction();
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _result;
                    if (_cursor.moveToFirst()) {
                        _result = _cursor.getInt(0);
                    } else {
                        _result = 0;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }
    }
}
