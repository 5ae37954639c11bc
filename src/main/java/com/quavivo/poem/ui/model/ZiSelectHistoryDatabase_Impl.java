/*
 * Supplies the Room plumbing for a two-table history database; each table has an auto-increment
 * id, an INTEGER zi and two required TEXT columns. createOpenHelper() wires a RoomOpenHelper whose
 * delegate creates the tables and checks an existing file's columns against expected maps. On
 * open, the delegate stores the database before starting invalidation tracking.
 * getZiSelectHistoryDao() builds one ZiSelectDaoImpl lazily, getRequiredTypeConverters() tells
 * Room this DAO needs two converter classes, and clearAllTables() empties both tables in one
 * transaction.
 */
package com.quavivo.poem.ui.model;

import android.content.Context;

import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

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

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;

import androidx.room.util.TableInfo;

/**
 * Database implementation over two history tables, ZiSelectYunBuItem and ZiSelectPinyinItem. The
 * SQL in createAllTables(), the expected columns in onValidateSchema() and the identity hash must
 * be kept in step.
 */
public final class ZiSelectHistoryDatabase_Impl extends ZiSelectHistoryDatabase {

    /**
     * Volatile so the unlocked read in getZiSelectHistoryDao() sees the instance written under the
     * lock.
     */
    public volatile ZiSelectDao _ziSelectDao;

