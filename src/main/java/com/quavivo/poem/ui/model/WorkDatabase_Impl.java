package com.quavivo.poem.ui.model;

import android.content.Context;

import androidx.room.InvalidationTracker;

import app.data.PoemDaoImpl;
import app.data.WorkDao;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.callbacks.h_2;
import app.callbacks.p_2;

import w0.e_2;

/**
 * Database implementation over four tables: Works, Quotes, Dynasties and Authors. Each table is
 * defined twice, once as SQL in a() and once as expected column maps in f(). Both copies and the
 * identity hash must change together.
 */
public final class WorkDatabase_Impl extends WorkDatabase {

    /**
     * The field is volatile so that a DAO published by one thread in getWorkDao is seen fully
     * built by other threads without taking the lock.
     */
    public volatile WorkDao _workDao;

    @Override
    public InvalidationTracker d() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // These names must match the CREATE TABLE statements exactly, and a table left out of this
        // list is not tracked. Both maps are empty because no shadow tables or views are declared.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Works","Quotes","Dynasties","Authors");
    }

    @Override
    public x0.b_2 e(h_2 configuration) {
        // The first hash string passed after this callback is the same literal that a() writes
        // into room_master_table. Edit both at once whenever any table definition changes.
        final p_2 _openCallback = new p_2(configuration, new p_2.a_2(2) {
            // Creates all tables and records the schema identity hash
            @Override
            public void a(x0.a_2 db) {
                // IF NOT EXISTS makes rerunning this harmless, but it never alters a table that
                // already exists. A changed column list therefore only reaches new databases, and
                // older files show up as mismatches in f().
                db.t("CREATE TABLE IF NOT EXISTS `Works` (`id` INTEGER NOT NULL, `title` TEXT, `quotes_count` INTEGER NOT NULL, `author` TEXT, `author_desc` TEXT, `author_id` INTEGER NOT NULL, `dynasty` TEXT, `kind` TEXT, `kind_cn` TEXT, `foreword` TEXT, `content` TEXT, `intro` TEXT, `annotation` TEXT, `translation` TEXT, `master_comment` TEXT, `layout` TEXT, `title_tr` TEXT, `author_tr` TEXT, `author_desc_tr` TEXT, `dynasty_tr` TEXT, `kind_cn_tr` TEXT, `foreword_tr` TEXT, `content_tr` TEXT, `intro_tr` TEXT, `annotation_tr` TEXT, `translation_tr` TEXT, `master_comment_tr` TEXT, PRIMARY KEY(`id`))");
                db.t("CREATE TABLE IF NOT EXISTS `Quotes` (`id` INTEGER NOT NULL, `quote` TEXT, `dynasty` TEXT, `author_id` INTEGER NOT NULL, `author` TEXT, `kind` TEXT, `work_id` INTEGER NOT NULL, `work_title` TEXT, `quote_tr` TEXT, `dynasty_tr` TEXT, `author_tr` TEXT, `work_title_tr` TEXT, PRIMARY KEY(`id`))");
                db.t("CREATE TABLE IF NOT EXISTS `Dynasties` (`id` INTEGER NOT NULL, `name` TEXT, `intro` TEXT, `start_year` INTEGER NOT NULL, `end_year` INTEGER NOT NULL, `name_tr` TEXT, `intro_tr` TEXT, PRIMARY KEY(`id`))");
                // birth_year and death_year are TEXT, while Dynasties stores start_year and
                // end_year as INTEGER NOT NULL. The expected maps in f() repeat these types.
                db.t("CREATE TABLE IF NOT EXISTS `Authors` (`id` INTEGER NOT NULL, `name` TEXT, `intro` TEXT, `quotes_count` INTEGER NOT NULL, `dynasty` TEXT, `birth_year` TEXT, `death_year` TEXT, `works_count` INTEGER NOT NULL, `works_shi_count` INTEGER NOT NULL, `works_ci_count` INTEGER NOT NULL, `works_wen_count` INTEGER NOT NULL, `works_qu_count` INTEGER NOT NULL, `works_fu_count` INTEGER NOT NULL, `name_tr` TEXT, `intro_tr` TEXT, `dynasty_tr` TEXT, PRIMARY KEY(`id`))");
                db.t("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The fixed id keeps exactly one row, so each run replaces the stored hash instead
                // of adding another row.
                db.t("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0dc5b28066856e606c66628a41117765')");
            }

            @Override
            public void b(x0.a_2 db) {
                // With no null entries this loop has no effect, and a null entry throws
                // NullPointerException.
                if (WorkDatabase_Impl.this.f != null) {
                    for (int _i = 0, _size = WorkDatabase_Impl.this.f.size(); _i < _size; _i++) {
                        Objects.requireNonNull(WorkDatabase_Impl.this.f.get(_i));
                    }
                }
            }

            // Keeps the opened database and initializes the database with it
            @Override
            public void c(x0.a_2 db) {
                // The field is assigned before l(db) runs, so code reached from that call already
                // sees the open database.
                WorkDatabase_Impl.this.a = db;
                WorkDatabase_Impl.this.l(db);
                if (WorkDatabase_Impl.this.f != null) {
                    for (int _i = 0, _size = WorkDatabase_Impl.this.f.size(); _i < _size; _i++) {
                        Objects.requireNonNull(WorkDatabase_Impl.this.f.get(_i));
                    }
                }
            }

            @Override
            public void e(x0.a_2 _db) {
                w0.c_2.a(_db);
            }

            // Compares each table in the database with the expected schema
            @Override
            public p_2.b_2 f(x0.a_2 _db) {
                // The capacity of 27 equals the number of columns. In each entry the third
                // argument is true exactly where a() declares NOT NULL, and the fourth is 1 only
                // for the primary key id. Any difference from the SQL makes the table compare
                // unequal.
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
                // Tables are checked in order and the first mismatch returns at once. The message
                // names only that table, and the tables after it are not examined.
                if (!_infoWorks.equals(_existingWorks)) {
                    return new p_2.b_2(false, "Works(com.quavivo.poem.ui.common.Works).\n"
                            + " Expected:\n" + _infoWorks + "\n"
                            + " Found:\n" + _existingWorks);
                }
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
                final HashMap<String, e_2.a_2> _columnsDynasties = new HashMap<String, e_2.a_2>(7);
                _columnsDynasties.put("id", new e_2.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsDynasties.put("name", new e_2.a_2("name", "TEXT", false, 0, null, 1));
                _columnsDynasties.put("intro", new e_2.a_2("intro", "TEXT", false, 0, null, 1));
                _columnsDynasties.put("start_year", new e_2.a_2("start_year", "INTEGER", true, 0, null, 1));
                _columnsDynasties.put("end_year", new e_2.a_2("end_year", "INTEGER", true, 0, null, 1));
                _columnsDynasties.put("name_tr", new e_2.a_2("name_tr", "TEXT", false, 0, null, 1));
                _columnsDynasties.put("intro_tr", new e_2.a_2("intro_tr", "TEXT", false, 0, null, 1));
                final HashSet<e_2.b_2> _foreignKeysDynasties = new HashSet<e_2.b_2>(0);
                final HashSet<e_2.d_2> _indicesDynasties = new HashSet<e_2.d_2>(0);
                final e_2 _infoDynasties = new e_2("Dynasties", _columnsDynasties, _foreignKeysDynasties, _indicesDynasties);
                final e_2 _existingDynasties = e_2.a(_db, "Dynasties");
                if (!_infoDynasties.equals(_existingDynasties)) {
                    return new p_2.b_2(false, "Dynasties(com.quavivo.poem.ui.common.Dynasties).\n"
                            + " Expected:\n" + _infoDynasties + "\n"
                            + " Found:\n" + _existingDynasties);
                }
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
                // This is reached only when all four tables match.
                return new p_2.b_2(true, null);
            }

            @Override
            public void d(x0.a_2 db) {
            }
        }, "0dc5b28066856e606c66628a41117765", "49d75ed22a1ef77c643d0d9571fb7ac7");
        final Context context = configuration.b;
        final String name = configuration.c;
        // A null context fails here with IllegalArgumentException before any helper is built,
        // while name is passed on unchecked.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final x0.b_2.b_3 _sqliteConfig = new x0.b_2.b_3(context, name, _openCallback, false);
        final x0.b_2 _helper = configuration.a.a(_sqliteConfig);
        return _helper;
    }

    @Override
    public List<v0.b_2> f(Map<Class<? extends v0.a_2>, v0.a_2> autoMigrationSpecsMap) {
        // No migrations are supplied, and the returned list is empty and fixed-size.
        return Arrays.asList();
    }

    @Override
    public Set<Class<? extends v0.a_2>> g() {
        final HashSet<Class<? extends v0.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends v0.a_2>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public Map<Class<?>, List<Class<?>>> h() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // WorkDao is registered with an empty list of converter classes.
        _typeConvertersMap.put(WorkDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public WorkDao getWorkDao() {
        // This is double-checked locking. The unsynchronized read serves the common case, and the
        // second check under the lock ensures at most one PoemDaoImpl per database object even
        // when threads race on the first call.
        if (_workDao != null) {
            return _workDao;
        } else {
            synchronized(this) {
                if(_workDao == null) {
                    _workDao = new PoemDaoImpl(this);
                }
                return _workDao;
            }
        }
    }
}
