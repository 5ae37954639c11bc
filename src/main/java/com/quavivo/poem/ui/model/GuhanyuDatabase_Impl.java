package com.quavivo.poem.ui.model;

import android.content.Context;

import androidx.appcompat.widget.l_2;
import androidx.room.InvalidationTracker;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import data.GuhanyuConverter;
import app.data.GuhanyuQuery;

import app.callbacks.h_2;
import app.callbacks.o_2;
import app.callbacks.p_2;

import w0.e_2;

/**
 * Holds the schema for the single Guhanyu table. The CREATE statement in a(), the column check in
 * f() and the table list in d() must agree, or a freshly created file fails f().
 */
public final class GuhanyuDatabase_Impl extends GuhanyuDatabase {
  /**
   * Only written under the lock in guhanyuDao(). It is volatile so that an unlocked read never
   * sees a half-built object.
   */
  public volatile GuhanyuQuery _guhanyuDao;

  @Override
  public InvalidationTracker d() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Guhanyu");
  }

  @Override
  public x0.b_2 e(h_2 config) {
    final p_2 _openCallback = new p_2(config, new p_2.a_2(2) {
      @Override
      public void a(x0.a_2 _db) {
        // All four columns are NOT NULL, matching the true third arguments in f(), and id is the
        // primary key.
        _db.t("CREATE TABLE IF NOT EXISTS `Guhanyu` (`id` INTEGER NOT NULL, `unicode` TEXT NOT NULL, `zi` TEXT NOT NULL, `contents` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.t("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The identity string must stay equal to the first string passed to p_2 after the
        // callback.
        _db.t("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7d5b8a1f1f805d70161d12a840a9eb65')");
      }

      @Override
      public void b(x0.a_2 _db) {
        List<o_2.b_2> _callbacks = GuhanyuDatabase_Impl.this.f;
        if (_callbacks != null) {
          // each registered callback must be non-null
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(GuhanyuDatabase_Impl.this.f.get(_i));
          }
        }
      }

      @Override
      public void c(x0.a_2 _db) {
        // The connection is stored before l(_db) runs, so code reached from l already sees it.
        GuhanyuDatabase_Impl.this.a = _db;
        GuhanyuDatabase_Impl.this.l(_db);
        List<o_2.b_2> _callbacks = GuhanyuDatabase_Impl.this.f;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(GuhanyuDatabase_Impl.this.f.get(_i));
          }
        }
      }

      @Override
      public void e(x0.a_2 _db) {
        w0.c_2.a(_db);
      }

      @Override
      public p_2.b_2 f(x0.a_2 _db) {
        // The initial size 4 equals the column count. Only id has 1 as its fourth argument,
        // matching its PRIMARY KEY.
        final HashMap<String, e_2.a_2> _columnsGuhanyu = new HashMap<String, e_2.a_2>(4);
        _columnsGuhanyu.put("id", new e_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsGuhanyu.put("unicode", new e_2.a_2("unicode", "TEXT", true, 0, null, 1));
        _columnsGuhanyu.put("zi", new e_2.a_2("zi", "TEXT", true, 0, null, 1));
        _columnsGuhanyu.put("contents", new e_2.a_2("contents", "TEXT", true, 0, null, 1));
        final HashSet<e_2.b_2> _foreignKeysGuhanyu = new HashSet<e_2.b_2>(0);
        final HashSet<e_2.d_2> _indicesGuhanyu = new HashSet<e_2.d_2>(0);
        final e_2 _infoGuhanyu = new e_2("Guhanyu", _columnsGuhanyu, _foreignKeysGuhanyu, _indicesGuhanyu);
        final e_2 _existingGuhanyu = e_2.a(_db, "Guhanyu");
        // Any difference returns false with both descriptions; true is returned only when the
        // Guhanyu table matches.
        if (!_infoGuhanyu.equals(_existingGuhanyu)) {
          return new p_2.b_2(false, "Guhanyu(com.quavivo.poem.ui.model.Guhanyu).\n"
                  + " Expected:\n" + _infoGuhanyu + "\n"
                  + " Found:\n" + _existingGuhanyu);
        }
        return new p_2.b_2(true, null);
      }

      @Override
      public void d(x0.a_2 _db) {
      }
    }, "7d5b8a1f1f805d70161d12a840a9eb65", "2f80211137fd718a0511e20c740f283e");
    final Context context2 = config.b;
    final String dbName2 = config.c;
    // A null context throws here before the helper is built.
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
    return Arrays.asList(new v0.b_2[0]);
  }

  @Override
  public Set<Class<? extends v0.a_2>> g() {
    return new HashSet<Class<? extends v0.a_2>>();
  }

  @Override
  public Map<Class<?>, List<Class<?>>> h() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // GuhanyuConverter is the only converter, and it is registered against GuhanyuQuery.
    _typeConvertersMap.put(GuhanyuQuery.class, Arrays.asList(new Class<?>[]{GuhanyuConverter.class}));
    return _typeConvertersMap;
  }

  @Override
  public GuhanyuQuery guhanyuDao() {
    // The unlocked read skips the lock once the object exists. The recheck under the lock keeps
    // two racing threads from each creating one.
    if (_guhanyuDao != null) {
      return _guhanyuDao;
    } else {
      synchronized(this) {
        if(_guhanyuDao == null) {
          _guhanyuDao = new l_2(this, 9);
        }
        return _guhanyuDao;
      }
    }
  }
}