    /**
     * Only these two tables are observed for changes. No shadow tables or views exist, hence the
     * empty maps.
     */
    @Override
    public InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ZiSelectYunBuItem","ZiSelectPinyinItem");
    }

    /**
     * The delegate's schema version is 2, and the two literals after the delegate are the identity
     * and legacy hashes an existing file is checked against. The first must equal the value
     * createAllTables() stores.
     */
    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
            // Creates all tables and records the schema identity hash
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // AUTOINCREMENT makes SQLite hand out ids above any it has ever used, never
                // reusing a deleted row's id, and keeps its counter in sqlite_sequence. Every
                // column is NOT NULL, so each insert must supply zi, yunshu and yunbu.
                db.execSQL("CREATE TABLE IF NOT EXISTS `ZiSelectYunBuItem` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `zi` INTEGER NOT NULL, `yunshu` TEXT NOT NULL, `yunbu` TEXT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `ZiSelectPinyinItem` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `zi` INTEGER NOT NULL, `dict` TEXT NOT NULL, `pron` TEXT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Writes the row RoomOpenHelper reads on later opens. OR REPLACE keeps the table
                // to the one row with id 42.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8d2a7119466845bbd2be1ac16e1ed216')");
            }

            // Drops only the two data tables, and createAllTables() afterwards rewrites
            // room_master_table.
            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
              db.execSQL("DROP TABLE IF EXISTS `ZiSelectYunBuItem`");
              db.execSQL("DROP TABLE IF EXISTS `ZiSelectPinyinItem`");
            }

            // Only checks that each entry of mCallbacks is non-null, throwing NullPointerException
            // otherwise. A null list is skipped.
            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                if (ZiSelectHistoryDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = ZiSelectHistoryDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        Objects.requireNonNull(ZiSelectHistoryDatabase_Impl.this.mCallbacks.get(_i));
                    }
                }
            }

            // Keeps the opened database and initializes the database with it
            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The field is assigned before internalInitInvalidationTracker(db) runs, so that
                // call already sees the open database.
                ZiSelectHistoryDatabase_Impl.this.mDatabase = db;
                ZiSelectHistoryDatabase_Impl.this.internalInitInvalidationTracker(db);
                if (ZiSelectHistoryDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = ZiSelectHistoryDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        Objects.requireNonNull(ZiSelectHistoryDatabase_Impl.this.mCallbacks.get(_i));
                    }
                }
            }

            // Drops Room's FTS sync triggers before migrations. Neither table is a virtual FTS
            // table, and onPostMigrate() does nothing afterwards.
            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            // Compares each table in the database with the expected schema
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Every entry here has true as its third argument, matching the NOT NULL on all
                // four columns in createAllTables().
                final HashMap<String, TableInfo.Column> _columnsZiSelectYunBuItem = new HashMap<String, TableInfo.Column>(4);
                // id sits at primary-key position 1. The SQL declares no DEFAULT, so every
                // expected default is null.
                _columnsZiSelectYunBuItem.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsZiSelectYunBuItem.put("zi", new TableInfo.Column("zi", "INTEGER", true, 0, null, 1));
                _columnsZiSelectYunBuItem.put("yunshu", new TableInfo.Column("yunshu", "TEXT", true, 0, null, 1));
                _columnsZiSelectYunBuItem.put("yunbu", new TableInfo.Column("yunbu", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysZiSelectYunBuItem = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesZiSelectYunBuItem = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoZiSelectYunBuItem = new TableInfo("ZiSelectYunBuItem", _columnsZiSelectYunBuItem, _foreignKeysZiSelectYunBuItem, _indicesZiSelectYunBuItem);
                // Reads the live table shape from the file. A missing table yields no columns and
                // fails the comparison, returning before ZiSelectPinyinItem is checked.
                final TableInfo _existingZiSelectYunBuItem = TableInfo.read(_db, "ZiSelectYunBuItem");
                if (!_infoZiSelectYunBuItem.equals(_existingZiSelectYunBuItem)) {
                    return new RoomOpenHelper.ValidationResult(false, "ZiSelectYunBuItem(com.quavivo.poem.ui.model.ZiSelectYunBuItem).\n"
                            + " Expected:\n" + _infoZiSelectYunBuItem + "\n"
                            + " Found:\n" + _existingZiSelectYunBuItem);
                }
                final HashMap<String, TableInfo.Column> _columnsZiSelectPinyinItem = new HashMap<String, TableInfo.Column>(4);
                _columnsZiSelectPinyinItem.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsZiSelectPinyinItem.put("zi", new TableInfo.Column("zi", "INTEGER", true, 0, null, 1));
                _columnsZiSelectPinyinItem.put("dict", new TableInfo.Column("dict", "TEXT", true, 0, null, 1));
                _columnsZiSelectPinyinItem.put("pron", new TableInfo.Column("pron", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysZiSelectPinyinItem = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesZiSelectPinyinItem = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoZiSelectPinyinItem = new TableInfo("ZiSelectPinyinItem", _columnsZiSelectPinyinItem, _foreignKeysZiSelectPinyinItem, _indicesZiSelectPinyinItem);
                final TableInfo _existingZiSelectPinyinItem = TableInfo.read(_db, "ZiSelectPinyinItem");
                if (!_infoZiSelectPinyinItem.equals(_existingZiSelectPinyinItem)) {
                    return new RoomOpenHelper.ValidationResult(false, "ZiSelectPinyinItem(com.quavivo.poem.ui.model.ZiSelectPinyinItem).\n"
                            + " Expected:\n" + _infoZiSelectPinyinItem + "\n"
                            + " Found:\n" + _existingZiSelectPinyinItem);
                }
                // Both tables match, so the file is accepted.
                return new RoomOpenHelper.ValidationResult(true, null);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }
        }, "8d2a7119466845bbd2be1ac16e1ed216", "426e92cff7f17bc06007921834ac75fe");
        final Context context = configuration.context;
        final String name = configuration.name;
        // Without a context no helper can be configured, so this throws before touching SQLite.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // The false flags keep the normal database directory and disallow data loss during
        // corruption recovery.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(context, name, _openCallback, false, false);
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    /**
     * No automatic migrations exist, and the specs map is ignored.
     */
    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        return Arrays.asList();
    }

    /**
     * Returns an empty set, so no AutoMigrationSpec class needs to be supplied.
     */
    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    /**
     * ZiSelectDao depends on ZiSelectYunBuItemConverter and ZiSelectPinyinItemConverter. Room
     * matches converter instances given to its builder against this map.
     */
    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(ZiSelectDao.class, Arrays.asList(new Class<?>[]{ZiSelectYunBuItemConverter.class, ZiSelectPinyinItemConverter.class}));
        return _typeConvertersMap;
    }

    @Override
    public ZiSelectDao getZiSelectHistoryDao() {
        // Double-checked locking: the fast path skips the lock once the DAO exists, and the
        // recheck under the lock stops two racing first calls from building two ZiSelectDaoImpl
        // objects.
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

  /**
   * Removes all rows from both tables in one transaction, while the tables and room_master_table
   * remain. assertNotMainThread() keeps this off the main thread. sqlite_sequence is left
   * untouched, so if the highest id was 10 before the clear, the next insert still gets 11.
   */
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `ZiSelectYunBuItem`");
      _db.execSQL("DELETE FROM `ZiSelectPinyinItem`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }
}
