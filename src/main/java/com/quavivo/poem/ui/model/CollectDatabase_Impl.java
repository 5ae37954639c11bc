package com.quavivo.poem.ui.model;

import android.content.Context;

import androidx.room.InvalidationTracker;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.data.CollectDao;
import app.data.CollectItemDao;
import app.data.CollectTypeConverter;
import app.data.DateConverter;

import app.callbacks.h_2;
import app.callbacks.p_2;

import w0.e_2;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CollectDatabase_Impl extends CollectDatabase {
  // Volatile so that a thread taking the unlocked fast path in getCollectDao sees a fully
  // constructed DAO.
  public volatile CollectItemDao _collectItemDao;

  @Override
  public x0.b_2 e(h_2 config) {
    final p_2 _openCallback = new p_2(config, new p_2.a_2(1) {
      // creates the schema
      @Override
      public void a(x0.a_2 _db) {
        // All columns except user and directory are NOT NULL, so inserts missing those values
        // fail. The flags in f() must agree with this statement.
        _db.t("CREATE TABLE IF NOT EXISTS `CollectItem` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT NOT NULL, `contents` TEXT NOT NULL, `itemId` INTEGER NOT NULL, `title` TEXT NOT NULL, `subTitle` TEXT NOT NULL, `description` TEXT NOT NULL, `time` TEXT NOT NULL, `user` TEXT, `directory` TEXT)");
        _db.t("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash string is also passed as the first hash argument when the callback is built.
        // Change both together whenever the schema changes.
        _db.t("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6dce2ae6bba7de8d03e95002191c97d7')");
      }

      // runs before a migration
      @Override
      public void e(x0.a_2 _db) {
        w0.c_2.a(_db);
      }

      // runs when the database is created; registered callbacks must not be null
      @Override
      public void b(x0.a_2 _db) {
        // A null list is skipped. Otherwise the first null entry throws NullPointerException.
        if (CollectDatabase_Impl.this.f != null) {
          for (int _i = 0, _size = CollectDatabase_Impl.this.f.size(); _i < _size; _i++) {
            Objects.requireNonNull(CollectDatabase_Impl.this.f.get(_i));
          }
        }
      }

      // runs when the database is opened
      @Override
      public void c(x0.a_2 _db) {
        // The field is set before l(_db) runs, so it already holds this connection during that
        // call.
        CollectDatabase_Impl.this.a = _db;
        CollectDatabase_Impl.this.l(_db);
        if (CollectDatabase_Impl.this.f != null) {
          for (int _i = 0, _size = CollectDatabase_Impl.this.f.size(); _i < _size; _i++) {
            Objects.requireNonNull(CollectDatabase_Impl.this.f.get(_i));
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
        // The capacity of 10 matches the ten columns put below.
        final HashMap<String, e_2.a_2> _columnsCollectItem = new HashMap<String, e_2.a_2>(10);
        _columnsCollectItem.put("id", new e_2.a_2("id", "INTEGER", true, 1, null, 1));
        // The true flags on id through time mirror their NOT NULL clauses; user and directory stay
        // false.
        _columnsCollectItem.put("type", new e_2.a_2("type", "TEXT", true, 0, null, 1));
        _columnsCollectItem.put("contents", new e_2.a_2("contents", "TEXT", true, 0, null, 1));
        _columnsCollectItem.put("itemId", new e_2.a_2("itemId", "INTEGER", true, 0, null, 1));
        _columnsCollectItem.put("title", new e_2.a_2("title", "TEXT", true, 0, null, 1));
        _columnsCollectItem.put("subTitle", new e_2.a_2("subTitle", "TEXT", true, 0, null, 1));
        _columnsCollectItem.put("description", new e_2.a_2("description", "TEXT", true, 0, null, 1));
        _columnsCollectItem.put("time", new e_2.a_2("time", "TEXT", true, 0, null, 1));
        _columnsCollectItem.put("user", new e_2.a_2("user", "TEXT", false, 0, null, 1));
        _columnsCollectItem.put("directory", new e_2.a_2("directory", "TEXT", false, 0, null, 1));
        final HashSet<e_2.b_2> _foreignKeysCollectItem = new HashSet<e_2.b_2>(0);
        final HashSet<e_2.d_2> _indicesCollectItem = new HashSet<e_2.d_2>(0);
        final e_2 _infoCollectItem = new e_2("CollectItem", _columnsCollectItem, _foreignKeysCollectItem, _indicesCollectItem);
        final e_2 _existingCollectItem = e_2.a(_db, "CollectItem");
        // Any difference makes validation fail, and the message lists both the expected and the
        // found table descriptions.
        if (! _infoCollectItem.equals(_existingCollectItem)) {
          return new p_2.b_2(false, "CollectItem(com.quavivo.poem.ui.model.CollectItem).\n"
                  + " Expected:\n" + _infoCollectItem + "\n"
                  + " Found:\n" + _existingCollectItem);
        }
        return new p_2.b_2(true, null);
      }
    }, "6dce2ae6bba7de8d03e95002191c97d7", "cba67243fefcbad2b1497069ca3a08d7");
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
    // Only CollectItem is tracked, so any new table must also be listed here.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "CollectItem");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> h() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // CollectItemDao relies on both converters. Removing either would break the columns that use
    // it.
    _typeConvertersMap.put(CollectItemDao.class, Arrays.asList(new Class<?>[]{CollectTypeConverter.class, DateConverter.class}));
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
  public CollectItemDao getCollectDao() {
    // The fast path takes no lock. The check under the lock ensures only one instance is ever
    // created.
    if (_collectItemDao != null) {
      return _collectItemDao;
    } else {
      synchronized(this) {
        if(_collectItemDao == null) {
          // CollectDao is the class instantiated and cached for the CollectItemDao return type.
          _collectItemDao = new CollectDao(this);
        }
        return _collectItemDao;
      }
    }
  }
}
