/*
 * Supplies the Room plumbing for a database of four tables (Works, Quotes, Dynasties and Authors),
 * none of which declares foreign keys or indices. createOpenHelper() builds a RoomOpenHelper whose
 * delegate creates the tables on a fresh file and checks an existing file's schema against
 * hand-built column maps. On open, the delegate stores the database and starts invalidation
 * tracking. createInvalidationTracker() names the same four tables, so observers hear of writes to
 * them. clearAllTables() empties all four in one transaction, and getWorkDao() hands out one
 * lazily built WorkDaoImpl per database object.
 */
package com.quavivo.poem.ui.model;

import android.content.Context;

import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import app.data.WorkDaoImpl;
import app.data.WorkDao;

import java.util.Arrays;
import java.util.Collections;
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
 * Database implementation over four tables: Works, Quotes, Dynasties and Authors. Each table is
 * defined twice, once as SQL in createAllTables() and once as expected column maps in
 * onValidateSchema(). Both copies and the identity hash must change together.
 */
public final class WorkDatabase_Impl extends WorkDatabase {

    /**
     * Cached DAO, written only inside the synchronized block of getWorkDao(). It is volatile so
     * that a thread taking the unsynchronized read there sees the published instance rather than a
     * stale null.
     */
    public volatile WorkDao _workDao;

