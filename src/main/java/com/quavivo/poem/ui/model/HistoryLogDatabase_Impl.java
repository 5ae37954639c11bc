/*
 * Room database over one Kangxizidian table at schema version 2 that lazily builds a single
 * HistoryLogDao. Room calls createOpenHelper to get the SQLite helper. Its delegate creates the
 * table, stores the identity hash in room_master_table, checks an existing file's columns against
 * the expected layout, and on every open keeps the handle and starts invalidation tracking. The
 * DAO getter and clearAllTables both go through that helper. No migrations or auto-migration specs
 * are supplied.
 */
package com.quavivo.poem.ui.model;

import android.content.Context;

import androidx.room.InvalidationTracker;

import app.data.DateConverter;
import app.data.HistoryLogDao;
import app.data.HistoryLogDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class HistoryLogDatabase_Impl extends HistoryLogDatabase {
  /**
   * Cached DAO, kept volatile so that the unlocked first read in historyLogDao sees an instance
   * fully published by another thread.
   */
  public volatile HistoryLogDao historyLogDao;

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps stay empty and only HistoryLog is
    // watched for changes.
    HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "HistoryLog");
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The open helper compares version 2 with the file's stored version to choose between
    // creating, migrating or just opening the database.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // id uses AUTOINCREMENT, so SQLite never reuses a deleted row's id. time and extra are the
        // only nullable columns, and onValidateSchema must mirror exactly this layout.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `HistoryLog` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `text` TEXT NOT NULL, `time` TEXT, `page` TEXT NOT NULL, `extra` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash must equal the first hash passed to RoomOpenHelper below. On open, Room reads
        // row 42 back and rejects a file whose stored hash matches neither hash given there.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '15805b863bb82ba5cfff916d0ecc6e62')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `HistoryLog`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Each registered callback is only checked for null here and none is called. A null entry
        // throws NullPointerException.
        if (HistoryLogDatabase_Impl.this.mCallbacks != null) {
          int _size = HistoryLogDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            Objects.requireNonNull(HistoryLogDatabase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle is stored before the tracker is initialized because the tracker sets itself
        // up on this same database.
        HistoryLogDatabase_Impl.this.mDatabase = _db;
        HistoryLogDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (HistoryLogDatabase_Impl.this.mCallbacks != null) {
          int _size = HistoryLogDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            Objects.requireNonNull(HistoryLogDatabase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Drops FTS sync triggers before any migration step runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsHistoryLog = new HashMap<String, TableInfo.Column>(5);
        // The arguments are name, SQL type, not-null and primary-key position. id is key position
        // 1 and every other column is 0.
        _columnsHistoryLog.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsHistoryLog.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, 1));
        _columnsHistoryLog.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, 1));
        _columnsHistoryLog.put("page", new TableInfo.Column("page", "TEXT", true, 0, null, 1));
        _columnsHistoryLog.put("extra", new TableInfo.Column("extra", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHistoryLog = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHistoryLog = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHistoryLog = new TableInfo("HistoryLog", _columnsHistoryLog, _foreignKeysHistoryLog, _indicesHistoryLog);
        final TableInfo _existingHistoryLog = TableInfo.read(_db, "HistoryLog");
        // Equality covers columns, foreign keys and indices. For example, a file whose time column
        // were NOT NULL would fail here, and the message prints both layouts so the mismatch can
        // be read off.
        if (! _infoHistoryLog.equals(_existingHistoryLog)) {
          return new RoomOpenHelper.ValidationResult(false, "HistoryLog(com.quavivo.poem.ui.model.HistoryLog).\n"
                  + " Expected:\n" + _infoHistoryLog + "\n"
                  + " Found:\n" + _existingHistoryLog);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "15805b863bb82ba5cfff916d0ecc6e62", "7da9cbcf4e58de2d1ec4c98d4453c7c5");
    final Context _context = config.context;
    final String _name = config.name;
    // A null context stops the build before any helper exists. A null name is passed through as
    // is, which gives an in-memory database.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false, false);
    // The configured factory builds the actual helper, so its concrete type depends on the
    // caller's configuration.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecs = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecs;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO needs DateConverter, so Room must be able to supply that converter when the DAO is
    // built.
    _typeConvertersMap.put(HistoryLogDao.class, Arrays.asList(new Class<?>[]{DateConverter.class}));
    return _typeConvertersMap;
  }

  @Override
  public HistoryLogDao historyLogDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
    // null check under the lock stops two racing threads from each creating one.
    if (historyLogDao != null) {
      return historyLogDao;
    } else {
      synchronized(this) {
        if(historyLogDao == null) {
          historyLogDao = new HistoryLogDao_Impl(this);
        }
        return historyLogDao;
      }
    }
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless main-thread queries were allowed on this
    // database.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Removes every row but keeps the table. Because endTransaction runs in finally, a failure
      // before setTransactionSuccessful rolls the delete back.
      _db.execSQL("DELETE FROM `HistoryLog`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }
}
