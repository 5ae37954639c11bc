/*
 * Downloads a word's dictionary sound to a temp file and checks its MD5 against the server's file
 * info. On a match it copies the file over the target and plays it with the given player on the
 * main thread. Invoking the object with a coroutine scope just runs downloadAndPlay. A failed
 * download or an MD5 mismatch plays nothing, and exceptions are printed and swallowed.
 */
package app.rhyme2

import android.media.MediaPlayer
import com.quavivo.poem.ui.common.DictType
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DictSoundPlayer(
    private val word: String,
    private val dictType: DictType,
    private val targetFile: File,
    private val player: MediaPlayer
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = downloadAndPlay()


    suspend fun downloadAndPlay() {
        val url = PoemRepository.host("https://storage.example/dictionary/") + SoundManager.buildSoundPath(word, dictType)
        try {
            val info = SoundManager.getFileInfo(url)
            val tmpFile = File(targetFile.absolutePath + "_tmp")
            tmpFile.deleteFileIfExists()
            val response = PoemRepository.storageApi.fetchUrl(url)
            // The !! is inside the try, so a null response is only printed, not thrown.
            if (SoundManager.downloadToFile(tmpFile, response!!)) {
                if (FileUtils.md5Base64(tmpFile) == info.md5) {
                    tmpFile.copyTo(targetFile, overwrite = true)
                    tmpFile.deleteFileIfExists()
                    withContext(Dispatchers.Main) {
                        SoundManager.playFromFile(word, targetFile.absolutePath, player)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
