/*
 * Room database implementation for one table, CreationWork, at schema version 1. createOpenHelper
 * builds a RoomOpenHelper whose delegate creates, drops and validates that table, then hands a
 * configuration to the factory in DatabaseConfiguration. createInvalidationTracker watches the
 * same table name. getDao hands out a single lazily built CreationWorkDaoImpl, and clearAllTables
 * empties the table inside a transaction. The DAO's DateConverter requirement is declared here,
 * and no auto-migrations are defined.
 */
package com.quavivo.poem.ui.create;

import android.content.Context;

import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.TableInfo;

import app.data.DateConverter;

import app.dao.creation.CreationWorkDao;
import app.dao.creation.CreationWorkDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CreationDatabase_Impl extends CreationDatabase {
  // volatile so that the unlocked read in getDao sees a fully built DAO published by another
  // thread.
  public volatile CreationWorkDao _creationDao;

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: there are no shadow tables and no views, so only CreationWork is
    // tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "CreationWork");
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Delegate(1) sets schema version 1. The first hash passed after the delegate is the same
    // string that createAllTables writes into room_master_table.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // This statement and the expected column map in onValidateSchema must agree. Otherwise the
        // check at the end of onValidateSchema reports the table as invalid.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CreationWork` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `kind` TEXT NOT NULL, `createTime` TEXT NOT NULL, `updateTime` TEXT NOT NULL, `contents` TEXT NOT NULL, `selectedYunBu` TEXT, `selectedCipai` TEXT, `cipai` TEXT, `forword` TEXT, `author` TEXT, `preface` TEXT, `notes` TEXT, `postface` TEXT, `deleted` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // room_master_table holds one row with the identity hash, which Room reads back on later
        // opens to detect a schema change made without a migration.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '35f008fd60551e27a97a0e2ae177b591')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only CreationWork is dropped; room_master_table is left in place.
        _db.execSQL("DROP TABLE IF EXISTS `CreationWork`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        List<? extends RoomDatabase.Callback> _callbacks = CreationDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          // Each registered callback must be non-null
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(CreationDatabase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The opened database is stored in field mDatabase before internalInitInvalidationTracker
        // runs and before the callbacks are checked.
        CreationDatabase_Impl.this.mDatabase = _db;
        CreationDatabase_Impl.this.internalInitInvalidationTracker(_db);
        List<? extends RoomDatabase.Callback> _callbacks = CreationDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          // Each registered callback must be non-null
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(CreationDatabase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes Room's FTS sync triggers before any migration step runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsCreationWork = new HashMap<String, TableInfo.Column>(15);
        // The Column arguments are name, type, not-null flag, primary key position, default value
        // and origin. id is the only key column, at position 1, and every other column has 0.
        _columnsCreationWork.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsCreationWork.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsCreationWork.put("kind", new TableInfo.Column("kind", "TEXT", true, 0, null, 1));
        _columnsCreationWork.put("createTime", new TableInfo.Column("createTime", "TEXT", true, 0, null, 1));
        _columnsCreationWork.put("updateTime", new TableInfo.Column("updateTime", "TEXT", true, 0, null, 1));
        _columnsCreationWork.put("contents", new TableInfo.Column("contents", "TEXT", true, 0, null, 1));
        // The columns from selectedYunBu through postface are nullable, matching the absence of
        // NOT NULL on them in the CREATE statement.
        _columnsCreationWork.put("selectedYunBu", new TableInfo.Column("selectedYunBu", "TEXT", false, 0, null, 1));
        _columnsCreationWork.put("selectedCipai", new TableInfo.Column("selectedCipai", "TEXT", false, 0, null, 1));
        _columnsCreationWork.put("cipai", new TableInfo.Column("cipai", "TEXT", false, 0, null, 1));
        _columnsCreationWork.put("forword", new TableInfo.Column("forword", "TEXT", false, 0, null, 1));
        _columnsCreationWork.put("author", new TableInfo.Column("author", "TEXT", false, 0, null, 1));
        _columnsCreationWork.put("preface", new TableInfo.Column("preface", "TEXT", false, 0, null, 1));
        _columnsCreationWork.put("notes", new TableInfo.Column("notes", "TEXT", false, 0, null, 1));
        _columnsCreationWork.put("postface", new TableInfo.Column("postface", "TEXT", false, 0, null, 1));
        _columnsCreationWork.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCreationWork = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCreationWork = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCreationWork = new TableInfo("CreationWork", _columnsCreationWork, _foreignKeysCreationWork, _indicesCreationWork);
        // TableInfo.read inspects the live table. equals compares its columns, foreign keys and
        // indices, so a changed nullability or an extra index makes validation fail.
        final TableInfo _existingCreationWork = TableInfo.read(_db, "CreationWork");
        if (!_infoCreationWork.equals(_existingCreationWork)) {
          // The false result carries both table descriptions so the mismatch can be diagnosed, and
          // RoomOpenHelper then refuses to open the database.
          return new RoomOpenHelper.ValidationResult(false, "CreationWork(com.quavivo.poem.ui.create.CreationWork).\n"
                  + " Expected:\n" + _infoCreationWork + "\n"
                  + " Found:\n" + _existingCreationWork);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "35f008fd60551e27a97a0e2ae177b591", "7f7f389ca4cb335659fd57a8ed759e10");
    final Context _context = config.context;
    final String _name = config.name;
    // A null context aborts here, after the helper is built but before the factory is called.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openHelper, false, false);
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // An empty list, since no auto-migrations exist for this version.
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<>();
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap _typeConvertersMap = new HashMap();
    // Declares DateConverter as the one converter CreationWorkDao expects, so Room can match it
    // against the converters it was given.
    _typeConvertersMap.put(CreationWorkDao.class, Arrays.asList(new Class[]{DateConverter.class}));
    return _typeConvertersMap;
  }

  @Override
  public CreationWorkDao getDao() {
    // The fast path skips the lock once the DAO is set. The second null test inside synchronized
    // stops two racing threads from each building a DAO.
    if (_creationDao != null) {
      return _creationDao;
    } else {
      synchronized(this) {
        if(_creationDao == null) {
          _creationDao = new CreationWorkDaoImpl(this);
        }
        return _creationDao;
      }
    }
  }

  @Override
  public void clearAllTables() {
    // Rejects main-thread calls unless the database allows them, because the delete below runs
    // synchronously.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // DELETE removes rows but keeps the table and its schema. endTransaction in finally rolls
      // back if setTransactionSuccessful was never reached.
      _db.execSQL("DELETE FROM `CreationWork`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }
}
