/*
 * Builds and checks the SQLite schema for a single table, CollectItem, in a Room database at
 * version 1. createOpenHelper gives an anonymous RoomOpenHelper.Delegate to the configured open
 * helper factory. Room calls that delegate to create the table, check the ten stored columns
 * against the expected layout, and attach invalidation tracking when a connection opens.
 * collectItemDao lazily builds one CollectDao and shares it through a volatile field, and the DAO
 * is registered with two type converters. clearAllTables removes every row inside one transaction,
 * and the table layout is written twice, in createAllTables and onValidateSchema, so the two must
 * change together.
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

import app.data.CollectDao;
import app.data.CollectItemDao;
import app.data.CollectTypeConverter;
import app.data.DateConverter;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;

import androidx.room.util.TableInfo;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CollectDatabase_Impl extends CollectDatabase {
  // Holds the shared DAO once collectItemDao() has built it; volatile so other threads never see a
  // partly built object.
  public volatile CollectItemDao _collectItemDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Delegate(1) declares schema version 1. The first hash string passed after the delegate must
    // equal the one written into room_master_table, or Room throws IllegalStateException when it
    // opens the database.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      // creates the schema
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // All columns except user and directory are NOT NULL, so inserts missing those values
        // fail. The flags in onValidateSchema() must agree with this statement.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CollectItem` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT NOT NULL, `contents` TEXT NOT NULL, `itemId` INTEGER NOT NULL, `title` TEXT NOT NULL, `subTitle` TEXT NOT NULL, `description` TEXT NOT NULL, `time` TEXT NOT NULL, `user` TEXT, `directory` TEXT)");
        // Room reads this table back on each open to compare the stored identity hash.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id 42 together with INSERT OR REPLACE keeps a single row, so running this
        // again overwrites the hash instead of adding another row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6dce2ae6bba7de8d03e95002191c97d7')");
      }

      // runs before a migration
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes Room's FTS content-sync triggers before migrations run, so they do not fire
        // while tables change.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // runs when the database is created; registered callbacks must not be null
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Used when a destructive migration discards old data; createAllTables then builds
        // CollectItem again.
        _db.execSQL("DROP TABLE IF EXISTS `CollectItem`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Callbacks are only checked for null here: a null entry throws NullPointerException, and
        // a null list is skipped.
        if (CollectDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = CollectDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(CollectDatabase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      // runs when the database is opened
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The field is set before internalInitInvalidationTracker(_db) runs, so it already holds
        // this connection during that call.
        CollectDatabase_Impl.this.mDatabase = _db;
        // Sets up change tracking on this connection, so writes to CollectItem can be reported to
        // observers.
        CollectDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (CollectDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = CollectDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            // As in onCreate, each callback is only checked for null.
            Objects.requireNonNull(CollectDatabase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      // runs after a migration
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // compares the stored table with the expected schema
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Capacity 10 matches the ten columns. Only id has primary key position 1; itemId is a
        // plain NOT NULL integer, not a key.
        final HashMap<String, TableInfo.Column> _columnsCollectItem = new HashMap<String, TableInfo.Column>(10);
        _columnsCollectItem.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsCollectItem.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columnsCollectItem.put("contents", new TableInfo.Column("contents", "TEXT", true, 0, null, 1));
        _columnsCollectItem.put("itemId", new TableInfo.Column("itemId", "INTEGER", true, 0, null, 1));
        _columnsCollectItem.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsCollectItem.put("subTitle", new TableInfo.Column("subTitle", "TEXT", true, 0, null, 1));
        _columnsCollectItem.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        _columnsCollectItem.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, 1));
        // The false flags on user and directory mirror the only two nullable columns in
        // createAllTables; changing one side alone fails validation.
        _columnsCollectItem.put("user", new TableInfo.Column("user", "TEXT", false, 0, null, 1));
        _columnsCollectItem.put("directory", new TableInfo.Column("directory", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCollectItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCollectItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCollectItem = new TableInfo("CollectItem", _columnsCollectItem, _foreignKeysCollectItem, _indicesCollectItem);
        // Reads the layout from the live file, so the comparison is against what is actually on
        // disk.
        final TableInfo _existingCollectItem = TableInfo.read(_db, "CollectItem");
        // For example, a stored table whose title column accepts null would differ here and be
        // rejected.
        if (! _infoCollectItem.equals(_existingCollectItem)) {
          return new RoomOpenHelper.ValidationResult(false, "CollectItem(com.quavivo.poem.ui.model.CollectItem).\n"
                  + " Expected:\n" + _infoCollectItem + "\n"
                  + " Found:\n" + _existingCollectItem);
        }
        // A matching layout returns true with no message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6dce2ae6bba7de8d03e95002191c97d7", "cba67243fefcbad2b1497069ca3a08d7");
    final Context context = config.context;
    final String name = config.name;
    // A null name is passed through unchanged, but a null context is rejected before the factory
    // runs.
    if (context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(context, name, _openCallback, false, false);
    // Opening the database through this helper is what later calls the delegate methods above.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only CollectItem is tracked; the empty maps mean there are no shadow tables or views tied to
    // it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "CollectItem");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // CollectItemDao is listed with two converter classes, CollectTypeConverter and DateConverter,
    // which Room looks up for that DAO.
    _typeConvertersMap.put(CollectItemDao.class, Arrays.asList(new Class<?>[]{CollectTypeConverter.class, DateConverter.class}));
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Version 1 has no auto-migrations, so this list and the spec set above are both empty.
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public CollectItemDao collectItemDao() {
    // Double-checked locking: after the first call the unlocked read returns at once, and the
    // second check inside the lock keeps racing threads from building two instances. The object
    // built is a CollectDao that is given this database.
    if (_collectItemDao != null) {
      return _collectItemDao;
    } else {
      synchronized(this) {
        if(_collectItemDao == null) {
          _collectItemDao = new CollectDao(this);
        }
        return _collectItemDao;
      }
    }
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless main-thread queries were allowed when the
    // database was built.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // If the DELETE throws, setTransactionSuccessful is skipped and endTransaction in the
      // finally block rolls the transaction back.
      super.beginTransaction();
      // Removes every row but keeps the AUTOINCREMENT counter, so if the largest id was 12, the
      // next row inserted gets 13.
      _db.execSQL("DELETE FROM `CollectItem`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }
}
