/*
 * Room database over one VocabularyCi table at schema version 1, exposed through a lazily built
 * VocabularyQueryService. Room asks createOpenHelper for the SQLite helper. Its delegate creates
 * the table, records the identity hash, validates the seven-column layout of an existing file, and
 * on open stores the handle and starts invalidation tracking. The service is a DictionaryDao_Impl
 * built with argument 1 and reaches the database through this instance. No migrations,
 * auto-migration specs or type converters are declared.
 */
package com.quavivo.poem.ui.model;

import android.content.Context;

import androidx.room.InvalidationTracker;

import app.data.DictionaryDao_Impl;
import app.data.VocabularyQueryService;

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

public final class VocabularyDatabase_Impl extends VocabularyDatabase {
  /**
   * Volatile so that the unlocked read in getVocabularyDao sees a fully built instance.
   */
  public volatile VocabularyQueryService vocabularyDao;

  @Override
  public InvalidationTracker createInvalidationTracker() {
    HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The tracker watches only VocabularyCi; there are no FTS shadow tables or views to add.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "VocabularyCi");
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Version 1 is compared with the file's stored version when the helper decides whether to
    // create, migrate or just open.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // id is AUTOINCREMENT, so deleted ids are never reused. pron, derivation and example are
        // the only nullable columns, and type is a not-null INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `VocabularyCi` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `phrase` TEXT NOT NULL, `meaning` TEXT NOT NULL, `pron` TEXT, `derivation` TEXT, `example` TEXT, `type` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The value in row 42 must equal the first hash handed to RoomOpenHelper, or Room refuses
        // to open the file.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5ad0d6855148568422ed599d8d283bd6')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `VocabularyCi`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Callbacks are only checked for null here and none is run. A null element throws
        // NullPointerException.
        if (VocabularyDatabase_Impl.this.mCallbacks != null) {
          int _size = VocabularyDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            Objects.requireNonNull(VocabularyDatabase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle is stored first because tracker initialization runs on this same database.
        VocabularyDatabase_Impl.this.mDatabase = _db;
        VocabularyDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (VocabularyDatabase_Impl.this.mCallbacks != null) {
          int _size = VocabularyDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            Objects.requireNonNull(VocabularyDatabase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Drops FTS sync triggers before migration work begins.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsVocabularyCi = new HashMap<String, TableInfo.Column>(7);
        // id is primary-key position 1 and the rest are 0. These flags have to agree with the
        // CREATE statement above.
        _columnsVocabularyCi.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsVocabularyCi.put("phrase", new TableInfo.Column("phrase", "TEXT", true, 0, null, 1));
        _columnsVocabularyCi.put("meaning", new TableInfo.Column("meaning", "TEXT", true, 0, null, 1));
        _columnsVocabularyCi.put("pron", new TableInfo.Column("pron", "TEXT", false, 0, null, 1));
        _columnsVocabularyCi.put("derivation", new TableInfo.Column("derivation", "TEXT", false, 0, null, 1));
        _columnsVocabularyCi.put("example", new TableInfo.Column("example", "TEXT", false, 0, null, 1));
        _columnsVocabularyCi.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVocabularyCi = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVocabularyCi = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVocabularyCi = new TableInfo("VocabularyCi", _columnsVocabularyCi, _foreignKeysVocabularyCi, _indicesVocabularyCi);
        final TableInfo _existingVocabularyCi = TableInfo.read(_db, "VocabularyCi");
        // For example, an existing file whose meaning column allowed NULL would fail this check.
        // The result then carries both the expected and the found layout.
        if (! _infoVocabularyCi.equals(_existingVocabularyCi)) {
          return new RoomOpenHelper.ValidationResult(false, "VocabularyCi(com.quavivo.poem.ui.model.VocabularyCi).\n"
                  + " Expected:\n" + _infoVocabularyCi + "\n"
                  + " Found:\n" + _existingVocabularyCi);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5ad0d6855148568422ed599d8d283bd6", "5ba4c3dfecea1951c248e13d8caad490");
    final Context _context = config.context;
    final String _name = config.name;
    // Without a context no helper can be built, so this fails at once.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false, false);
    // The factory from the configuration decides which helper implementation is returned.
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
    // An empty list records that the service requires no type converters.
    _typeConvertersMap.put(VocabularyQueryService.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public VocabularyQueryService getVocabularyDao() {
    // Double-checked locking: after the first build the lock is skipped, and the inner null check
    // keeps two threads from each creating a service.
    if (vocabularyDao != null) {
      return vocabularyDao;
    } else {
      synchronized(this) {
        if(vocabularyDao == null) {
          // Argument 1 distinguishes this use of DictionaryDao_Impl from KangxiDatabase_Impl,
          // which passes 0.
          vocabularyDao = new DictionaryDao_Impl(this, 1);
        }
        return vocabularyDao;
      }
    }
  }

  @Override
  public void clearAllTables() {
    // Fails if called on the main thread, unless main-thread queries were allowed.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Deletes all rows but keeps the table. The delete is committed only after
      // setTransactionSuccessful; otherwise endTransaction in finally rolls it back.
      _db.execSQL("DELETE FROM `VocabularyCi`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }
}
