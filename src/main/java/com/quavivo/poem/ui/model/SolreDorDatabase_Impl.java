package com.quavivo.poem.ui.model;

import android.content.Context;

import androidx.room.InvalidationTracker;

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
import app.data.PoemDaoImpl2;

import app.callbacks.h_2;
import app.callbacks.o_2;
import app.callbacks.p_2;

import w0.e_2;

/**
 * Holds the schema for the SolreDor, Works, Quotes and Authors tables. The CREATE statements in a(),
 * the column checks in f() and the table list in d() must name the same tables and columns. If
 * they differ, a file this class has just created would fail its own check in f().
 */
public final class SolreDorDatabase_Impl extends SolreDorDatabase {
  /**
   * Only written inside the synchronized block of solreDorDao(). It is volatile so that a thread
   * reading it without the lock sees a fully built instance, never a partly built one.
   */
  public volatile PoemDao _solreDorDao;

  @Override
  public InvalidationTracker d() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These four names match the tables created in a(). A table added to the schema needs its name
    // added here as well.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "SolreDor","Works","Quotes","Authors");
  }

  @Override
  public x0.b_2 e(h_2 config) {
    // The first of the two strings passed after this callback equals the identity value that a()
    // stores in room_master_table.
    final p_2 _openCallback = new p_2(config, new p_2.a_2(2) {
      @Override
      public void a(x0.a_2 _db) {
        // Each NOT NULL here must match a true third argument for that column in f(), and each
        // nullable column must match false. SolreDor has 15 columns, and nine of them are NOT NULL.
        _db.t("CREATE TABLE IF NOT EXISTS `SolreDor` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `people` TEXT NOT NULL, `source` TEXT NOT NULL, `examples` TEXT NOT NULL, `same_src_solredor` TEXT, `reference_solredor` TEXT, `descriptions` TEXT, `name_tr` TEXT NOT NULL, `people_tr` TEXT NOT NULL, `source_tr` TEXT NOT NULL, `examples_tr` TEXT NOT NULL, `same_src_solredor_tr` TEXT, `reference_solredor_tr` TEXT, `descriptions_tr` TEXT, PRIMARY KEY(`id`))");
        _db.t("CREATE TABLE IF NOT EXISTS `Works` (`id` INTEGER NOT NULL, `title` TEXT, `quotes_count` INTEGER NOT NULL, `author` TEXT, `author_desc` TEXT, `author_id` INTEGER NOT NULL, `dynasty` TEXT, `kind` TEXT, `kind_cn` TEXT, `foreword` TEXT, `content` TEXT, `intro` TEXT, `annotation` TEXT, `translation` TEXT, `master_comment` TEXT, `layout` TEXT, `title_tr` TEXT, `author_tr` TEXT, `author_desc_tr` TEXT, `dynasty_tr` TEXT, `kind_cn_tr` TEXT, `foreword_tr` TEXT, `content_tr` TEXT, `intro_tr` TEXT, `annotation_tr` TEXT, `translation_tr` TEXT, `master_comment_tr` TEXT, PRIMARY KEY(`id`))");
        _db.t("CREATE TABLE IF NOT EXISTS `Quotes` (`id` INTEGER NOT NULL, `quote` TEXT, `dynasty` TEXT, `author_id` INTEGER NOT NULL, `author` TEXT, `kind` TEXT, `work_id` INTEGER NOT NULL, `work_title` TEXT, `quote_tr` TEXT, `dynasty_tr` TEXT, `author_tr` TEXT, `work_title_tr` TEXT, PRIMARY KEY(`id`))");
        _db.t("CREATE TABLE IF NOT EXISTS `Authors` (`id` INTEGER NOT NULL, `name` TEXT, `intro` TEXT, `quotes_count` INTEGER NOT NULL, `dynasty` TEXT, `birth_year` TEXT, `death_year` TEXT, `works_count` INTEGER NOT NULL, `works_shi_count` INTEGER NOT NULL, `works_ci_count` INTEGER NOT NULL, `works_wen_count` INTEGER NOT NULL, `works_qu_count` INTEGER NOT NULL, `works_fu_count` INTEGER NOT NULL, `name_tr` TEXT, `intro_tr` TEXT, `dynasty_tr` TEXT, PRIMARY KEY(`id`))");
        // IF NOT EXISTS lets these statements run against a file that already holds the tables
        // without failing.
        _db.t("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row with id 42, so running this again overwrites the
        // stored identity rather than adding a second row. The string must stay equal to the first
        // string passed to p_2 after the callback.
        _db.t("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd2b5f1595e460504eb58303a8357ab76')");
      }

      @Override
      public void b(x0.a_2 _db) {
        // The list is read once to test for null, but each get re-reads field f. The size is taken
        // before the loop starts, so entries added during the loop are not checked.
        List<o_2.b_2> _callbacks = SolreDorDatabase_Impl.this.f;
        if (_callbacks != null) {
          // each registered callback must be non-null
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(SolreDorDatabase_Impl.this.f.get(_i));
          }
        }
      }

      @Override
      public void c(x0.a_2 _db) {
        // The connection is stored in field a before l(_db) runs, so anything reached from l
        // already sees it.
        SolreDorDatabase_Impl.this.a = _db;
        SolreDorDatabase_Impl.this.l(_db);
        // This is the same null check as in b(). A null entry throws NullPointerException, but
        // only after a has been set and l has already run.
        List<o_2.b_2> _callbacks = SolreDorDatabase_Impl.this.f;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(SolreDorDatabase_Impl.this.f.get(_i));
          }
        }
      }

      @Override
      public void e(x0.a_2 _db) {
        w0.c_2.a(_db);
      }

      @Override
      public p_2.b_2 f(x0.a_2 _db) {
        // These are the expected columns for SolreDor; the initial size 15 equals the column count.
        // The third argument mirrors NOT NULL. The fourth argument is 1 only on id, the PRIMARY
        // KEY column.
        final HashMap<String, e_2.a_2> _columnsSolreDor = new HashMap<String, e_2.a_2>(15);
        _columnsSolreDor.put("id", new e_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsSolreDor.put("name", new e_2.a_2("name", "TEXT", true, 0, null, 1));
        _columnsSolreDor.put("people", new e_2.a_2("people", "TEXT", true, 0, null, 1));
        _columnsSolreDor.put("source", new e_2.a_2("source", "TEXT", true, 0, null, 1));
        _columnsSolreDor.put("examples", new e_2.a_2("examples", "TEXT", true, 0, null, 1));
        _columnsSolreDor.put("same_src_solredor", new e_2.a_2("same_src_solredor", "TEXT", false, 0, null, 1));
        _columnsSolreDor.put("reference_solredor", new e_2.a_2("reference_solredor", "TEXT", false, 0, null, 1));
        _columnsSolreDor.put("descriptions", new e_2.a_2("descriptions", "TEXT", false, 0, null, 1));
        _columnsSolreDor.put("name_tr", new e_2.a_2("name_tr", "TEXT", true, 0, null, 1));
        _columnsSolreDor.put("people_tr", new e_2.a_2("people_tr", "TEXT", true, 0, null, 1));
        _columnsSolreDor.put("source_tr", new e_2.a_2("source_tr", "TEXT", true, 0, null, 1));
        _columnsSolreDor.put("examples_tr", new e_2.a_2("examples_tr", "TEXT", true, 0, null, 1));
        _columnsSolreDor.put("same_src_solredor_tr", new e_2.a_2("same_src_solredor_tr", "TEXT", false, 0, null, 1));
        _columnsSolreDor.put("reference_solredor_tr", new e_2.a_2("reference_solredor_tr", "TEXT", false, 0, null, 1));
        _columnsSolreDor.put("descriptions_tr", new e_2.a_2("descriptions_tr", "TEXT", false, 0, null, 1));
        final HashSet<e_2.b_2> _foreignKeysSolreDor = new HashSet<e_2.b_2>(0);
        final HashSet<e_2.d_2> _indicesSolreDor = new HashSet<e_2.d_2>(0);
        final e_2 _infoSolreDor = new e_2("SolreDor", _columnsSolreDor, _foreignKeysSolreDor, _indicesSolreDor);
        final e_2 _existingSolreDor = e_2.a(_db, "SolreDor");
        // The first table that differs ends f() here with false. The message carries both the
        // expected and the found descriptions, and the tables after it are not checked.
        if (!_infoSolreDor.equals(_existingSolreDor)) {
          return new p_2.b_2(false, "SolreDor(com.quavivo.poem.ui.model.SolreDor).\n"
                  + " Expected:\n" + _infoSolreDor + "\n"
                  + " Found:\n" + _existingSolreDor);
        }
        // Works has 27 columns. Only id, quotes_count and author_id are NOT NULL, matching the
        // CREATE statement.
        final HashMap<String, e_2.a_2> _columnsWorks = new HashMap<String, e_2.a_2>(27);
        _columnsWorks.put("id", new e_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsWorks.put("title", new e_2.a_2("title", "TEXT", false, 0, null, 1));
        _columnsWorks.put("quotes_count", new e_2.a_2("quotes_count", "INTEGER", true, 0, null, 1));
        _columnsWorks.put("author", new e_2.a_2("author", "TEXT", false, 0, null, 1));
        _columnsWorks.put("author_desc", new e_2.a_2("author_desc", "TEXT", false, 0, null, 1));
        _columnsWorks.put("author_id", new e_2.a_2("author_id", "INTEGER", true, 0, null, 1));
        _columnsWorks.put("dynasty", new e_2.a_2("dynasty", "TEXT", false, 0, null, 1));
        _columnsWorks.put("kind", new e_2.a_2("kind", "TEXT", false, 0, null, 1));
        _columnsWorks.put("kind_cn", new e_2.a_2("kind_cn", "TEXT", false, 0, null, 1));
        _columnsWorks.put("foreword", new e_2.a_2("foreword", "TEXT", false, 0, null, 1));
        _columnsWorks.put("content", new e_2.a_2("content", "TEXT", false, 0, null, 1));
        _columnsWorks.put("intro", new e_2.a_2("intro", "TEXT", false, 0, null, 1));
        _columnsWorks.put("annotation", new e_2.a_2("annotation", "TEXT", false, 0, null, 1));
        _columnsWorks.put("translation", new e_2.a_2("translation", "TEXT", false, 0, null, 1));
        _columnsWorks.put("master_comment", new e_2.a_2("master_comment", "TEXT", false, 0, null, 1));
        _columnsWorks.put("layout", new e_2.a_2("layout", "TEXT", false, 0, null, 1));
        _columnsWorks.put("title_tr", new e_2.a_2("title_tr", "TEXT", false, 0, null, 1));
        _columnsWorks.put("author_tr", new e_2.a_2("author_tr", "TEXT", false, 0, null, 1));
        _columnsWorks.put("author_desc_tr", new e_2.a_2("author_desc_tr", "TEXT", false, 0, null, 1));
        _columnsWorks.put("dynasty_tr", new e_2.a_2("dynasty_tr", "TEXT", false, 0, null, 1));
        _columnsWorks.put("kind_cn_tr", new e_2.a_2("kind_cn_tr", "TEXT", false, 0, null, 1));
        _columnsWorks.put("foreword_tr", new e_2.a_2("foreword_tr", "TEXT", false, 0, null, 1));
        _columnsWorks.put("content_tr", new e_2.a_2("content_tr", "TEXT", false, 0, null, 1));
        _columnsWorks.put("intro_tr", new e_2.a_2("intro_tr", "TEXT", false, 0, null, 1));
        _columnsWorks.put("annotation_tr", new e_2.a_2("annotation_tr", "TEXT", false, 0, null, 1));
        _columnsWorks.put("translation_tr", new e_2.a_2("translation_tr", "TEXT", false, 0, null, 1));
        _columnsWorks.put("master_comment_tr", new e_2.a_2("master_comment_tr", "TEXT", false, 0, null, 1));
        final HashSet<e_2.b_2> _foreignKeysWorks = new HashSet<e_2.b_2>(0);
        final HashSet<e_2.d_2> _indicesWorks = new HashSet<e_2.d_2>(0);
        final e_2 _infoWorks = new e_2("Works", _columnsWorks, _foreignKeysWorks, _indicesWorks);
        final e_2 _existingWorks = e_2.a(_db, "Works");
        if (!_infoWorks.equals(_existingWorks)) {
          return new p_2.b_2(false, "Works(com.quavivo.poem.ui.common.Works).\n"
                  + " Expected:\n" + _infoWorks + "\n"
                  + " Found:\n" + _existingWorks);
        }
        // Quotes has 12 columns. Only the INTEGER columns id, author_id and work_id are NOT NULL.
        final HashMap<String, e_2.a_2> _columnsQuotes = new HashMap<String, e_2.a_2>(12);
        _columnsQuotes.put("id", new e_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsQuotes.put("quote", new e_2.a_2("quote", "TEXT", false, 0, null, 1));
        _columnsQuotes.put("dynasty", new e_2.a_2("dynasty", "TEXT", false, 0, null, 1));
        _columnsQuotes.put("author_id", new e_2.a_2("author_id", "INTEGER", true, 0, null, 1));
        _columnsQuotes.put("author", new e_2.a_2("author", "TEXT", false, 0, null, 1));
        _columnsQuotes.put("kind", new e_2.a_2("kind", "TEXT", false, 0, null, 1));
        _columnsQuotes.put("work_id", new e_2.a_2("work_id", "INTEGER", true, 0, null, 1));
        _columnsQuotes.put("work_title", new e_2.a_2("work_title", "TEXT", false, 0, null, 1));
        _columnsQuotes.put("quote_tr", new e_2.a_2("quote_tr", "TEXT", false, 0, null, 1));
        _columnsQuotes.put("dynasty_tr", new e_2.a_2("dynasty_tr", "TEXT", false, 0, null, 1));
        _columnsQuotes.put("author_tr", new e_2.a_2("author_tr", "TEXT", false, 0, null, 1));
        _columnsQuotes.put("work_title_tr", new e_2.a_2("work_title_tr", "TEXT", false, 0, null, 1));
        final HashSet<e_2.b_2> _foreignKeysQuotes = new HashSet<e_2.b_2>(0);
        final HashSet<e_2.d_2> _indicesQuotes = new HashSet<e_2.d_2>(0);
        final e_2 _infoQuotes = new e_2("Quotes", _columnsQuotes, _foreignKeysQuotes, _indicesQuotes);
        final e_2 _existingQuotes = e_2.a(_db, "Quotes");
        if (!_infoQuotes.equals(_existingQuotes)) {
          return new p_2.b_2(false, "Quotes(com.quavivo.poem.ui.common.Quotes).\n"
                  + " Expected:\n" + _infoQuotes + "\n"
                  + " Found:\n" + _existingQuotes);
        }
        // Authors has 16 columns. All eight INTEGER columns are NOT NULL, and all eight TEXT
        // columns are nullable, including birth_year and death_year.
        final HashMap<String, e_2.a_2> _columnsAuthors = new HashMap<String, e_2.a_2>(16);
        _columnsAuthors.put("id", new e_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsAuthors.put("name", new e_2.a_2("name", "TEXT", false, 0, null, 1));
        _columnsAuthors.put("intro", new e_2.a_2("intro", "TEXT", false, 0, null, 1));
        _columnsAuthors.put("quotes_count", new e_2.a_2("quotes_count", "INTEGER", true, 0, null, 1));
        _columnsAuthors.put("dynasty", new e_2.a_2("dynasty", "TEXT", false, 0, null, 1));
        _columnsAuthors.put("birth_year", new e_2.a_2("birth_year", "TEXT", false, 0, null, 1));
        _columnsAuthors.put("death_year", new e_2.a_2("death_year", "TEXT", false, 0, null, 1));
        _columnsAuthors.put("works_count", new e_2.a_2("works_count", "INTEGER", true, 0, null, 1));
        _columnsAuthors.put("works_shi_count", new e_2.a_2("works_shi_count", "INTEGER", true, 0, null, 1));
        _columnsAuthors.put("works_ci_count", new e_2.a_2("works_ci_count", "INTEGER", true, 0, null, 1));
        _columnsAuthors.put("works_wen_count", new e_2.a_2("works_wen_count", "INTEGER", true, 0, null, 1));
        _columnsAuthors.put("works_qu_count", new e_2.a_2("works_qu_count", "INTEGER", true, 0, null, 1));
        _columnsAuthors.put("works_fu_count", new e_2.a_2("works_fu_count", "INTEGER", true, 0, null, 1));
        _columnsAuthors.put("name_tr", new e_2.a_2("name_tr", "TEXT", false, 0, null, 1));
        _columnsAuthors.put("intro_tr", new e_2.a_2("intro_tr", "TEXT", false, 0, null, 1));
        _columnsAuthors.put("dynasty_tr", new e_2.a_2("dynasty_tr", "TEXT", false, 0, null, 1));
        final HashSet<e_2.b_2> _foreignKeysAuthors = new HashSet<e_2.b_2>(0);
        final HashSet<e_2.d_2> _indicesAuthors = new HashSet<e_2.d_2>(0);
        final e_2 _infoAuthors = new e_2("Authors", _columnsAuthors, _foreignKeysAuthors, _indicesAuthors);
        final e_2 _existingAuthors = e_2.a(_db, "Authors");
        if (!_infoAuthors.equals(_existingAuthors)) {
          return new p_2.b_2(false, "Authors(com.quavivo.poem.ui.common.Authors).\n"
                  + " Expected:\n" + _infoAuthors + "\n"
                  + " Found:\n" + _existingAuthors);
        }
        // This is reached only when all four tables match, checked in the order SolreDor, Works,
        // Quotes, Authors.
        return new p_2.b_2(true, null);
      }

      @Override
      public void d(x0.a_2 _db) {
      }
    }, "d2b5f1595e460504eb58303a8357ab76", "4a548a9af46864a55c843590175b562a");
    final Context context2 = config.b;
    final String dbName2 = config.c;
    // A null context fails here with IllegalArgumentException before any helper is built. dbName2
    // is passed on without any check.
    if (context2 == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final x0.b_2.b_3 config2 = new x0.b_2.b_3(
            context2, dbName2, 
            _openCallback, false);
    final x0.b_2 _helper = config.a.a(config2);
      return _helper;
      }

      @Override
      public List<v0.b_2> f(Map<Class<? extends v0.a_2>, v0.a_2> _autoMigrationSpecs) {
    // There are no automatic migrations. The list is empty and, because it comes from
    // Arrays.asList, fixed-size, so callers cannot add to it.
    return Arrays.asList(new v0.b_2[0]);
  }

  @Override
  public Set<Class<? extends v0.a_2>> g() {
    // A new, empty, mutable set is returned on every call.
    return new HashSet<Class<? extends v0.a_2>>();
  }

  @Override
  public Map<Class<?>, List<Class<?>>> h() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Only PoemDao gets entries, and all four converter classes are registered against it.
    _typeConvertersMap.put(PoemDao.class, Arrays.asList(new Class<?>[]{SolreDorConverter.class, SolreDorExampleParser.class, SolreDorQuoteParser.class, JsonStringListParser.class}));
    return _typeConvertersMap;
  }

  /**
   * Builds at most one PoemDaoImpl2 per database instance. The unlocked first read skips the lock
   * once the DAO exists. The second check inside the lock stops two racing threads from each
   * building one.
   */
  @Override
  public PoemDao solreDorDao() {
    if (_solreDorDao != null) {
      return _solreDorDao;
    } else {
      synchronized(this) {
        if(_solreDorDao == null) {
          _solreDorDao = new PoemDaoImpl2(this);
        }
        return _solreDorDao;
      }
    }
  }
}
