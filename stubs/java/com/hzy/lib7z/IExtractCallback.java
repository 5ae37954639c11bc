/*
 * Z7Extractor here calls onStart, onGetFileNum, one onProgress per entry, then onSucceed or
 * onError.
 */
package com.hzy.lib7z;

/**
 * Stand-in for AndroidUn7zip's IExtractCallback (com.hzy.lib7z; no registry serves the library):
 * the callbacks Z7Extractor reports an extraction through.
 */
public interface IExtractCallback {
  void onStart();

  void onGetFileNum(int fileNum);

  void onProgress(String name, long size);

  void onError(int errorCode, String message);

  void onSucceed();
}
