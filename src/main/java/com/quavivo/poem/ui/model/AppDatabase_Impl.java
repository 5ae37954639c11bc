/*
 * Builds and checks the SQLite schema for a single table, SearchHistory, in a Room database at
 * version 1. createOpenHelper hands an anonymous RoomOpenHelper.Delegate to the configured open
 * helper factory. Room calls that delegate to create the table, compare the stored table with the
 * expected columns, and attach the invalidation tracker when a connection opens. The DAO is built
 * lazily and shared through a volatile field, and clearAllTables empties the table inside one
 * transaction. The table layout is written out in both createAllTables and onValidateSchema, so a
 * change to one must be copied to the other.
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
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.data.SearchHistoryDao;
import app.data.SearchHistoryDao_Impl;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;

import androidx.room.util.TableInfo;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Holds the one shared DAO once searchHistoryDao() has built it; volatile so a thread that reads
  // a non-null value sees a fully constructed object.
  public volatile SearchHistoryDao _searchHistoryDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Delegate(1) declares schema version 1. The first string passed after the delegate is the
    // identity hash Room expects, and it must equal the value createAllTables writes into
    // room_master_table, or Room throws IllegalStateException when it opens the file.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      // creates the schema
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Only ID is NOT NULL; every other column accepts null. AUTOINCREMENT keeps SQLite from
        // reusing the ids of deleted rows. Keep this statement in step with the column list in
        // onValidateSchema().
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SearchHistory` (`ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Time` TEXT, `Device` TEXT, `User` TEXT, `SearchLine` TEXT, `OsVersion` TEXT, `AppVersion` TEXT)");
        // room_master_table keeps the identity hash that Room reads back and checks each time the
        // database opens.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with the fixed id 42 keeps exactly one row, so running this again
        // overwrites the hash instead of adding a second row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '86d0c4347b0b5d64798da90a30e3fdbc')");
      }

      // runs before a migration
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes Room's FTS content-sync triggers before migrations run, so they cannot fire
        // against tables that are being changed.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // runs when the database is created; registered callbacks must not be null
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops the only entity table; Room does this when a destructive migration throws away old
        // data, and createAllTables then builds the table again.
        _db.execSQL("DROP TABLE IF EXISTS `SearchHistory`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Each registered callback is only passed to Objects.requireNonNull, so a null entry
        // throws NullPointerException; a null list is skipped.
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(AppDatabase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      // runs when the database is opened
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The field is set before internalInitInvalidationTracker(_db) runs, so it already holds
        // this connection during that call.
        AppDatabase_Impl.this.mDatabase = _db;
        // Prepares change tracking on this connection, so later writes to SearchHistory can be
        // reported to observers.
        AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(AppDatabase_Impl.this.mCallbacks.get(_i));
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
        // Capacity 7 matches the seven columns. Each Column gives name, type, the NOT NULL flag
        // and the primary key position, which is 1 for ID and 0 for the rest.
        final HashMap<String, TableInfo.Column> _columnsSearchHistory = new HashMap<String, TableInfo.Column>(7);
        _columnsSearchHistory.put("ID", new TableInfo.Column("ID", "INTEGER", true, 1, null, 1));
        _columnsSearchHistory.put("Time", new TableInfo.Column("Time", "TEXT", false, 0, null, 1));
        _columnsSearchHistory.put("Device", new TableInfo.Column("Device", "TEXT", false, 0, null, 1));
        _columnsSearchHistory.put("User", new TableInfo.Column("User", "TEXT", false, 0, null, 1));
        _columnsSearchHistory.put("SearchLine", new TableInfo.Column("SearchLine", "TEXT", false, 0, null, 1));
        _columnsSearchHistory.put("OsVersion", new TableInfo.Column("OsVersion", "TEXT", false, 0, null, 1));
        _columnsSearchHistory.put("AppVersion", new TableInfo.Column("AppVersion", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearchHistory = new TableInfo("SearchHistory", _columnsSearchHistory, _foreignKeysSearchHistory, _indicesSearchHistory);
        // TableInfo.read looks at the live database, so the check is against what is on disk, not
        // against what createAllTables meant to create.
        final TableInfo _existingSearchHistory = TableInfo.read(_db, "SearchHistory");
        // Columns, foreign keys and indices all take part in equals; for example, a stored Time
        // column declared NOT NULL would differ here and fail the check.
        if (! _infoSearchHistory.equals(_existingSearchHistory)) {
          // The message lists both the expected and the found layout; Room puts this text into the
          // IllegalStateException it throws on a false result.
          return new RoomOpenHelper.ValidationResult(false, "SearchHistory(com.quavivo.poem.ui.model.SearchHistory).\n"
                  + " Expected:\n" + _infoSearchHistory + "\n"
                  + " Found:\n" + _existingSearchHistory);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "86d0c4347b0b5d64798da90a30e3fdbc", "df785eb899d9fc74b2d55363ffd6a32d");
    final Context context = config.context;
    final String name = config.name;
    // A null name is passed on unchanged, but a null context is rejected before the factory is
    // ever called.
    if (context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(context, name, _openCallback, false, false);
    // Room later opens the database through this helper, and that open is what calls the delegate
    // methods above.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only SearchHistory is tracked; the empty maps mean there are no shadow tables or views to
    // map onto it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "SearchHistory");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // SearchHistoryDao is listed with an empty list because it needs no type converters.
    _typeConvertersMap.put(SearchHistoryDao.class, Collections.emptyList());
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
    // Version 1 has no auto-migrations, so both this list and the spec set above are empty.
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public SearchHistoryDao searchHistoryDao() {
    // Double-checked locking: the unlocked read is the fast path after the first call, and the
    // second null check inside the lock stops two threads that both saw null from building two
    // instances.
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

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the database was built to allow main-thread
    // queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // endTransaction in the finally block rolls back if the DELETE throws, because
      // setTransactionSuccessful is then never reached.
      super.beginTransaction();
      // DELETE leaves the AUTOINCREMENT counter alone, so if the largest ID was 7, the next row
      // inserted still gets 8.
      _db.execSQL("DELETE FROM `SearchHistory`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }
}
