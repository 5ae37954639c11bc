/*
 * Moves bytes between local files and document URIs, either unchanged or XOR-encoded with 0x40,
 * and also computes an MD5 digest, reads URI text and formats durations. The two encoding writers,
 * copyFile and writeEncryptedToUri, apply the same per-byte XOR, so passing encoded output through
 * either again restores the original bytes. URI targets and sources are opened through the content
 * resolver of App.instance, so that instance must exist before any URI method runs. Errors inside
 * the copy and read loops are caught and turned into a false, null or empty return.
 */
package app.rhyme2

import android.util.Base64
import com.quavivo.poem.App
import com.quavivo.poem.ui.common.readStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.OutputStream
import java.security.DigestInputStream
import java.security.MessageDigest
import java.util.concurrent.TimeUnit
import androidx.documentfile.provider.DocumentFile

object FileUtils {
    /**
     * Replaces dst with an XOR-encoded copy of src. An existing dst is deleted and recreated;
     * otherwise missing parent directories are created first. Returns false when src is absent or
     * a stream error occurs.
     */
    fun copyFile(src: File, dst: File): Boolean {
        if (!src.exists()) return false
        if (dst.exists()) {
            dst.delete()
        } else {
            if (dst.parentFile?.exists() == false) {
                dst.parentFile?.mkdirs()
            }
        }
        dst.createNewFile()
        var input: FileInputStream? = null
        var out: FileOutputStream? = null
        try {
            input = FileInputStream(src)
            out = FileOutputStream(dst)
            val buffer = ByteArray(1024)

            // Every byte is XORed with 0x40 while copying.
            var n = input.read(buffer)
            // A read of 0 or -1 ends the loop. Only the first n bytes of the buffer are
            // transformed and written, so a short final read never writes stale bytes left from
            // the previous chunk.
            while (n > 0) {
                for (i in 0 until n) {
                    buffer[i] = (buffer[i].toInt() xor 0x40).toByte()
                }
                out.write(buffer, 0, n)
                n = input.read(buffer)
            }
            out.flush()
            return true
        } catch (e: Exception) {
            println("error ${e.message}")
            return false
        } finally {
            // Closing in finally releases both streams on the success path and the exception path
            // alike.
            if (input != null) {
                input.close()
            }
            if (out != null) {
                out.close()
            }
        }
    }

    /**
     * Writes the XOR-encoded bytes of file to the target of source. Returns false if file is
     * missing, if no output stream opens for source, or on any I/O error.
     */
    fun writeEncryptedToUri(file: File, source: DocumentFile): Boolean {
        if (!file.exists()) return false
        var input: FileInputStream? = null
        var out: OutputStream? = null
        try {
            input = FileInputStream(file)
            // A null stream returns false. That return still runs finally, which closes input.
            out = App.instance.contentResolver.openOutputStream(source.uri)
                ?: return false
            val buffer = ByteArray(1024)

            // Every byte is XORed with 0x40 while writing.
            var n = input.read(buffer)
            while (n > 0) {
                for (i in 0 until n) {
                    buffer[i] = (buffer[i].toInt() xor 0x40).toByte()
                }
                out.write(buffer, 0, n)
                n = input.read(buffer)
            }
            out.flush()
            return true
        } catch (e: Exception) {
            println("error ${e.message}")
            return false
        } finally {
            input?.close()
            out?.close()
        }
    }

    /**
     * Copies src to the document's URI byte for byte, with no XOR, through a 2 KB buffer. Returns
     * false when source is null, when no output stream opens, or on any exception, including a
     * missing src.
     */
    fun copyToUri(src: File, source: DocumentFile?): Boolean {
        var input: FileInputStream? = null
        var out: OutputStream? = null
        return try {
            // Returning here still runs finally, but both streams are still null at that point, so
            // nothing is closed.
            if (source == null) return false
            input = FileInputStream(src)
            out = App.instance.contentResolver.openOutputStream(source.uri)
                ?: return false
            val buffer = ByteArray(1024 * 2)
            var n = input.read(buffer)
            while (n > 0) {
                out.write(buffer, 0, n)
                n = input.read(buffer)
            }
            out.flush()
            return true
        } catch (e: Exception) {
            false
        } finally {
            input?.close()
            out?.close()
        }
    }

    /**
     * Hashes the whole file with MD5 and returns the 16-byte digest as a 24-character Base64
     * string with no line breaks. Returns null on any error.
     */
    fun md5Base64(file: File): String? {
        var fis: FileInputStream? = null
        var dis: DigestInputStream? = null
        return try {
            fis = FileInputStream(file)
            val md = MessageDigest.getInstance("MD5")
            dis = DigestInputStream(fis, md)
            val buffer = ByteArray(8192)
            // Reading is what drives the digest: every byte passing through dis updates md, so the
            // buffer contents themselves are thrown away.
            while (dis.read(buffer) > 0) continue
            var md5 = dis.messageDigest.digest()
            md5 = Base64.encode(md5, Base64.NO_WRAP)
            fis.channel.position(0)
            String(md5)
        } catch (e: Exception) {
            null
        } finally {
            dis?.close()
            fis?.close()
        }
    }

    /**
     * Returns the document's full text via readStream. Returns an empty string when no input
     * stream opens or any exception occurs, so an empty file and a failure look the same to
     * callers.
     */
    fun readUriText(source: DocumentFile): String {
        try {
            val ins = App.instance.contentResolver.openInputStream(source.uri)
                ?: return ""
            return readStream(ins)
        } catch (e: Exception) {
            return ""
        }
    }

    // Formats a duration in milliseconds as mm:ss.
    fun formatDuration(millis: Long): String {
        // Example: 125000 ms gives 2 minutes and 125 - 120 = 5 seconds, so "02:05". Minutes never
        // roll over into hours, so 3725000 ms gives "62:05".
        val unit = TimeUnit.MILLISECONDS
        return String.format(
            "%02d:%02d",
            unit.toMinutes(millis),
            unit.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(unit.toMinutes(millis))
        )
    }
}
