/*
 * Unlike MMKV, which returns one shared instance, each defaultMMKV call here builds a new instance
 * from the files on disk. An instance taken earlier keeps its old values after another instance's
 * puts. initialize ignores the context, and every put rewrites the whole file.
 */
package com.tencent.mmkv;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.Properties;
import java.util.zip.CRC32;

/**
 * Stand-in for MMKV (com.tencent:mmkv), whose native core does not load on the JVM host: the
 * members the app calls. As MMKV does, it keeps its data in files under the root given to
 * initialize: mmkv.default (here a properties file) and mmkv.default.crc (its CRC32), so values
 * persist across launches and the app's backup can copy the files.
 */
public class MMKV {
  private static String rootDir;

  private final File file;
  private final File crcFile;
  private final Properties values = new Properties();

  private MMKV(File file) {
    this.file = file;
    this.crcFile = new File(file.getPath() + ".crc");
    if (file.exists()) {
      try (InputStream in = new FileInputStream(file)) {
        values.load(in);
      } catch (IOException e) {
        values.clear();
      }
    }
  }

  public static String initialize(Context context, String root) {
    rootDir = root;
    return rootDir;
  }

  /** Reads the store from the current root's files. */
  public static MMKV defaultMMKV() {
    if (rootDir == null) {
      throw new IllegalStateException("You should Call MMKV.initialize() first.");
    }
    return new MMKV(new File(rootDir, "mmkv.default"));
  }

  public synchronized String getString(String key, String defValue) {
    return values.getProperty(key, defValue);
  }

  public synchronized boolean getBoolean(String key, boolean defValue) {
    String v = values.getProperty(key);
    return v == null ? defValue : Boolean.parseBoolean(v);
  }

  public synchronized int getInt(String key, int defValue) {
    String v = values.getProperty(key);
    return v == null ? defValue : Integer.parseInt(v);
  }

  public synchronized boolean putString(String key, String value) {
    if (value == null) values.remove(key); else values.setProperty(key, value);
    return save();
  }

  public boolean putBoolean(String key, boolean value) {
    return putString(key, String.valueOf(value));
  }

  public boolean putInt(String key, int value) {
    return putString(key, String.valueOf(value));
  }

  /**
   * Does nothing here, whereas MMKV drops its memory cache.
   */
  public void clearMemoryCache() {
  }

  public synchronized void clearAll() {
    values.clear();
    save();
  }

  private boolean save() {
    try {
      file.getParentFile().mkdirs();
      try (OutputStream out = new FileOutputStream(file)) {
        values.store(out, null);
      }
      CRC32 crc = new CRC32();
      crc.update(Files.readAllBytes(file.toPath()));
      Files.write(crcFile.toPath(), Long.toString(crc.getValue()).getBytes("UTF-8"));
      return true;
    } catch (IOException e) {
      return false;
    }
  }
}
