package com.quavivo.poem.ui.create;

import android.content.Context;

import androidx.room.InvalidationTracker;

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

import app.callbacks.h_2;
import app.callbacks.o_2;
import app.callbacks.p_2;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CreationDatabase_Impl extends CreationDatabase {
  public volatile CreationWorkDao _creationDao;

  @Override
  public InvalidationTracker d() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only the CreationWork table is tracked for invalidation. There are no shadow tables or view
    // tables.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "CreationWork");
  }

  @Override
  public x0.b_2 e(h_2 config) {
    final p_2 _openHelper = new p_2(config, new p_2.a_2(1) {
      @Override
      public void a(x0.a_2 _db) {
        // This statement and the expected column map in f must agree. Otherwise the check at the
        // end of f reports the table as invalid.
        _db.t("CREATE TABLE IF NOT EXISTS `CreationWork` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `kind` TEXT NOT NULL, `createTime` TEXT NOT NULL, `updateTime` TEXT NOT NULL, `contents` TEXT NOT NULL, `selectedYunBu` TEXT, `selectedCipai` TEXT, `cipai` TEXT, `forword` TEXT, `author` TEXT, `preface` TEXT, `notes` TEXT, `postface` TEXT, `deleted` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.t("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 stores the identity hash. The same hash is passed to the helper below, so both
        // must change together when the schema changes.
        _db.t("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '35f008fd60551e27a97a0e2ae177b591')");
      }

      @Override
      public void b(x0.a_2 _db) {
        List<o_2.b_2> _callbacks = CreationDatabase_Impl.this.f;
        if (_callbacks != null) {
          // Each registered callback must be non-null
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            // The callbacks are not invoked here. A null entry makes requireNonNull throw a
            // NullPointerException while the database opens.
            Objects.requireNonNull(CreationDatabase_Impl.this.f.get(_i));
          }
        }
      }

      @Override
      public void c(x0.a_2 _db) {
        // The opened database is stored in field a before l runs and before the callbacks are
        // checked.
        CreationDatabase_Impl.this.a = _db;
        CreationDatabase_Impl.this.l(_db);
        List<o_2.b_2> _callbacks = CreationDatabase_Impl.this.f;
        if (_callbacks != null) {
          // Each registered callback must be non-null
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(CreationDatabase_Impl.this.f.get(_i));
          }
        }
      }

      @Override
      public void e(x0.a_2 _db) {
        w0.c_2.a(_db);
      }

      @Override
      public p_2.b_2 f(x0.a_2 _db) {
        // Lists all 15 columns from the CREATE statement, with the same types. The columns
        // declared NOT NULL there are passed true here, and only id is given 1 in the fourth
        // argument.
        final HashMap<String, w0.e_2.a_2> _columnsCreationWork = new HashMap<String, w0.e_2.a_2>(15);
        _columnsCreationWork.put("id", new w0.e_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsCreationWork.put("title", new w0.e_2.a_2("title", "TEXT", true, 0, null, 1));
        _columnsCreationWork.put("kind", new w0.e_2.a_2("kind", "TEXT", true, 0, null, 1));
        _columnsCreationWork.put("createTime", new w0.e_2.a_2("createTime", "TEXT", true, 0, null, 1));
        _columnsCreationWork.put("updateTime", new w0.e_2.a_2("updateTime", "TEXT", true, 0, null, 1));
        _columnsCreationWork.put("contents", new w0.e_2.a_2("contents", "TEXT", true, 0, null, 1));
        _columnsCreationWork.put("selectedYunBu", new w0.e_2.a_2("selectedYunBu", "TEXT", false, 0, null, 1));
        _columnsCreationWork.put("selectedCipai", new w0.e_2.a_2("selectedCipai", "TEXT", false, 0, null, 1));
        _columnsCreationWork.put("cipai", new w0.e_2.a_2("cipai", "TEXT", false, 0, null, 1));
        _columnsCreationWork.put("forword", new w0.e_2.a_2("forword", "TEXT", false, 0, null, 1));
        _columnsCreationWork.put("author", new w0.e_2.a_2("author", "TEXT", false, 0, null, 1));
        _columnsCreationWork.put("preface", new w0.e_2.a_2("preface", "TEXT", false, 0, null, 1));
        _columnsCreationWork.put("notes", new w0.e_2.a_2("notes", "TEXT", false, 0, null, 1));
        _columnsCreationWork.put("postface", new w0.e_2.a_2("postface", "TEXT", false, 0, null, 1));
        _columnsCreationWork.put("deleted", new w0.e_2.a_2("deleted", "INTEGER", true, 0, null, 1));
        final HashSet<w0.e_2.b_2> _foreignKeysCreationWork = new HashSet<w0.e_2.b_2>(0);
        final HashSet<w0.e_2.d_2> _indicesCreationWork = new HashSet<w0.e_2.d_2>(0);
        final w0.e_2 _infoCreationWork = new w0.e_2("CreationWork", _columnsCreationWork, _foreignKeysCreationWork, _indicesCreationWork);
        final w0.e_2 _existingCreationWork = w0.e_2.a(_db, "CreationWork");
        // The table read from the database must equal the expected one. On a mismatch, both are
        // placed into the failure message.
        if (!_infoCreationWork.equals(_existingCreationWork)) {
          return new p_2.b_2(false, "CreationWork(com.quavivo.poem.ui.create.CreationWork).\n"
                  + " Expected:\n" + _infoCreationWork + "\n"
                  + " Found:\n" + _existingCreationWork);
        }
        return new p_2.b_2(true, null);
      }

      @Override
      public void d(x0.a_2 _db) {
      }
    }, "35f008fd60551e27a97a0e2ae177b591", "7f7f389ca4cb335659fd57a8ed759e10");
    final Context _context = config.b;
    final String _name = config.c;
    // A null context in the configuration throws before any helper configuration is built.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final x0.b_2.b_3 _sqliteConfig = new x0.b_2.b_3(_context, _name, _openHelper, false);
    return config.a.a(_sqliteConfig);
  }

  @Override
  public List<v0.b_2> f(Map<Class<? extends v0.a_2>, v0.a_2> autoMigrationSpecs) {
    // No auto-migrations are declared, so this list is always empty.
    return Arrays.asList(new v0.b_2[0]);
  }

  @Override
  public Set<Class<? extends v0.a_2>> g() {
    return new HashSet<>();
  }

  @Override
  public Map<Class<?>, List<Class<?>>> h() {
    final HashMap _typeConvertersMap = new HashMap();
    // The DAO relies on DateConverter.
    _typeConvertersMap.put(CreationWorkDao.class, Arrays.asList(new Class[]{DateConverter.class}));
    return _typeConvertersMap;
  }

  @Override
  public CreationWorkDao getDao() {
    // Double-checked locking. The volatile field lets the unlocked read see a fully built DAO, and
    // the lock ensures only one CreationWorkDaoImpl is created.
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
}
