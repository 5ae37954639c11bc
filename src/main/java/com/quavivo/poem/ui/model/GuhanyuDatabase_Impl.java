/*
 * Defines, creates and checks the on-disk layout of a single Guhanyu table for a Room database,
 * and hands out its one GuhanyuQuery_Impl data accessor. createOpenHelper() wires a callback into
 * the helper factory, and the helper calls it to create tables on a new file, to check the layout
 * on open and to set up change tracking. guhanyuQuery() builds the accessor lazily and shares it
 * across threads, while clearAllTables() empties the table inside a transaction.
 */
package com.quavivo.poem.ui.model;

import android.content.Context;


import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.data.GuhanyuConverter;
import app.data.GuhanyuQuery_Impl;
import app.data.GuhanyuQuery;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import androidx.room.util.TableInfo;

/**
 * Holds the schema for the single Guhanyu table. The CREATE statement in createAllTables(), the
 * column check in onValidateSchema() and the table list in createInvalidationTracker() must agree,
 * or a freshly created file fails onValidateSchema().
 */
public final class GuhanyuDatabase_Impl extends GuhanyuDatabase {
  /**
   * Written only inside the synchronized block of guhanyuQuery(); volatile so an unlocked read
   * sees either null or a fully built accessor.
   */
  public volatile GuhanyuQuery _guhanyuDao;

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No shadow tables and no views, so the tracker watches just the one named table for change
    // notifications.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Guhanyu");
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 2 passed to Delegate is the schema version; the two strings after the anonymous callback
    // are the identity values RoomOpenHelper checks against room_master_table.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // All four columns are NOT NULL, matching the true third arguments in onValidateSchema(),
        // and id is the primary key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Guhanyu` (`id` INTEGER NOT NULL, `unicode` TEXT NOT NULL, `zi` TEXT NOT NULL, `contents` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Room's bookkeeping table holds only the identity row written next, so reopening can tell
        // whether the file matches this schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The identity string must stay equal to the first string passed to RoomOpenHelper after
        // the callback.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7d5b8a1f1f805d70161d12a840a9eb65')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only Guhanyu is dropped; room_master_table is left in place and its row is overwritten
        // by INSERT OR REPLACE when tables are recreated.
        _db.execSQL("DROP TABLE IF EXISTS `Guhanyu`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // The null test uses this local copy, but each get re-reads mCallbacks, and the size is
        // fixed before the loop, so entries added mid-loop go unchecked.
        List<? extends RoomDatabase.Callback> _callbacks = GuhanyuDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          // each registered callback must be non-null
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(GuhanyuDatabase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored before internalInitInvalidationTracker(_db) runs, so code
        // reached from internalInitInvalidationTracker already sees it.
        GuhanyuDatabase_Impl.this.mDatabase = _db;
        GuhanyuDatabase_Impl.this.internalInitInvalidationTracker(_db);
        List<? extends RoomDatabase.Callback> _callbacks = GuhanyuDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            // A null entry here throws NullPointerException only after mDatabase and the tracker
            // have been set up.
            Objects.requireNonNull(GuhanyuDatabase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Runs before any migration step on an existing file.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsGuhanyu = new HashMap<String, TableInfo.Column>(4);
        // The fourth argument is the primary-key position, 1 only for id; null means no default
        // value.
        _columnsGuhanyu.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsGuhanyu.put("unicode", new TableInfo.Column("unicode", "TEXT", true, 0, null, 1));
        _columnsGuhanyu.put("zi", new TableInfo.Column("zi", "TEXT", true, 0, null, 1));
        _columnsGuhanyu.put("contents", new TableInfo.Column("contents", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGuhanyu = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGuhanyu = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGuhanyu = new TableInfo("Guhanyu", _columnsGuhanyu, _foreignKeysGuhanyu, _indicesGuhanyu);
        // Reads the live column, key and index description of Guhanyu from the open file, to
        // compare against the expected one built above.
        final TableInfo _existingGuhanyu = TableInfo.read(_db, "Guhanyu");
        if (!_infoGuhanyu.equals(_existingGuhanyu)) {
          // A mismatch returns false with both descriptions, so the message shows exactly which
          // column differs.
          return new RoomOpenHelper.ValidationResult(false, "Guhanyu(com.quavivo.poem.ui.model.Guhanyu).\n"
                  + " Expected:\n" + _infoGuhanyu + "\n"
                  + " Found:\n" + _existingGuhanyu);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Nothing to do after migrating, since this schema declares no extra triggers or views.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "7d5b8a1f1f805d70161d12a840a9eb65", "2f80211137fd718a0511e20c740f283e");
    final Context context2 = config.context;
    final String dbName2 = config.name;
    // The check comes after the callback is built, so a missing context fails here before any
    // helper exists.
    if (context2 == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration config2 = new SupportSQLiteOpenHelper.Configuration(
            context2, dbName2, 
            _openCallback, false, false);
    // The factory from the configuration builds the helper; no file is opened until a readable or
    // writable database is requested.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(config2);
      return _helper;
      }

      @Override
      public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> _autoMigrationSpecs) {
    // Empty: no automatic migrations and no specs, so version changes rely on migrations supplied
    // elsewhere.
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps the accessor type to the one converter class it depends on.
    _typeConvertersMap.put(GuhanyuQuery.class, Arrays.asList(new Class<?>[]{GuhanyuConverter.class}));
    return _typeConvertersMap;
  }

  @Override
  public GuhanyuQuery guhanyuQuery() {
    // Fast path without locking once the accessor exists; the second null check inside the lock
    // keeps two racing threads from each building one.
    if (_guhanyuDao != null) {
      return _guhanyuDao;
    } else {
      synchronized(this) {
        if(_guhanyuDao == null) {
          _guhanyuDao = new GuhanyuQuery_Impl(this);
        }
        return _guhanyuDao;
      }
    }
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, since the delete runs on the database synchronously.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Guhanyu`");
      super.setTransactionSuccessful();
    } finally {
      // If DELETE throws, setTransactionSuccessful is skipped and ending the transaction rolls the
      // delete back.
      super.endTransaction();
    }
  }
}
