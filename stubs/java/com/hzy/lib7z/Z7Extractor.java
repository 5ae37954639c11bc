/*
 * Any IOException, whether from reading the archive or writing a file, ends with onError and
 * ERROR_OPEN. All entries are counted for onGetFileNum before the first one is written.
 */
package com.hzy.lib7z;

import org.apache.commons.compress.archivers.sevenz.SevenZArchiveEntry;
import org.apache.commons.compress.archivers.sevenz.SevenZFile;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Stand-in for AndroidUn7zip's Z7Extractor (com.hzy.lib7z; no registry serves the library, and its
 * core is native): extracts a 7z archive with commons-compress, reporting through the same
 * callbacks, on the calling thread.
 */
public class Z7Extractor {
  public static final int RESULT_OK = 0;
  public static final int ERROR_OPEN = 1;

  public static int extractFile(String filePath, String outPath, IExtractCallback callback) {
    File outDir = new File(outPath);
    if (callback != null) {
      callback.onStart();
    }
    try (SevenZFile archive = SevenZFile.builder().setFile(new File(filePath)).get()) {
      int count = 0;
      for (SevenZArchiveEntry ignored : archive.getEntries()) {
        count++;
      }
      if (callback != null) {
        callback.onGetFileNum(count);
      }
      byte[] buffer = new byte[8192];
      SevenZArchiveEntry entry;
      while ((entry = archive.getNextEntry()) != null) {
        File target = new File(outDir, entry.getName());
        if (callback != null) {
          callback.onProgress(entry.getName(), entry.getSize());
        }
        if (entry.isDirectory()) {
          target.mkdirs();
          continue;
        }
        target.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(target)) {
          int n;
          while ((n = archive.read(buffer)) > 0) {
            out.write(buffer, 0, n);
          }
        }
      }
    } catch (IOException e) {
      if (callback != null) {
        callback.onError(ERROR_OPEN, String.valueOf(e.getMessage()));
      }
      return ERROR_OPEN;
    }
    if (callback != null) {
      callback.onSucceed();
    }
    return RESULT_OK;
  }
}
