package app.data;

import android.database.Cursor;

import com.quavivo.poem.ui.model.HistoryLog;
import com.quavivo.poem.ui.model.SearchPage;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import app.callbacks.j_2;
import app.callbacks.k_2;
import app.callbacks.o_2;
import app.callbacks.q_2;
import app.callbacks.s_2;
import w0.b_2;
import w0.c_2;
import x0.e_2;

/**
 * Data access for HistoryLog. time goes through DateConverter and page through the SearchPage
 * mappings below.
 */
public final class HistoryLogDao_Impl implements HistoryLogDao {
    public final k_2<HistoryLog> __insertionAdapterOfHistoryLog;

    public final j_2<HistoryLog> __deletionAdapterOfHistoryLog;

    public final j_2<HistoryLog> __updateAdapterOfHistoryLog;

    public final s_2 __preparedStmtOfClearByPage;

    public DateConverter __dateConverter;
    public HistoryLogDao_Impl(o_2 __db) {
        this.__db = __db;
        this.__insertionAdapterOfHistoryLog = new k_2(__db) {
            @Override
            public String c() {
                // As in SearchHistory, an id of 0 becomes NULL through nullif, while any other id
                // is inserted as given and aborts on a conflict.
                return "INSERT OR ABORT INTO `HistoryLog` (`id`,`text`,`time`,`page`,`extra`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void e(e_2 stmt, Object item) {
                HistoryLog value = (HistoryLog) item;
                stmt.h0(1, value.getId());
                if (value.getText() == null) {
                    stmt.G(2);
                } else {
                    stmt.u(2, value.getText());
                }
                final String _tmp;
                // The branch depends on what formatDate returns, not on getTime(). A null result
                // from the converter leaves the column on the G branch.
                _tmp = getDateConverter().formatDate(value.getTime());
                if (_tmp == null) {
                    stmt.G(3);
                } else {
                    stmt.u(3, _tmp);
                }
                if (value.getPage() == null) {
                    stmt.G(4);
                } else {
                    // The page is stored as its constant name, which __SearchPage_stringToEnum
                    // must read back. A new SearchPage constant needs a case in both switches, or
                    // the default throws.
                    stmt.u(4, __SearchPage_enumToString(HistoryLogDao_Impl.this, value.getPage()));
                }
                if (value.getExtra() == null) {
                    stmt.G(5);
                } else {
                    stmt.u(5, value.getExtra());
                }
            }
        };
        this.__deletionAdapterOfHistoryLog = new j_2(__db) {
            @Override
            public String c() {
                return "DELETE FROM `HistoryLog` WHERE `id` = ?";
            }

            @Override
            public void e(e_2 stmt, Object item) {
                stmt.h0(1, ((HistoryLog) item).getId());
            }
        };
        this.__updateAdapterOfHistoryLog = new j_2(__db) {
            @Override
            public String c() {
                // id is bound twice from getId(): position 1 sets it and position 6 selects the
                // row, so an update never moves a row to another key.
                return "UPDATE OR ABORT `HistoryLog` SET `id` = ?,`text` = ?,`time` = ?,`page` = ?,`extra` = ? WHERE `id` = ?";
            }

            @Override
            public void e(e_2 stmt, Object item) {
                HistoryLog value = (HistoryLog) item;
                stmt.h0(1, value.getId());
                if (value.getText() == null) {
                    stmt.G(2);
                } else {
                    stmt.u(2, value.getText());
                }
                final String _tmp;
                _tmp = getDateConverter().formatDate(value.getTime());
                if (_tmp == null) {
                    stmt.G(3);
                } else {
                    stmt.u(3, _tmp);
                }
                if (value.getPage() == null) {
                    stmt.G(4);
                } else {
                    stmt.u(4, __SearchPage_enumToString(HistoryLogDao_Impl.this, value.getPage()));
                }
                if (value.getExtra() == null) {
                    stmt.G(5);
                } else {
                    stmt.u(5, value.getExtra());
                }
                stmt.h0(6, value.getId());
            }
        };
        this.__preparedStmtOfClearByPage = new s_2(__db) {
            @Override
            public String c() {
                // The statement text is fixed here, and the page value is bound on each call in
                // deleteByKey.
                final String _query = "delete from HistoryLog where page = ?";
                return _query;
            }
        };
    }

    public final o_2 __db;

    @Override
    public void delete(HistoryLog item) {
        __db.b();
        __db.a();
        __db.j();
        try {
            __deletionAdapterOfHistoryLog.f(item);
            __db.o();
        } finally {
            __db.k();
        }
    }

    @Override
    public void update(HistoryLog newLog) {
        __db.b();
        __db.a();
        __db.j();
        try {
            __updateAdapterOfHistoryLog.f(newLog);
            __db.o();
        } finally {
            __db.k();
        }
    }

    @Override
    public void insert(HistoryLog log) {
        __db.b();
        __db.a();
        __db.j();
        try {
            __insertionAdapterOfHistoryLog.g(log);
            __db.o();
        } finally {
            __db.k();
        }
    }

    @Override
    public List<HistoryLog> getAll() {
        // Only the 20 rows with the latest time are returned. time is stored as the text from
        // formatDate, so this order is a string comparison and is chronological only if that
        // format sorts that way.
        final String _sql = "select * from HistoryLog order by time desc limit 20";
        final q_2 _statement = q_2.k(_sql, 0);
        __db.b();
        final Cursor _cursor = c_2.b(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = b_2.a(_cursor, "id");
            final int _cursorIndexOfText = b_2.a(_cursor, "text");
            final int _cursorIndexOfTime = b_2.a(_cursor, "time");
            final int _cursorIndexOfPage = b_2.a(_cursor, "page");
            final int _cursorIndexOfExtra = b_2.a(_cursor, "extra");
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
                // A NULL time column passes null to parseDate, and whatever it returns becomes the
                // item's time.
                _tmpTime = getDateConverter().parseDate(_tmp);
                final SearchPage _tmpPage;
                // page is read without an isNull check. An unrecognised stored string throws
                // IllegalArgumentException and aborts the whole read.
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
            _statement.m();
        }
    }

    @Override
    public void deleteByKey(String page) {
        __db.b();
        final e_2 _stmt = __preparedStmtOfClearByPage.a();
        int _argIndex = 1;
        if (page == null) {
            _stmt.G(_argIndex);
        } else {
            _stmt.u(_argIndex, page);
        }
        __db.a();
        __db.j();
        try {
            _stmt.B();
            __db.o();
        } catch (Throwable e) {
            __db.k();
            __preparedStmtOfClearByPage.d(_stmt);
            throw e;
        }
        __db.k();
        // Unlocks the shared statement when it is the cached instance
        if (_stmt == __preparedStmtOfClearByPage.c) {
            __preparedStmtOfClearByPage.a.set(false);
        }
    }

    /**
     * dao is only null-checked and does not affect the result. A null value maps to null.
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
     * This is synchronized, so concurrent callers share one converter taken from __db.l by class.
     * A null result is looked up again on the next call.
     */
    public final synchronized DateConverter getDateConverter() {
        if (__dateConverter == null) {
            __dateConverter = (DateConverter) __db.l.get(DateConverter.class);
        }
        return __dateConverter;
    }
}
