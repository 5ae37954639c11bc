package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for MMKV (com.tencent:mmkv), whose native core does not load on the JVM host: the
 * members the app calls, kept in the host's SharedPreferences so values persist across launches.
 */
public class MMKV {
  private static Context appContext;
  private static String rootDir;

  private final SharedPreferences prefs;

  private MMKV(SharedPreferences prefs) {
    this.prefs = prefs;
  }

  public static String initialize(Context context, String root) {
    appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    rootDir = root;
    return rootDir;
  }

  public static MMKV defaultMMKV() {
    if (appContext == null) {
      throw new IllegalStateException("You should Call MMKV.initialize() first.");
    }
    return new MMKV(appContext.getSharedPreferences("mmkv.default", Context.MODE_PRIVATE));
  }

  public String getString(String key, String defValue) {
    return prefs.getString(key, defValue);
  }

  public boolean getBoolean(String key, boolean defValue) {
    return prefs.getBoolean(key, defValue);
  }

  public int getInt(String key, int defValue) {
    return prefs.getInt(key, defValue);
  }

  public boolean putString(String key, String value) {
    prefs.edit().putString(key, value).apply();
    return true;
  }

  public boolean putBoolean(String key, boolean value) {
    prefs.edit().putBoolean(key, value).apply();
    return true;
  }

  public boolean putInt(String key, int value) {
    prefs.edit().putInt(key, value).apply();
    return true;
  }

  public void clearMemoryCache() {
  }

  public void clearAll() {
    prefs.edit().clear().commit();
  }
}
