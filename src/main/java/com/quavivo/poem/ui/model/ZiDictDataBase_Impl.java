/*
 * Builds the f.t.a.c database object for a schema with the single table ZiDictDbItem. e() wraps an
 * anonymous k_2.a callback and two hash strings in a k_2 and passes it, with the configuration's
 * context and name, to configuration.a. The callback creates, drops and checks that table and
 * stores the opened db in a_4. getDictDao creates one DictDao_Impl bound to this instance on first
 * use and reuses it afterwards.
 */
package com.quavivo.poem.ui.model;

import android.content.Context;

import app.data.local.db.dao.DictDao;
import app.data.local.db.dao.DictDao_Impl;

import f.r.i_2;
import f.r.j_2;
import f.r.k_2;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class ZiDictDataBase_Impl extends ZiDictDataBase {
   /**
    * Volatile so the unlocked read in getDictDao sees a fully built DictDao_Impl written by
    * another thread under the lock.
    */
   public volatile DictDao _dictDao;


   @Override
   public f.t.a.c e(f.r.c configuration) {
      // The first hash string equals the value a() writes into row 42 of room_master_table.
      k_2 _openCallback = new k_2(configuration, new k_2.a(1) {
         @Override
         public void b(f.t.a.b_2 db) {
            db.x("DROP TABLE IF EXISTS `ZiDictDbItem`");
            // Entries are only checked to be non-null: a null entry throws NullPointerException,
            // and a null list skips the loop.
            List<j_2.b_2> list = ZiDictDataBase_Impl.this.g;
            if (list != null) {
               int size = list.size();
               for (int i = 0; i < size; i++) {
                  Objects.requireNonNull(ZiDictDataBase_Impl.this.g.get(i));
               }
            }
         }

         @Override
         public void c(f.t.a.b_2 db) {
            List<j_2.b_2> list = ZiDictDataBase_Impl.this.g;
            if (list != null) {
               int size = list.size();
               for (int i = 0; i < size; i++) {
                  Objects.requireNonNull(ZiDictDataBase_Impl.this.g.get(i));
               }
            }
         }

         @Override
         public void d(f.t.a.b_2 db) {
            ZiDictDataBase_Impl.this.a_4 = db;
            ZiDictDataBase_Impl.this.k(db);
            List<j_2.b_2> list = ZiDictDataBase_Impl.this.g;
            if (list != null) {
               int size = list.size();
               for (int i = 0; i < size; i++) {
                  Objects.requireNonNull(ZiDictDataBase_Impl.this.g.get(i));
               }
            }
         }

         @Override
         public void a(f.t.a.b_2 db) {
            // zi is the primary key without AUTOINCREMENT, so every row must supply its own unique
            // zi value.
            db.x("CREATE TABLE IF NOT EXISTS `ZiDictDbItem` (`zi` INTEGER NOT NULL, `pronunciation` TEXT NOT NULL, `meaning` TEXT NOT NULL, `note` TEXT NOT NULL, PRIMARY KEY(`zi`))");
            db.x("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            db.x("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd09ba407e45d1fc950e7dd475376e404')");
         }

         @Override
         public void e(f.t.a.b_2 db) {
         }

         @Override
         public void f(f.t.a.b_2 db) {
            f.r.p.b_2.a(db);
         }

         @Override
         public k_2.b_2 g(f.t.a.b_2 db) {
            // Compares the expected table layout with the one found in the database
            HashMap<String, f.r.p.c.a> hashMap = new HashMap<>(4);
            // true on all four columns matches the NOT NULL columns in a(), and 1 marks zi as the
            // only primary key column.
            hashMap.put("zi", new f.r.p.c.a("zi", "INTEGER", true, 1, null, 1));
            hashMap.put("pronunciation", new f.r.p.c.a("pronunciation", "TEXT", true, 0, null, 1));
            hashMap.put("meaning", new f.r.p.c.a("meaning", "TEXT", true, 0, null, 1));
            hashMap.put("note", new f.r.p.c.a("note", "TEXT", true, 0, null, 1));
            HashSet<f.r.p.c.b_2> foreignKeys = new HashSet<>(0);
            HashSet<f.r.p.c.d> indices = new HashSet<>(0);
            f.r.p.c tableInfo = new f.r.p.c("ZiDictDbItem", hashMap, foreignKeys, indices);
            f.r.p.c existingInfo = f.r.p.c.a(db, "ZiDictDbItem");
            // A mismatch returns false with both layouts in the message.
            if (!tableInfo.equals(existingInfo)) {
               return new k_2.b_2(false, "ZiDictDbItem(com.quavivo.poem.ui.model.ZiDictDbItem).\n Expected:\n" + tableInfo + "\n Found:\n" + existingInfo);
            }
            return new k_2.b_2(true, null);
         }
      }, "d09ba407e45d1fc950e7dd475376e404", "2b895131d478d7814cc7518aae0c84e6");
      Context context = configuration.b;
      String name = configuration.c;
      // A null context ends in IllegalArgumentException below.
      if (context != null) {
         f.t.a.c.b_2 sqliteConfig = new f.t.a.c.b_2(context, name, _openCallback, false);
         return configuration.a.a(sqliteConfig);
      }
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
   }


   @Override
   public Map<Class<?>, List<Class<?>>> g() {
      // DAO classes mapped to the type converters they require
      HashMap map = new HashMap();
      // Converters is the one converter class listed, and only for DictDao.
      map.put(DictDao.class, Arrays.asList(Converters.class));
      return map;
   }


   @Override
   public i_2 d() {
      HashMap<String, String> hashMap = new HashMap<>(0);
      HashMap<String, Set<String>> hashMap2 = new HashMap<>(0);
      return new i_2(this, hashMap, hashMap2,  "ZiDictDbItem");
   }

   @Override
   public DictDao getDictDao() {
      // Once set, the field is returned without taking the lock.
      if (_dictDao != null) {
         return _dictDao;
      }

      synchronized (this) {
         // Checked again under the lock so two threads that both saw null create only one
         // DictDao_Impl.
         if (_dictDao == null) {
            _dictDao = new DictDao_Impl(this);
         }
         return _dictDao;
      }
   }
}