    /**
     * Lists the four tables whose writes the tracker reports to observers, so a table left out of
     * this list would change without notifying anyone. Both maps are empty with size 0 because no
     * FTS shadow tables or views exist here.
     */
    @Override
    public InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Works","Quotes","Dynasties","Authors");
    }

    /**
     * Builds the helper that opens the file. The RoomOpenHelper wraps the delegate below, and the
     * two literals passed after the delegate are the identity hash and the legacy hash it checks
     * an existing file against. The delegate's version is 2, so a file at another version goes
     * through Room's migration path, to which getAutoMigrations() adds nothing.
     */
    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The first hash string passed after this callback is the same literal that
        // createAllTables() writes into room_master_table. Edit both at once whenever any table
        // definition changes.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
            // Creates all tables and records the schema identity hash
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // IF NOT EXISTS makes rerunning this harmless, but it never alters a table that
                // already exists. A changed column list therefore only reaches new databases, and
                // older files show up as mismatches in onValidateSchema().
                db.execSQL("CREATE TABLE IF NOT EXISTS `Works` (`id` INTEGER NOT NULL, `title` TEXT, `quotes_count` INTEGER NOT NULL, `author` TEXT, `author_desc` TEXT, `author_id` INTEGER NOT NULL, `dynasty` TEXT, `kind` TEXT, `kind_cn` TEXT, `foreword` TEXT, `content` TEXT, `intro` TEXT, `annotation` TEXT, `translation` TEXT, `master_comment` TEXT, `layout` TEXT, `title_tr` TEXT, `author_tr` TEXT, `author_desc_tr` TEXT, `dynasty_tr` TEXT, `kind_cn_tr` TEXT, `foreword_tr` TEXT, `content_tr` TEXT, `intro_tr` TEXT, `annotation_tr` TEXT, `translation_tr` TEXT, `master_comment_tr` TEXT, PRIMARY KEY(`id`))");
                // Quotes holds author_id, work_id and work_title as plain columns with no FOREIGN
                // KEY clause, so the database itself does not keep them consistent with rows in
                // Works or Authors.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Quotes` (`id` INTEGER NOT NULL, `quote` TEXT, `dynasty` TEXT, `author_id` INTEGER NOT NULL, `author` TEXT, `kind` TEXT, `work_id` INTEGER NOT NULL, `work_title` TEXT, `quote_tr` TEXT, `dynasty_tr` TEXT, `author_tr` TEXT, `work_title_tr` TEXT, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `Dynasties` (`id` INTEGER NOT NULL, `name` TEXT, `intro` TEXT, `start_year` INTEGER NOT NULL, `end_year` INTEGER NOT NULL, `name_tr` TEXT, `intro_tr` TEXT, PRIMARY KEY(`id`))");
                // birth_year and death_year are TEXT, while Dynasties stores start_year and
                // end_year as INTEGER NOT NULL. The expected maps in onValidateSchema() repeat
                // these types.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Authors` (`id` INTEGER NOT NULL, `name` TEXT, `intro` TEXT, `quotes_count` INTEGER NOT NULL, `dynasty` TEXT, `birth_year` TEXT, `death_year` TEXT, `works_count` INTEGER NOT NULL, `works_shi_count` INTEGER NOT NULL, `works_ci_count` INTEGER NOT NULL, `works_wen_count` INTEGER NOT NULL, `works_qu_count` INTEGER NOT NULL, `works_fu_count` INTEGER NOT NULL, `name_tr` TEXT, `intro_tr` TEXT, `dynasty_tr` TEXT, PRIMARY KEY(`id`))");
                // room_master_table keeps a single row with id 42, which RoomOpenHelper reads back
                // on later opens. INSERT OR REPLACE overwrites that row rather than adding a
                // second one when this method runs again.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0dc5b28066856e606c66628a41117765')");
            }

            // Drops the four data tables but leaves room_master_table in place. When Room falls
            // back to a destructive rebuild, it calls this before createAllTables(), which then
            // overwrites the stored hash row.
            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
              db.execSQL("DROP TABLE IF EXISTS `Works`");
              db.execSQL("DROP TABLE IF EXISTS `Quotes`");
              db.execSQL("DROP TABLE IF EXISTS `Dynasties`");
              db.execSQL("DROP TABLE IF EXISTS `Authors`");
            }

            // Runs after createAllTables() on a new file. It only walks mCallbacks and requires
            // each entry to be non-null, so a null entry throws NullPointerException, while a null
            // list is skipped entirely.
            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                if (WorkDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = WorkDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        Objects.requireNonNull(WorkDatabase_Impl.this.mCallbacks.get(_i));
                    }
                }
            }

            // Keeps the opened database and initializes the database with it
            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The field is assigned before internalInitInvalidationTracker(db) runs, so code
                // reached from that call already sees the open database.
                WorkDatabase_Impl.this.mDatabase = db;
                WorkDatabase_Impl.this.internalInitInvalidationTracker(db);
                // Same pass over mCallbacks as in onCreate(), done only after invalidation
                // tracking has been set up.
                if (WorkDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = WorkDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        Objects.requireNonNull(WorkDatabase_Impl.this.mCallbacks.get(_i));
                    }
                }
            }

            // Called before migrations run, so Room's FTS sync triggers are dropped and migration
            // steps execute without them. onPostMigrate() below is empty, so this class recreates
            // nothing afterwards.
            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            // Compares each table in the database with the expected schema
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // The capacity of 27 equals the number of columns. In each entry the third argument
                // is true exactly where createAllTables() declares NOT NULL, and the fourth is 1
                // only for the primary key id. Any difference from the SQL makes the table compare
                // unequal.
                final HashMap<String, TableInfo.Column> _columnsWorks = new HashMap<String, TableInfo.Column>(27);
                // Column arguments are name, affinity type, not-null flag, primary-key position,
                // default value and an origin code. The null default matches the SQL, which
                // declares no DEFAULT on any column.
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
                // Empty foreign-key and index sets mean the table must carry none. An index added
                // to the file outside this class would make the TableInfo comparison fail.
                final HashSet<TableInfo.ForeignKey> _foreignKeysWorks = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesWorks = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoWorks = new TableInfo("Works", _columnsWorks, _foreignKeysWorks, _indicesWorks);
                final TableInfo _existingWorks = TableInfo.read(_db, "Works");
                // Validation stops at the first mismatch, so a broken Works table hides any
                // problems in the three tables checked after it. The returned message carries both
                // the expected and the found description.
                if (!_infoWorks.equals(_existingWorks)) {
                    return new RoomOpenHelper.ValidationResult(false, "Works(com.quavivo.poem.ui.common.Works).\n"
                            + " Expected:\n" + _infoWorks + "\n"
                            + " Found:\n" + _existingWorks);
                }
                // Capacity 12 matches the twelve Quotes columns. Besides id, only author_id and
                // work_id are flagged not-null, exactly as in the CREATE TABLE statement.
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
                // Dynasties has seven columns, and besides id only start_year and end_year carry a
                // true not-null flag.
                final HashMap<String, TableInfo.Column> _columnsDynasties = new HashMap<String, TableInfo.Column>(7);
                _columnsDynasties.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsDynasties.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                _columnsDynasties.put("intro", new TableInfo.Column("intro", "TEXT", false, 0, null, 1));
                _columnsDynasties.put("start_year", new TableInfo.Column("start_year", "INTEGER", true, 0, null, 1));
                _columnsDynasties.put("end_year", new TableInfo.Column("end_year", "INTEGER", true, 0, null, 1));
                _columnsDynasties.put("name_tr", new TableInfo.Column("name_tr", "TEXT", false, 0, null, 1));
                _columnsDynasties.put("intro_tr", new TableInfo.Column("intro_tr", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDynasties = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDynasties = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDynasties = new TableInfo("Dynasties", _columnsDynasties, _foreignKeysDynasties, _indicesDynasties);
                final TableInfo _existingDynasties = TableInfo.read(_db, "Dynasties");
                if (!_infoDynasties.equals(_existingDynasties)) {
                    return new RoomOpenHelper.ValidationResult(false, "Dynasties(com.quavivo.poem.ui.common.Dynasties).\n"
                            + " Expected:\n" + _infoDynasties + "\n"
                            + " Found:\n" + _existingDynasties);
                }
                // Authors has sixteen columns. quotes_count, works_count and the five
                // works_*_count columns are NOT NULL INTEGER, which together with id gives eight
                // true flags.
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
                // Reached only when all four tables match, which lets RoomOpenHelper accept the
                // file.
                return new RoomOpenHelper.ValidationResult(true, null);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }
        }, "0dc5b28066856e606c66628a41117765", "49d75ed22a1ef77c643d0d9571fb7ac7");
        final Context context = configuration.context;
        final String name = configuration.name;
        // Fails before any SQLite work when the configuration carries no context, since the helper
        // configuration cannot be built without one.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // The two false flags keep the file out of the no-backup directory and disallow data loss
        // when the helper recovers from a corrupt file.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(context, name, _openCallback, false, false);
        // The factory from the configuration chooses the SQLite implementation. The file is opened
        // only later, when the helper is first asked for a database.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    /**
     * No automatic migrations exist, so Room gets an empty list whatever specs map is passed in.
     */
    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        return Arrays.asList();
    }

    /**
     * Returns an empty set, so no AutoMigrationSpec class has to be supplied when building this
     * database.
     */
    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    /**
     * Room matches the converter instances given to its builder against this map. WorkDao maps to
     * an empty list, so no converter is required for it.
     */
    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(WorkDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public WorkDao getWorkDao() {
        // This is double-checked locking. The unsynchronized read serves the common case, and the
        // second check under the lock ensures at most one WorkDaoImpl per database object even
        // when threads race on the first call.
        if (_workDao != null) {
            return _workDao;
        } else {
            synchronized(this) {
                if(_workDao == null) {
                    _workDao = new WorkDaoImpl(this);
                }
                return _workDao;
            }
        }
    }

  /**
   * Deletes every row from the four data tables but keeps the tables, their schema and
   * room_master_table. All deletes share one transaction, so if any of them throws,
   * endTransaction() runs without setTransactionSuccessful() and nothing is removed.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the database was built to allow main-thread
    // queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Works`");
      _db.execSQL("DELETE FROM `Quotes`");
      _db.execSQL("DELETE FROM `Dynasties`");
      _db.execSQL("DELETE FROM `Authors`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }
}
