/*
 * Builds the f.t.a.c database object for a schema of one table, YunShuZiItem. e() wraps an
 * anonymous k_2.a callback and two hash strings in a k_2, then hands it with the configuration's
 * context and name to configuration.a. The callback's a() creates the table and room_master_table,
 * b() drops the table, d() keeps the opened db in a_4 before calling k(db), and g() checks the
 * live table against ten expected columns.
 */
package com.quavivo.poem.ui.model;

import android.content.Context;

import app.data.local.db.dao.YunShuZiItemDao;

import f.r.i_2;
import f.r.j_2;
import f.r.k_2;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class YunShuItemDatabase_Impl extends YunShuItemDatabase {
   @Override
   public f.t.a.c e(f.r.c configuration) {
   // The first hash string is the same value that a() stores in row 42 of room_master_table.
   k_2 _openCallback = new k_2(configuration, new k_2.a(1) {
         @Override
         public void b(f.t.a.b_2 db) {
            // Only YunShuZiItem is dropped; room_master_table and its hash row stay.
            db.x("DROP TABLE IF EXISTS `YunShuZiItem`");
            // Each listed entry is only checked to be non-null, so a null entry throws
            // NullPointerException and a null list skips the loop.
            List<j_2.b_2> list = YunShuItemDatabase_Impl.this.g;
            if (list != null) {
               int size = list.size();
               for (int i = 0; i < size; i++) {
                  Objects.requireNonNull(YunShuItemDatabase_Impl.this.g.get(i));
               }
            }
         }

         @Override
         public void c(f.t.a.b_2 db) {
            List<j_2.b_2> list = YunShuItemDatabase_Impl.this.g;
            if (list != null) {
               int size = list.size();
               for (int i = 0; i < size; i++) {
                  Objects.requireNonNull(YunShuItemDatabase_Impl.this.g.get(i));
               }
            }
         }

         @Override
         public void d(f.t.a.b_2 db) {
            YunShuItemDatabase_Impl.this.a_4 = db;
            YunShuItemDatabase_Impl.this.k(db);
            List<j_2.b_2> list = YunShuItemDatabase_Impl.this.g;
            if (list != null) {
               int size = list.size();
               for (int i = 0; i < size; i++) {
                  Objects.requireNonNull(YunShuItemDatabase_Impl.this.g.get(i));
               }
            }
         }

         @Override
         public void a(f.t.a.b_2 db) {
            // These columns must agree with the map in g(): NOT NULL everywhere except commentCHT
            // and commentCHS, with id the sole autoincrement key.
            db.x("CREATE TABLE IF NOT EXISTS `YunShuZiItem` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sheng` TEXT NOT NULL, `yun` TEXT NOT NULL, `ziCHT` INTEGER NOT NULL, `ziCHS` INTEGER NOT NULL, `commentCHT` TEXT, `commentCHS` TEXT, `piZi` INTEGER NOT NULL, `level` INTEGER NOT NULL, `commonLevel` INTEGER NOT NULL)");
            db.x("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // OR REPLACE keeps a single row with id 42, so a repeat run overwrites the hash
            // instead of failing on the key.
            db.x("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5bdb9cac69130895c332f066da00c012')");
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
            HashMap<String, f.r.p.c.a> hashMap = new HashMap<>(10);
            // The boolean is true exactly for the NOT NULL columns in a(), and the fourth argument
            // is 1 only for id, the primary key; commentCHT gets false and 0.
            hashMap.put("id", new f.r.p.c.a("id", "INTEGER", true, 1, null, 1));
            hashMap.put("sheng", new f.r.p.c.a("sheng", "TEXT", true, 0, null, 1));
            hashMap.put("yun", new f.r.p.c.a("yun", "TEXT", true, 0, null, 1));
            hashMap.put("ziCHT", new f.r.p.c.a("ziCHT", "INTEGER", true, 0, null, 1));
            hashMap.put("ziCHS", new f.r.p.c.a("ziCHS", "INTEGER", true, 0, null, 1));
            hashMap.put("commentCHT", new f.r.p.c.a("commentCHT", "TEXT", false, 0, null, 1));
            hashMap.put("commentCHS", new f.r.p.c.a("commentCHS", "TEXT", false, 0, null, 1));
            hashMap.put("piZi", new f.r.p.c.a("piZi", "INTEGER", true, 0, null, 1));
            hashMap.put("level", new f.r.p.c.a("level", "INTEGER", true, 0, null, 1));
            hashMap.put("commonLevel", new f.r.p.c.a("commonLevel", "INTEGER", true, 0, null, 1));
            HashSet<f.r.p.c.b_2> foreignKeys = new HashSet<>(0);
            HashSet<f.r.p.c.d> indices = new HashSet<>(0);
            f.r.p.c tableInfo = new f.r.p.c("YunShuZiItem", hashMap, foreignKeys, indices);
            f.r.p.c existingInfo = f.r.p.c.a(db, "YunShuZiItem");
            // Any difference gives false with a message showing both layouts; only an equal layout
            // gives true with no message.
            if (!tableInfo.equals(existingInfo)) {
               return new k_2.b_2(false, "YunShuZiItem(com.quavivo.poem.ui.model.YunShuZiItem).\n Expected:\n" + tableInfo + "\n Found:\n" + existingInfo);
            }
            return new k_2.b_2(true, null);
         }
      }, "5bdb9cac69130895c332f066da00c012", "0d1b938dab1838a7989e19210e99e561");
      Context context = configuration.b;
      String name = configuration.c;
      // A null context is rejected with IllegalArgumentException before any f.t.a.c.b_2 is built.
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
      // YunShuZiItemDao gets an empty list, unlike DictDao, which lists Converters.
      map.put(YunShuZiItemDao.class, Collections.emptyList());
      return map;
   }


   @Override
   public i_2 d() {
      HashMap<String, String> hashMap = new HashMap<>(0);
      HashMap<String, Set<String>> hashMap2 = new HashMap<>(0);
      return new i_2(this, hashMap, hashMap2,  "YunShuZiItem");
   }
}
