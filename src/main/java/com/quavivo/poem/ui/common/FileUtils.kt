/*
 * Moves bytes between streams and files: a byte-shifting copy, an HTTP download with progress
 * callbacks, and readers that turn a raw resource or a file under filesDir/data into one string.
 * FileUtils repeats the top-level functions as object members that delegate to them unchanged.
 */
package com.quavivo.poem.ui.common

import android.content.Context
import android.os.Build
import app.rhyme2.PlaybackListener
import java.io.BufferedInputStream
import java.io.BufferedReader
import java.io.DataOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import javax.net.ssl.HttpsURLConnection

fun copyDecrypted(input: InputStream, dst: File) {
    input.use { `in` ->
        dst.outputStream().use { out ->
            val buffer = ByteArray(1024)
            while (true) {
                val length = `in`.read(buffer)
                if (length <= 0) break
                // Each stored byte is shifted up by one; undo the shift.
                for (i in 0 until length) {
                    val b = buffer[i].toInt()
                    // Subtracts one from the signed byte and wraps through toByte; for example,
                    // 0x01 gives 0x00, 0x00 gives 0xff, and 0x80 (-128) gives -129, which
                    // truncates to 0x7f.
                    val xorVal = if (b == 0) 0xff else b - 1
                    buffer[i] = xorVal.toByte()
                }
                out.write(buffer, 0, length)
            }
        }
    }
}

fun downloadFile(urlPath: String, outputFile: File, listener: PlaybackListener?): Boolean {
    var connection: HttpURLConnection? = null
    var inputStream: InputStream? = null
    var input: BufferedInputStream? = null
    var out: DataOutputStream? = null
    try {
        val url = URL(urlPath)
        connection = url.openConnection() as HttpURLConnection
        // The length comes from the response header before the body is read; it is -1 when the
        // server sends none, and it is passed to onRange as it is.
        val totalLength = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            connection!!.contentLengthLong
        } else {
            connection!!.contentLength.toLong()
        }
        var readSize = 0L
        inputStream = connection.inputStream
        val bufferSize = 1024 * 128
        input = BufferedInputStream(inputStream, bufferSize)
        out = DataOutputStream(FileOutputStream(outputFile))
        val buffer = ByteArray(bufferSize / 2)
        var len: Int
        while (true) {
            len = input.read(buffer)
            if (len <= 0) {
                break
            }
            out.write(buffer, 0, len)
            readSize += len.toLong()
            // Reports the running byte total after each chunk of up to 64 KiB, half the 128 KiB
            // stream buffer.
            listener?.onRange(readSize, totalLength)
        }
        return true
    } catch (e: IOException) {
        e.printStackTrace()
        listener?.onComplete()
        return false
    } finally {
        // Runs on both outcomes; errors while closing are swallowed, so they cannot replace the
        // return value or the exception already thrown.
        connection?.disconnect()
        try {
            out?.flush()
            out?.close()
            input?.close()
            inputStream?.close()
        } catch (ignored: Exception) {
        }
    }
}

fun openDataFile(context: Context, fileName: String): InputStream {
    val file = File(context.filesDir, "data/$fileName")
    return file.inputStream()
}
fun readRawResource(context: Context, id: Int): String {
    val inputStream = context.resources.openRawResource(id)
    return readStream(inputStream)
}

fun readDataFile(context: Context, fileName: String): String {
    try {
        val inputStream = openDataFile(context, fileName)
        return readStream(inputStream)
    }
    catch (ex: Exception) {
        // Any failure, including a missing file, yields an empty string instead of an exception.
        return ""
    }
}

fun readStream(inputStream: InputStream): String {
    val sb = StringBuilder()
    try {
        val br = BufferedReader(InputStreamReader(inputStream))
        while (true) {
            // readLine drops line terminators and nothing is appended between lines, so the text
            // a, newline, b comes back as ab.
            val line = br.readLine() ?: break
            sb.append(line)
        }
        br.close()
        inputStream.close()
    } catch (e: Exception) {
        // On a read error the text gathered so far is returned.
        e.printStackTrace()
    }
    return sb.toString()
}

/** The functions above, under the object name most callers import. */
object FileUtils {
    fun copyDecrypted(input: InputStream, dst: File) = com.quavivo.poem.ui.common.copyDecrypted(input, dst)
    fun downloadFile(urlPath: String, outputFile: File, listener: PlaybackListener?) =
        com.quavivo.poem.ui.common.downloadFile(urlPath, outputFile, listener)
    fun readRawResource(context: Context, id: Int) = com.quavivo.poem.ui.common.readRawResource(context, id)
    fun readRawText(context: Context, id: Int) = com.quavivo.poem.ui.common.readRawResource(context, id)
    fun readDataFile(context: Context, fileName: String) = com.quavivo.poem.ui.common.readDataFile(context, fileName)
}
