package com.quavivo.poem.ui.model;

import android.content.Context;

import androidx.room.InvalidationTracker;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.data.SearchHistoryDao;
import app.data.SearchHistoryDao_Impl;

import app.callbacks.h_2;
import app.callbacks.p_2;

import w0.e_2;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Volatile so that a thread taking the unlocked fast path in getSearchHistoryDao sees a fully
  // constructed DAO.
  public volatile SearchHistoryDao _searchHistoryDao;

  @Override
  public x0.b_2 e(h_2 config) {
    final p_2 _openCallback = new p_2(config, new p_2.a_2(1) {
      // creates the schema
      @Override
      public void a(x0.a_2 _db) {
        // Only ID is NOT NULL; every other column accepts null. AUTOINCREMENT keeps SQLite from
        // reusing the ids of deleted rows. Keep this statement in step with the column list in
        // f().
        _db.t("CREATE TABLE IF NOT EXISTS `SearchHistory` (`ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Time` TEXT, `Device` TEXT, `User` TEXT, `SearchLine` TEXT, `OsVersion` TEXT, `AppVersion` TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps exactly one row in this table.
        _db.t("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash string is also passed as the first hash argument when the callback is built.
        // Change both together whenever the schema changes.
        _db.t("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '86d0c4347b0b5d64798da90a30e3fdbc')");
      }

      // runs before a migration
      @Override
      public void e(x0.a_2 _db) {
        w0.c_2.a(_db);
      }

      // runs when the database is created; registered callbacks must not be null
      @Override
      public void b(x0.a_2 _db) {
        // A null list is skipped. Otherwise the first null entry throws NullPointerException, and
        // the size is read once before the loop.
        if (AppDatabase_Impl.this.f != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.f.size(); _i < _size; _i++) {
            Objects.requireNonNull(AppDatabase_Impl.this.f.get(_i));
          }
        }
      }

      // runs when the database is opened
      @Override
      public void c(x0.a_2 _db) {
        // The field is set before l(_db) runs, so it already holds this connection during that
        // call.
        AppDatabase_Impl.this.a = _db;
        AppDatabase_Impl.this.l(_db);
        if (AppDatabase_Impl.this.f != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.f.size(); _i < _size; _i++) {
            Objects.requireNonNull(AppDatabase_Impl.this.f.get(_i));
          }
        }
      }

      // runs after a migration
      @Override
      public void d(x0.a_2 _db) {
      }

      // compares the stored table with the expected schema
      @Override
      public p_2.b_2 f(x0.a_2 _db) {
        // The capacity of 7 matches the seven columns put below.
        final HashMap<String, e_2.a_2> _columnsSearchHistory = new HashMap<String, e_2.a_2>(7);
        // Only ID is flagged true, matching its NOT NULL primary key in the CREATE statement.
        _columnsSearchHistory.put("ID", new e_2.a_2("ID", "INTEGER", true, 1, null, 1));
        _columnsSearchHistory.put("Time", new e_2.a_2("Time", "TEXT", false, 0, null, 1));
        _columnsSearchHistory.put("Device", new e_2.a_2("Device", "TEXT", false, 0, null, 1));
        _columnsSearchHistory.put("User", new e_2.a_2("User", "TEXT", false, 0, null, 1));
        _columnsSearchHistory.put("SearchLine", new e_2.a_2("SearchLine", "TEXT", false, 0, null, 1));
        _columnsSearchHistory.put("OsVersion", new e_2.a_2("OsVersion", "TEXT", false, 0, null, 1));
        _columnsSearchHistory.put("AppVersion", new e_2.a_2("AppVersion", "TEXT", false, 0, null, 1));
        final HashSet<e_2.b_2> _foreignKeysSearchHistory = new HashSet<e_2.b_2>(0);
        final HashSet<e_2.d_2> _indicesSearchHistory = new HashSet<e_2.d_2>(0);
        final e_2 _infoSearchHistory = new e_2("SearchHistory", _columnsSearchHistory, _foreignKeysSearchHistory, _indicesSearchHistory);
        final e_2 _existingSearchHistory = e_2.a(_db, "SearchHistory");
        // Any difference makes validation fail, and the message lists both the expected and the
        // found table descriptions.
        if (! _infoSearchHistory.equals(_existingSearchHistory)) {
          return new p_2.b_2(false, "SearchHistory(com.quavivo.poem.ui.model.SearchHistory).\n"
                  + " Expected:\n" + _infoSearchHistory + "\n"
                  + " Found:\n" + _existingSearchHistory);
        }
        return new p_2.b_2(true, null);
      }
    }, "86d0c4347b0b5d64798da90a30e3fdbc", "df785eb899d9fc74b2d55363ffd6a32d");
    final Context context = config.b;
    final String name = config.c;
    // The check happens before any helper is built, so a null context leaves nothing half-created.
    if (context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final x0.b_2.b_3 _sqliteConfig = new x0.b_2.b_3(context, name, _openCallback, false);
    final x0.b_2 _helper = config.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker d() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // There are no shadow tables or views. Only SearchHistory is tracked, so any new table must
    // also be listed here.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "SearchHistory");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> h() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // This DAO uses no type converters.
    _typeConvertersMap.put(SearchHistoryDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends v0.a_2>> g() {
    final HashSet<Class<? extends v0.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends v0.a_2>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<v0.b_2> f(
      final Map<Class<? extends v0.a_2>, v0.a_2> autoMigrationSpecs) {
    // This is an empty fixed-size list, so no automatic migrations are registered.
    return Arrays.asList(new v0.b_2[0]);
  }

  @Override
  public SearchHistoryDao getSearchHistoryDao() {
    // The fast path takes no lock. The check under the lock ensures only one instance is ever
    // created.
    if (_searchHistoryDao != null) {
      return _searchHistoryDao;
    } else {
      synchronized(this) {
        if(_searchHistoryDao == null) {
          _searchHistoryDao = new SearchHistoryDao_Impl(this);
        }
        return _searchHistoryDao;
      }
    }
  }
}
