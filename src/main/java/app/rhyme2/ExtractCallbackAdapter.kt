/*
 * Gives empty bodies for three extraction callbacks so subclasses override only what they need.
 */
package app.rhyme2

import com.hzy.lib7z.IExtractCallback

abstract class ExtractCallbackAdapter : IExtractCallback {
    override fun onGetFileNum(fileNum: Int) {
    }

    override fun onProgress(name: String, size: Long) {
    }

    override fun onStart() {
    }
}
