/*
 * Gets a word's sound file for the given sound type and passes the local path to the callback on
 * the main thread. If the cached file's MD5 already matches the server's file info, no download
 * happens. Otherwise the file is downloaded to a temp file, which replaces the cached file only if
 * its MD5 matches. A mismatch or any exception completes the progress listener instead of calling
 * the callback.
 */
package app.rhyme2

import com.quavivo.poem.ui.common.downloadFile
import com.quavivo.poem.ui.common.ShiciSoundType
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DictSoundDownloader(
    private val word: String,
    private val soundType: ShiciSoundType,
    private val progress: PlaybackListener,
    private val callback: (String) -> Unit
) {
    suspend fun download() {
        // Both map lookups use !! outside the try, so a sound type with no entry throws a
        // NullPointerException to the caller.
        val file = File("${SoundManager.soundDirs[soundType]!!}/${word}.mp3")
        val dictFileName = SoundManager.soundNameMap[soundType]!!

        val url = PoemRepository.host("https://storage.example/dictionary/") + "$dictFileName/${word}.mp3"
        try {
            val info = SoundManager.getFileInfo(url)
            val md5 = FileUtils.md5Base64(file)
            if (md5 == info.md5) {
                withContext(Dispatchers.Main) { callback(file.absolutePath) }
                return
            }

            val tmpFile = File(file.absolutePath + "_tmp")
            tmpFile.deleteFileIfExists()
            downloadFile(url, tmpFile, progress)
            if (FileUtils.md5Base64(tmpFile) == info.md5) {
                tmpFile.copyTo(file, overwrite = true)
                tmpFile.deleteFileIfExists()
                withContext(Dispatchers.Main) { callback(file.absolutePath) }
            } else progress.onComplete()
        } catch (e: Exception) {
            // Errors are logged and progress is completed; the callback is not called.
            e.printStackTrace()
            progress.onComplete()
        }
    }

}
