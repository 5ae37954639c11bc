/*
 * Room database over one Kangxizidian table at schema version 2, exposed through a lazily built
 * KangxiLookup. createOpenHelper supplies a delegate that creates the eleven-column table, writes
 * the identity hash, validates an existing file's layout column by column, and on open stores the
 * handle and starts invalidation tracking. The lookup is a DictionaryDao_Impl built with argument
 * 0 and shares the open helper through this instance. No migrations, auto-migration specs or type
 * converters are declared.
 */
package com.quavivo.poem.ui.model;

import android.content.Context;

import androidx.room.InvalidationTracker;

import app.data.DictionaryDao_Impl;
import app.data.KangxiLookup;

import java.util.Arrays;
import java.util.Collections;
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

public final class KangxiDatabase_Impl extends KangxiDatabase {
  /**
   * Volatile so that the unlocked check in kangxiLookup sees an instance that another thread
   * finished publishing.
   */
  public volatile KangxiLookup kangxiDao;

  @Override
  public InvalidationTracker createInvalidationTracker() {
    HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only Kangxizidian is tracked. The empty maps mean there are no shadow tables and no views to
    // map onto it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Kangxizidian");
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Version 2 is compared with the file's stored version, and a differing file would need a
    // migration, of which this class lists none.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Unlike the AUTOINCREMENT ids in the other tables, id here is a plain primary key
        // declared as a table constraint, so rows keep the ids they are inserted with. partStroke,
        // zhuyin and ancient are the only nullable columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Kangxizidian` (`id` INTEGER NOT NULL, `juan` TEXT NOT NULL, `part` TEXT NOT NULL, `wordHeader` TEXT NOT NULL, `unicode` TEXT NOT NULL, `strokeCount` INTEGER NOT NULL, `partStroke` TEXT, `zhuyin` TEXT, `ancient` TEXT, `text` TEXT NOT NULL, `zeng` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Must match the first hash given to RoomOpenHelper. Room compares the value in row 42
        // with it on open and rejects a file carrying another hash.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '560502912dea422e07e2d9a9e949f926')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `Kangxizidian`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // This only verifies that no registered callback is null; none is invoked, and a null
        // entry throws NullPointerException.
        if (KangxiDatabase_Impl.this.mCallbacks != null) {
          int _size = KangxiDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            Objects.requireNonNull(KangxiDatabase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Keep this order: the tracker is initialized on the database handle that was just stored.
        KangxiDatabase_Impl.this.mDatabase = _db;
        KangxiDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (KangxiDatabase_Impl.this.mCallbacks != null) {
          int _size = KangxiDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            Objects.requireNonNull(KangxiDatabase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Clears FTS sync triggers ahead of migration steps.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsKangxizidian = new HashMap<String, TableInfo.Column>(11);
        // id is primary-key position 1 and every other column is 0. The not-null flags must match
        // the CREATE statement, or a freshly created file would fail its own check.
        _columnsKangxizidian.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsKangxizidian.put("juan", new TableInfo.Column("juan", "TEXT", true, 0, null, 1));
        _columnsKangxizidian.put("part", new TableInfo.Column("part", "TEXT", true, 0, null, 1));
        _columnsKangxizidian.put("wordHeader", new TableInfo.Column("wordHeader", "TEXT", true, 0, null, 1));
        _columnsKangxizidian.put("unicode", new TableInfo.Column("unicode", "TEXT", true, 0, null, 1));
        _columnsKangxizidian.put("strokeCount", new TableInfo.Column("strokeCount", "INTEGER", true, 0, null, 1));
        _columnsKangxizidian.put("partStroke", new TableInfo.Column("partStroke", "TEXT", false, 0, null, 1));
        _columnsKangxizidian.put("zhuyin", new TableInfo.Column("zhuyin", "TEXT", false, 0, null, 1));
        _columnsKangxizidian.put("ancient", new TableInfo.Column("ancient", "TEXT", false, 0, null, 1));
        _columnsKangxizidian.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, 1));
        // zeng is a not-null INTEGER, so a file declaring it nullable or as TEXT makes the
        // comparison below fail.
        _columnsKangxizidian.put("zeng", new TableInfo.Column("zeng", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKangxizidian = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKangxizidian = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoKangxizidian = new TableInfo("Kangxizidian", _columnsKangxizidian, _foreignKeysKangxizidian, _indicesKangxizidian);
        final TableInfo _existingKangxizidian = TableInfo.read(_db, "Kangxizidian");
        // The comparison takes column names, types, not-null flags, key positions, foreign keys
        // and indices into account. The failure message prints the expected and found layouts
        // together.
        if (! _infoKangxizidian.equals(_existingKangxizidian)) {
          return new RoomOpenHelper.ValidationResult(false, "Kangxizidian(com.quavivo.poem.ui.model.Kangxizidian).\n"
                  + " Expected:\n" + _infoKangxizidian + "\n"
                  + " Found:\n" + _existingKangxizidian);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "560502912dea422e07e2d9a9e949f926", "3d51a6a6113f3ad0dfc770501a4b6c96");
    final Context _context = config.context;
    final String _name = config.name;
    // A null context aborts before a helper is built.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false, false);
    // The actual helper comes from whatever factory the configuration carries.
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
    // An empty converter list records that the lookup needs no type converters.
    _typeConvertersMap.put(KangxiLookup.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public KangxiLookup kangxiLookup() {
    // Fast path without the lock; the repeated check inside the lock makes sure only one
    // DictionaryDao_Impl is ever stored.
    if (kangxiDao != null) {
      return kangxiDao;
    } else {
      synchronized(this) {
        if(kangxiDao == null) {
          // The same class also backs VocabularyDatabase_Impl, where it is built with 1 instead of
          // 0, so this argument is what separates the two uses.
          kangxiDao = new DictionaryDao_Impl(this, 0);
        }
        return kangxiDao;
      }
    }
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless main-thread queries were allowed.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Empties the table inside a transaction. endTransaction sits in finally, so an exception
      // before setTransactionSuccessful rolls the delete back.
      _db.execSQL("DELETE FROM `Kangxizidian`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }
}
