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

import app.data.SolreDorConverter;
import app.data.SolreDorExampleParser;
import app.data.SolreDorQuoteParser;
import app.data.JsonStringListParser;
import app.data.PoemDao;
import app.data.PoemDaoImpl;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import androidx.room.util.TableInfo;

/**
 * Holds the schema for the SolreDor, Works, Quotes and Authors tables. The CREATE statements in
 * createAllTables(), the column checks in onValidateSchema() and the table list in
 * createInvalidationTracker() must name the same tables and columns. If they differ, a file this
 * class has just created would fail its own check in onValidateSchema().
 */
public final class SolreDorDatabase_Impl extends SolreDorDatabase {
  /**
   * Only written inside the synchronized block of solreDorDao(). It is volatile so that a thread
   * reading it without the lock sees a fully built instance, never a partly built one.
   */
  public volatile PoemDao _solreDorDao;

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These four names match the tables created in createAllTables(). A table added to the schema
    // needs its name added here as well.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "SolreDor","Works","Quotes","Authors");
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The first of the two strings passed after this callback equals the identity value that
    // createAllTables() stores in room_master_table.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Each NOT NULL here must match a true third argument for that column in
        // onValidateSchema(), and each nullable column must match false. SolreDor has 15 columns,
        // and nine of them are NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SolreDor` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `people` TEXT NOT NULL, `source` TEXT NOT NULL, `examples` TEXT NOT NULL, `same_src_solredor` TEXT, `reference_solredor` TEXT, `descriptions` TEXT, `name_tr` TEXT NOT NULL, `people_tr` TEXT NOT NULL, `source_tr` TEXT NOT NULL, `examples_tr` TEXT NOT NULL, `same_src_solredor_tr` TEXT, `reference_solredor_tr` TEXT, `descriptions_tr` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Works` (`id` INTEGER NOT NULL, `title` TEXT, `quotes_count` INTEGER NOT NULL, `author` TEXT, `author_desc` TEXT, `author_id` INTEGER NOT NULL, `dynasty` TEXT, `kind` TEXT, `kind_cn` TEXT, `foreword` TEXT, `content` TEXT, `intro` TEXT, `annotation` TEXT, `translation` TEXT, `master_comment` TEXT, `layout` TEXT, `title_tr` TEXT, `author_tr` TEXT, `author_desc_tr` TEXT, `dynasty_tr` TEXT, `kind_cn_tr` TEXT, `foreword_tr` TEXT, `content_tr` TEXT, `intro_tr` TEXT, `annotation_tr` TEXT, `translation_tr` TEXT, `master_comment_tr` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Quotes` (`id` INTEGER NOT NULL, `quote` TEXT, `dynasty` TEXT, `author_id` INTEGER NOT NULL, `author` TEXT, `kind` TEXT, `work_id` INTEGER NOT NULL, `work_title` TEXT, `quote_tr` TEXT, `dynasty_tr` TEXT, `author_tr` TEXT, `work_title_tr` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Authors` (`id` INTEGER NOT NULL, `name` TEXT, `intro` TEXT, `quotes_count` INTEGER NOT NULL, `dynasty` TEXT, `birth_year` TEXT, `death_year` TEXT, `works_count` INTEGER NOT NULL, `works_shi_count` INTEGER NOT NULL, `works_ci_count` INTEGER NOT NULL, `works_wen_count` INTEGER NOT NULL, `works_qu_count` INTEGER NOT NULL, `works_fu_count` INTEGER NOT NULL, `name_tr` TEXT, `intro_tr` TEXT, `dynasty_tr` TEXT, PRIMARY KEY(`id`))");
        // IF NOT EXISTS lets these statements run against a file that already holds the tables
        // without failing.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row with id 42, so running this again overwrites the
        // stored identity rather than adding a second row. The string must stay equal to the first
        // string passed to RoomOpenHelper after the callback.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd2b5f1595e460504eb58303a8357ab76')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `SolreDor`");
        _db.execSQL("DROP TABLE IF EXISTS `Works`");
        _db.execSQL("DROP TABLE IF EXISTS `Quotes`");
        _db.execSQL("DROP TABLE IF EXISTS `Authors`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // The list is read once to test for null, but each get re-reads field mCallbacks. The size
        // is taken before the loop starts, so entries added during the loop are not checked.
        List<? extends RoomDatabase.Callback> _callbacks = SolreDorDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          // each registered callback must be non-null
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(SolreDorDatabase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored in field mDatabase before internalInitInvalidationTracker(_db)
        // runs, so anything reached from internalInitInvalidationTracker already sees it.
        SolreDorDatabase_Impl.this.mDatabase = _db;
        SolreDorDatabase_Impl.this.internalInitInvalidationTracker(_db);
        // This is the same null check as in onCreate(). A null entry throws NullPointerException,
        // but only after mDatabase has been set and internalInitInvalidationTracker has already
        // run.
        List<? extends RoomDatabase.Callback> _callbacks = SolreDorDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(SolreDorDatabase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // These are the expected columns for SolreDor; the initial size 15 equals the column count.
        // The third argument mirrors NOT NULL. The fourth argument is 1 only on id, the PRIMARY
        // KEY column.
        final HashMap<String, TableInfo.Column> _columnsSolreDor = new HashMap<String, TableInfo.Column>(15);
        _columnsSolreDor.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsSolreDor.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsSolreDor.put("people", new TableInfo.Column("people", "TEXT", true, 0, null, 1));
        _columnsSolreDor.put("source", new TableInfo.Column("source", "TEXT", true, 0, null, 1));
        _columnsSolreDor.put("examples", new TableInfo.Column("examples", "TEXT", true, 0, null, 1));
        _columnsSolreDor.put("same_src_solredor", new TableInfo.Column("same_src_solredor", "TEXT", false, 0, null, 1));
        _columnsSolreDor.put("reference_solredor", new TableInfo.Column("reference_solredor", "TEXT", false, 0, null, 1));
        _columnsSolreDor.put("descriptions", new TableInfo.Column("descriptions", "TEXT", false, 0, null, 1));
        _columnsSolreDor.put("name_tr", new TableInfo.Column("name_tr", "TEXT", true, 0, null, 1));
        _columnsSolreDor.put("people_tr", new TableInfo.Column("people_tr", "TEXT", true, 0, null, 1));
        _columnsSolreDor.put("source_tr", new TableInfo.Column("source_tr", "TEXT", true, 0, null, 1));
        _columnsSolreDor.put("examples_tr", new TableInfo.Column("examples_tr", "TEXT", true, 0, null, 1));
        _columnsSolreDor.put("same_src_solredor_tr", new TableInfo.Column("same_src_solredor_tr", "TEXT", false, 0, null, 1));
        _columnsSolreDor.put("reference_solredor_tr", new TableInfo.Column("reference_solredor_tr", "TEXT", false, 0, null, 1));
        _columnsSolreDor.put("descriptions_tr", new TableInfo.Column("descriptions_tr", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSolreDor = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSolreDor = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSolreDor = new TableInfo("SolreDor", _columnsSolreDor, _foreignKeysSolreDor, _indicesSolreDor);
        final TableInfo _existingSolreDor = TableInfo.read(_db, "SolreDor");
        // The first table that differs ends onValidateSchema() here with false. The message carries
        // both the expected and the found descriptions, and the tables after it are not checked.
        if (!_infoSolreDor.equals(_existingSolreDor)) {
          return new RoomOpenHelper.ValidationResult(false, "SolreDor(com.quavivo.poem.ui.model.SolreDor).\n"
                  + " Expected:\n" + _infoSolreDor + "\n"
                  + " Found:\n" + _existingSolreDor);
        }
        // Works has 27 columns. Only id, quotes_count and author_id are NOT NULL, matching the
        // CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsWorks = new HashMap<String, TableInfo.Column>(27);
        _columnsWorks.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsWorks.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsWorks.put("quotes_count", new TableInfo.Column("quotes_count", "INTEGER", true, 0, null, 1));
        _columnsWorks.put("author", new TableInfo.Column("author", "TEXT", false, 0, null, 1));
        _columnsWorks.put("author_desc", new TableInfo.Column("author_desc", "TEXT", false, 0, null, 1));
        _columnsWorks.put("author_id", new TableInfo.Column("author_id", "INTEGER", true, 0, null, 1));
        _columnsWorks.put("dynasty", new TableInfo.Column("dynasty", "TEXT", false, 0, null, 1));
        _columnsWorks.put("kind", new TableInfo.Column("kind", "TEXT", false, 0, null, 1));
        _columnsWorks.put("kind_cn", new TableInfo.Column("kind_cn", "TEXT", false, 0, null, 1));
        _columnsWorks.put("foreword", new TableInfo.Column("foreword", "TEXT", false, 0, null, 1));
        _columnsWorks.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, 1));
        _columnsWorks.put("intro", new TableInfo.Column("intro", "TEXT", false, 0, null, 1));
        _columnsWorks.put("annotation", new TableInfo.Column("annotation", "TEXT", false, 0, null, 1));
        _columnsWorks.put("translation", new TableInfo.Column("translation", "TEXT", false, 0, null, 1));
        _columnsWorks.put("master_comment", new TableInfo.Column("master_comment", "TEXT", false, 0, null, 1));
        _columnsWorks.put("layout", new TableInfo.Column("layout", "TEXT", false, 0, null, 1));
        _columnsWorks.put("title_tr", new TableInfo.Column("title_tr", "TEXT", false, 0, null, 1));
        _columnsWorks.put("author_tr", new TableInfo.Column("author_tr", "TEXT", false, 0, null, 1));
        _columnsWorks.put("author_desc_tr", new TableInfo.Column("author_desc_tr", "TEXT", false, 0, null, 1));
        _columnsWorks.put("dynasty_tr", new TableInfo.Column("dynasty_tr", "TEXT", false, 0, null, 1));
        _columnsWorks.put("kind_cn_tr", new TableInfo.Column("kind_cn_tr", "TEXT", false, 0, null, 1));
        _columnsWorks.put("foreword_tr", new TableInfo.Column("foreword_tr", "TEXT", false, 0, null, 1));
        _columnsWorks.put("content_tr", new TableInfo.Column("content_tr", "TEXT", false, 0, null, 1));
        _columnsWorks.put("intro_tr", new TableInfo.Column("intro_tr", "TEXT", false, 0, null, 1));
        _columnsWorks.put("annotation_tr", new TableInfo.Column("annotation_tr", "TEXT", false, 0, null, 1));
        _columnsWorks.put("translation_tr", new TableInfo.Column("translation_tr", "TEXT", false, 0, null, 1));
        _columnsWorks.put("master_comment_tr", new TableInfo.Column("master_comment_tr", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWorks = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWorks = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWorks = new TableInfo("Works", _columnsWorks, _foreignKeysWorks, _indicesWorks);
        final TableInfo _existingWorks = TableInfo.read(_db, "Works");
        if (!_infoWorks.equals(_existingWorks)) {
          return new RoomOpenHelper.ValidationResult(false, "Works(com.quavivo.poem.ui.common.Works).\n"
                  + " Expected:\n" + _infoWorks + "\n"
                  + " Found:\n" + _existingWorks);
        }
        // Quotes has 12 columns. Only the INTEGER columns id, author_id and work_id are NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsQuotes = new HashMap<String, TableInfo.Column>(12);
        _columnsQuotes.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsQuotes.put("quote", new TableInfo.Column("quote", "TEXT", false, 0, null, 1));
        _columnsQuotes.put("dynasty", new TableInfo.Column("dynasty", "TEXT", false, 0, null, 1));
        _columnsQuotes.put("author_id", new TableInfo.Column("author_id", "INTEGER", true, 0, null, 1));
        _columnsQuotes.put("author", new TableInfo.Column("author", "TEXT", false, 0, null, 1));
        _columnsQuotes.put("kind", new TableInfo.Column("kind", "TEXT", false, 0, null, 1));
        _columnsQuotes.put("work_id", new TableInfo.Column("work_id", "INTEGER", true, 0, null, 1));
        _columnsQuotes.put("work_title", new TableInfo.Column("work_title", "TEXT", false, 0, null, 1));
        _columnsQuotes.put("quote_tr", new TableInfo.Column("quote_tr", "TEXT", false, 0, null, 1));
        _columnsQuotes.put("dynasty_tr", new TableInfo.Column("dynasty_tr", "TEXT", false, 0, null, 1));
        _columnsQuotes.put("author_tr", new TableInfo.Column("author_tr", "TEXT", false, 0, null, 1));
        _columnsQuotes.put("work_title_tr", new TableInfo.Column("work_title_tr", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuotes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuotes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuotes = new TableInfo("Quotes", _columnsQuotes, _foreignKeysQuotes, _indicesQuotes);
        final TableInfo _existingQuotes = TableInfo.read(_db, "Quotes");
        if (!_infoQuotes.equals(_existingQuotes)) {
          return new RoomOpenHelper.ValidationResult(false, "Quotes(com.quavivo.poem.ui.common.Quotes).\n"
                  + " Expected:\n" + _infoQuotes + "\n"
                  + " Found:\n" + _existingQuotes);
        }
        // Authors has 16 columns. All eight INTEGER columns are NOT NULL, and all eight TEXT
        // columns are nullable, including birth_year and death_year.
        final HashMap<String, TableInfo.Column> _columnsAuthors = new HashMap<String, TableInfo.Column>(16);
        _columnsAuthors.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsAuthors.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsAuthors.put("intro", new TableInfo.Column("intro", "TEXT", false, 0, null, 1));
        _columnsAuthors.put("quotes_count", new TableInfo.Column("quotes_count", "INTEGER", true, 0, null, 1));
        _columnsAuthors.put("dynasty", new TableInfo.Column("dynasty", "TEXT", false, 0, null, 1));
        _columnsAuthors.put("birth_year", new TableInfo.Column("birth_year", "TEXT", false, 0, null, 1));
        _columnsAuthors.put("death_year", new TableInfo.Column("death_year", "TEXT", false, 0, null, 1));
        _columnsAuthors.put("works_count", new TableInfo.Column("works_count", "INTEGER", true, 0, null, 1));
        _columnsAuthors.put("works_shi_count", new TableInfo.Column("works_shi_count", "INTEGER", true, 0, null, 1));
        _columnsAuthors.put("works_ci_count", new TableInfo.Column("works_ci_count", "INTEGER", true, 0, null, 1));
        _columnsAuthors.put("works_wen_count", new TableInfo.Column("works_wen_count", "INTEGER", true, 0, null, 1));
        _columnsAuthors.put("works_qu_count", new TableInfo.Column("works_qu_count", "INTEGER", true, 0, null, 1));
        _columnsAuthors.put("works_fu_count", new TableInfo.Column("works_fu_count", "INTEGER", true, 0, null, 1));
        _columnsAuthors.put("name_tr", new TableInfo.Column("name_tr", "TEXT", false, 0, null, 1));
        _columnsAuthors.put("intro_tr", new TableInfo.Column("intro_tr", "TEXT", false, 0, null, 1));
        _columnsAuthors.put("dynasty_tr", new TableInfo.Column("dynasty_tr", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAuthors = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAuthors = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAuthors = new TableInfo("Authors", _columnsAuthors, _foreignKeysAuthors, _indicesAuthors);
        final TableInfo _existingAuthors = TableInfo.read(_db, "Authors");
        if (!_infoAuthors.equals(_existingAuthors)) {
          return new RoomOpenHelper.ValidationResult(false, "Authors(com.quavivo.poem.ui.common.Authors).\n"
                  + " Expected:\n" + _infoAuthors + "\n"
                  + " Found:\n" + _existingAuthors);
        }
        // This is reached only when all four tables match, checked in the order SolreDor, Works,
        // Quotes, Authors.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "d2b5f1595e460504eb58303a8357ab76", "4a548a9af46864a55c843590175b562a");
    final Context context2 = config.context;
    final String dbName2 = config.name;
    // A null context fails here with IllegalArgumentException before any helper is built. dbName2
    // is passed on without any check.
    if (context2 == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration config2 = new SupportSQLiteOpenHelper.Configuration(
            context2, dbName2, 
            _openCallback, false, false);
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(config2);
      return _helper;
      }

      @Override
      public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> _autoMigrationSpecs) {
    // There are no automatic migrations. The list is empty and, because it comes from
    // Arrays.asList, fixed-size, so callers cannot add to it.
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // A new, empty, mutable set is returned on every call.
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Only PoemDao gets entries, and all four converter classes are registered against it.
    _typeConvertersMap.put(PoemDao.class, Arrays.asList(new Class<?>[]{SolreDorConverter.class, SolreDorExampleParser.class, SolreDorQuoteParser.class, JsonStringListParser.class}));
    return _typeConvertersMap;
  }

  /**
   * Builds at most one PoemDaoImpl per database instance. The unlocked first read skips the lock
   * once the DAO exists. The second check inside the lock stops two racing threads from each
   * building one.
   */
  @Override
  public PoemDao poemDao() {
    if (_solreDorDao != null) {
      return _solreDorDao;
    } else {
      synchronized(this) {
        if(_solreDorDao == null) {
          _solreDorDao = new PoemDaoImpl(this);
        }
        return _solreDorDao;
      }
    }
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `SolreDor`");
      _db.execSQL("DELETE FROM `Works`");
      _db.execSQL("DELETE FROM `Quotes`");
      _db.execSQL("DELETE FROM `Authors`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }
}
