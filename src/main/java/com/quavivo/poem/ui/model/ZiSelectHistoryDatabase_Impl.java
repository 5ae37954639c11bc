package com.quavivo.poem.ui.model;

import android.content.Context;

import androidx.room.InvalidationTracker;

import app.data.ZiSelectDao;
import app.data.ZiSelectDaoImpl;
import app.data.ZiSelectPinyinItemConverter;
import app.data.ZiSelectYunBuItemConverter;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.callbacks.h_2;
import app.callbacks.p_2;

import w0.e_2;

/**
 * Database implementation over two history tables, ZiSelectYunBuItem and ZiSelectPinyinItem. The
 * SQL in a(), the expected columns in f() and the identity hash must be kept in step.
 */
public final class ZiSelectHistoryDatabase_Impl extends ZiSelectHistoryDatabase {

    /**
     * The field is volatile so that callers reading it outside the lock in getZiSelectHistoryDao
     * see a fully built DAO.
     */
    public volatile ZiSelectDao _ziSelectDao;

    @Override
    public InvalidationTracker d() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ZiSelectYunBuItem","ZiSelectPinyinItem");
    }

    @Override
    public x0.b_2 e(h_2 configuration) {
        final p_2 _openCallback = new p_2(configuration, new p_2.a_2(2) {
            // Creates all tables and records the schema identity hash
            @Override
            public void a(x0.a_2 db) {
                // SQLite assigns AUTOINCREMENT ids and never reuses them after a deletion. Every
                // other column is NOT NULL, so an insert that leaves one of them null fails.
                db.t("CREATE TABLE IF NOT EXISTS `ZiSelectYunBuItem` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `zi` INTEGER NOT NULL, `yunshu` TEXT NOT NULL, `yunbu` TEXT NOT NULL)");
                db.t("CREATE TABLE IF NOT EXISTS `ZiSelectPinyinItem` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `zi` INTEGER NOT NULL, `dict` TEXT NOT NULL, `pron` TEXT NOT NULL)");
                db.t("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This must stay identical to the first hash passed after the callback below. The
                // fixed id keeps a single row, which is replaced on each run.
                db.t("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8d2a7119466845bbd2be1ac16e1ed216')");
            }

            @Override
            public void b(x0.a_2 db) {
                if (ZiSelectHistoryDatabase_Impl.this.f != null) {
                    for (int _i = 0, _size = ZiSelectHistoryDatabase_Impl.this.f.size(); _i < _size; _i++) {
                        // With no null entries this loop has no effect, and a null entry throws
                        // NullPointerException.
                        Objects.requireNonNull(ZiSelectHistoryDatabase_Impl.this.f.get(_i));
                    }
                }
            }

            // Keeps the opened database and initializes the database with it
            @Override
            public void c(x0.a_2 db) {
                // The field is assigned before l(db) runs, so that call already sees the open
                // database.
                ZiSelectHistoryDatabase_Impl.this.a = db;
                ZiSelectHistoryDatabase_Impl.this.l(db);
                if (ZiSelectHistoryDatabase_Impl.this.f != null) {
                    for (int _i = 0, _size = ZiSelectHistoryDatabase_Impl.this.f.size(); _i < _size; _i++) {
                        Objects.requireNonNull(ZiSelectHistoryDatabase_Impl.this.f.get(_i));
                    }
                }
            }

            @Override
            public void e(x0.a_2 _db) {
                w0.c_2.a(_db);
            }

            // Compares each table in the database with the expected schema
            @Override
            public p_2.b_2 f(x0.a_2 _db) {
                // Every entry here has true as its third argument, matching the NOT NULL on all
                // four columns in a().
                final HashMap<String, e_2.a_2> _columnsZiSelectYunBuItem = new HashMap<String, e_2.a_2>(4);
                _columnsZiSelectYunBuItem.put("id", new e_2.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsZiSelectYunBuItem.put("zi", new e_2.a_2("zi", "INTEGER", true, 0, null, 1));
                _columnsZiSelectYunBuItem.put("yunshu", new e_2.a_2("yunshu", "TEXT", true, 0, null, 1));
                _columnsZiSelectYunBuItem.put("yunbu", new e_2.a_2("yunbu", "TEXT", true, 0, null, 1));
                final HashSet<e_2.b_2> _foreignKeysZiSelectYunBuItem = new HashSet<e_2.b_2>(0);
                final HashSet<e_2.d_2> _indicesZiSelectYunBuItem = new HashSet<e_2.d_2>(0);
                final e_2 _infoZiSelectYunBuItem = new e_2("ZiSelectYunBuItem", _columnsZiSelectYunBuItem, _foreignKeysZiSelectYunBuItem, _indicesZiSelectYunBuItem);
                final e_2 _existingZiSelectYunBuItem = e_2.a(_db, "ZiSelectYunBuItem");
                // The check returns on the first mismatching table, so ZiSelectPinyinItem is only
                // examined once ZiSelectYunBuItem matches.
                if (!_infoZiSelectYunBuItem.equals(_existingZiSelectYunBuItem)) {
                    return new p_2.b_2(false, "ZiSelectYunBuItem(com.quavivo.poem.ui.model.ZiSelectYunBuItem).\n"
                            + " Expected:\n" + _infoZiSelectYunBuItem + "\n"
                            + " Found:\n" + _existingZiSelectYunBuItem);
                }
                final HashMap<String, e_2.a_2> _columnsZiSelectPinyinItem = new HashMap<String, e_2.a_2>(4);
                _columnsZiSelectPinyinItem.put("id", new e_2.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsZiSelectPinyinItem.put("zi", new e_2.a_2("zi", "INTEGER", true, 0, null, 1));
                _columnsZiSelectPinyinItem.put("dict", new e_2.a_2("dict", "TEXT", true, 0, null, 1));
                _columnsZiSelectPinyinItem.put("pron", new e_2.a_2("pron", "TEXT", true, 0, null, 1));
                final HashSet<e_2.b_2> _foreignKeysZiSelectPinyinItem = new HashSet<e_2.b_2>(0);
                final HashSet<e_2.d_2> _indicesZiSelectPinyinItem = new HashSet<e_2.d_2>(0);
                final e_2 _infoZiSelectPinyinItem = new e_2("ZiSelectPinyinItem", _columnsZiSelectPinyinItem, _foreignKeysZiSelectPinyinItem, _indicesZiSelectPinyinItem);
                final e_2 _existingZiSelectPinyinItem = e_2.a(_db, "ZiSelectPinyinItem");
                if (!_infoZiSelectPinyinItem.equals(_existingZiSelectPinyinItem)) {
                    return new p_2.b_2(false, "ZiSelectPinyinItem(com.quavivo.poem.ui.model.ZiSelectPinyinItem).\n"
                            + " Expected:\n" + _infoZiSelectPinyinItem + "\n"
                            + " Found:\n" + _existingZiSelectPinyinItem);
                }
                return new p_2.b_2(true, null);
            }

            @Override
            public void d(x0.a_2 db) {
            }
        }, "8d2a7119466845bbd2be1ac16e1ed216", "426e92cff7f17bc06007921834ac75fe");
        final Context context = configuration.b;
        final String name = configuration.c;
        // A null context throws IllegalArgumentException before the helper is created.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final x0.b_2.b_3 _sqliteConfig = new x0.b_2.b_3(context, name, _openCallback, false);
        final x0.b_2 _helper = configuration.a.a(_sqliteConfig);
        return _helper;
    }

    @Override
    public List<v0.b_2> f(Map<Class<? extends v0.a_2>, v0.a_2> autoMigrationSpecsMap) {
        return Arrays.asList();
    }

    @Override
    public Set<Class<? extends v0.a_2>> g() {
        final HashSet<Class<? extends v0.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends v0.a_2>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public Map<Class<?>, List<Class<?>>> h() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // ZiSelectDao is the only key, and both converter classes are listed for it.
        _typeConvertersMap.put(ZiSelectDao.class, Arrays.asList(new Class<?>[]{ZiSelectYunBuItemConverter.class, ZiSelectPinyinItemConverter.class}));
        return _typeConvertersMap;
    }

    @Override
    public ZiSelectDao getZiSelectHistoryDao() {
        // Double-checked locking gives one ZiSelectDaoImpl per database object even when several
        // threads make the first call at the same moment.
        if (_ziSelectDao != null) {
            return _ziSelectDao;
        } else {
            synchronized(this) {
                if(_ziSelectDao == null) {
                    _ziSelectDao = new ZiSelectDaoImpl(this);
                }
                return _ziSelectDao;
            }
        }
    }
}
