/*
 * Plays dictionary pronunciations, downloads ones that are missing locally, and has the server
 * merge per-character audio into one mp3. playAudio first replays a cached MediaPlayer for the
 * audio name, then tries a local file under the type's directory from soundDirMap, and otherwise
 * launches a DictSoundPlayer job on GlobalScope that is recorded in pendingJobs. launchMerge maps
 * each pronunciation to a server path through soundNameMap and buildSoundPath, checks it with
 * resolveSound, and writes the decoded merge result under mergeDir. pendingJobs is shared with
 * awaitPendingJobs under a lock on this object, and writes to playerCache lock on the map itself.
 */
package app.rhyme2

import android.media.AudioAttributes
import android.media.MediaPlayer
import android.os.Build
import android.util.Base64
import app.rhyme.YunDefaults
import app.json.JsonUtils
import com.quavivo.poem.App
import com.quavivo.poem.ui.common.DictType
import com.quavivo.poem.ui.common.ShiciSoundType
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.lang.ref.WeakReference
import java.net.HttpURLConnection
import java.net.URL
import okhttp3.ResponseBody

// 音频的播放、下载与合并。
object SoundManager {

    /**
     * Downloaded single sounds live under filesDir, while merged outputs go under cacheDir.
     */
    private val soundDir = App.instance.filesDir.path + "/sound"
    private val mergeDir = App.instance.cacheDir.absolutePath + "/merge"

    /** 播放时本地无文件而发起的下载任务，由 awaitPendingJobs() 统一取消并等待结束。 */
    private val pendingJobs = mutableListOf<Job>()

    // 各发音类型在本地的存放目录
    private val soundDirMap: HashMap<StorageKey, String> = hashMapOf<StorageKey, String>().also {
        // Each DictType gets a subdirectory named by its lowercased toString, so a type printing
        // as "Hanyu" maps to "$soundDir/hanyu".
        for (dict in DictType.values()) {
            it[dict] = "$soundDir/${dict.toString().lowercase()}"
        }
        it[ShiciSoundType.Pu] = "$soundDir/shici_sound_pu"
        it[ShiciSoundType.Yue] = "$soundDir/shici_sound_yue"
    }

    // 服务端返回 true 时使用该音频，否则用 "default" 占位
    private suspend fun resolveSound(path: String): String {
        // Any failure falls back to "default", so one bad sound does not abort a whole merge.
        return try {
            val result = PoemRepository.dictAliyunApi.downloadSingleAudio(path)
            if (result) path else "default"
        } catch (e: Exception) {
            e.printStackTrace()
            "default"
        }
    }

    /** HEAD 请求获取远端文件的长度、修改时间和 md5。 */
    fun getFileInfo(fileUrl: String): FileInfo {
        val url: URL
        // A malformed URL is an IOException subclass here, so callers only ever see
        // RuntimeException.
        try { url = URL(fileUrl) } catch (e: IOException) { throw RuntimeException(e) }
        val conn = try { url.openConnection() as HttpURLConnection } catch (e: IOException) { throw RuntimeException(e) }
        try {
            conn.requestMethod = "HEAD"
            // Reading inputStream forces the request to be sent and throws on error statuses
            // before any header is read.
            conn.inputStream
            // contentLengthLong needs API 24 (N); older devices use the int length, which is -1
            // when the header is absent or too large.
            val fileSize = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) conn.contentLengthLong else conn.contentLength.toLong()
            // The template turns a missing header into the text "null" rather than a null value.
            val md5 = "${conn.getHeaderField("content-md5")}"
            return FileInfo(fileSize, conn.lastModified, md5)
        } catch (e: IOException) {
            throw RuntimeException(e)
        } finally {
            // The connection is disconnected on both the success and the failure path.
            conn.disconnect()
        }
    }

    data class FileInfo(val length: Long, val lastModified: Long, val md5: String)
    val soundDirs get() = soundDirMap

    fun buildSoundPath(s: String, dictType: DictType): String {
        // The !! holds for every DictType because soundNameMap fills an entry for each one.
        val sDir = soundNameMap[dictType]!!
        return when (dictType) {
            DictType.Hanyu -> {
                // Only syllables ending in tone '5' use this type's directory, e.g. "ma5" becomes
                // "$sDir/ma5.mp3" while "ma3" becomes "hanyu_sound_hypy_com/ma3.mp3"; an empty s
                // throws.
                if (s.last() == '5') "$sDir/$s.mp3"
                else "hanyu_sound_hypy_com/$s.mp3"
            }
            DictType.Yueyu -> "$sDir/$s.wav"
            DictType.Hakka, DictType.Minnan -> "$sDir/$s.ogg"
            else -> "$sDir/$s.mp3"
        }
    }

    /**
     * Copies the body in 4 KB chunks and closes both streams; on an IOException it returns false
     * and may leave a partial file at dest.
     */
    internal fun downloadToFile(dest: File, resp: ResponseBody): Boolean {
        try {
            resp.byteStream().use { input ->
                FileOutputStream(dest).use { output ->
                    val buf = ByteArray(4096)
                    var len = input.read(buf)
                    while (len != -1) { output.write(buf, 0, len); len = input.read(buf) }
                    output.flush()
                }
            }
            return true
        } catch (_: IOException) {
            return false
        }
    }

    fun createPlayer(): MediaPlayer {
        val player = MediaPlayer()
        player.setAudioAttributes(
            AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build()
        )
        return player
    }

    /**
     * Weak references let unused players be collected; once get() returns null, playAudio builds a
     * new player.
     */
    val playerCache: HashMap<String, WeakReference<MediaPlayer>> by lazy { hashMapOf() }

    // 各发音类型在服务端的目录名
    val soundNameMap: HashMap<StorageKey, String> by lazy {
        // Built on first use; Yueyu gets a "_sound_cuhk" suffix and every other DictType "_sound".
        hashMapOf<StorageKey, String>().also {
            for (dict in DictType.values()) {
                val s = dict.toString().lowercase()
                if (dict == DictType.Yueyu) it[dict] = "${s}_sound_cuhk"
                else it[dict] = "${s}_sound"
            }
            it[ShiciSoundType.Pu] = "shici_sound_pu"
            it[ShiciSoundType.Yue] = "shici_sound_yue"
        }
    }

    fun playPronunciation(item: ZiDictPronItem) {
        val dictType = item.dictType
        // Types without audio are ignored without any feedback.
        if (dictType.hasAudio) {
            playAudio(item.audioName, item.dictType)
        }
    }

    fun playAudio(audioName: String, dictType: DictType) {
        if (playerCache.containsKey(audioName)) {
            val cachePlayer = playerCache[audioName]!!.get()
            if (cachePlayer != null) {
                // A stopped MediaPlayer must be prepared again before start, which replays the
                // sound from the beginning.
                try { cachePlayer.stop(); cachePlayer.prepare(); cachePlayer.start() }
                catch (e: Exception) { e.printStackTrace() }
                return
            }
        }
        val player = createPlayer()
        val dir = soundDirMap[dictType]!!
        // These extensions match the ones buildSoundPath requests from the server, so a downloaded
        // file is found again here.
        val suffix = when (dictType) {
            DictType.Yueyu -> "wav"
            DictType.Hakka, DictType.Minnan -> "ogg"
            else -> "mp3"
        }
        val cacheFile = File("$dir/$audioName.$suffix")
        if (cacheFile.exists()) {
            // A local hit plays synchronously on the calling thread.
            playFromFile(audioName, cacheFile.absolutePath, player)
        } else {
            val loader = DictSoundPlayer(audioName, dictType, cacheFile, player)
            // GlobalScope lets the download outlive the caller; awaitPendingJobs is the only place
            // these jobs are cancelled.
            val launched = GlobalScope.launch(
                Dispatchers.IO,
                block = loader
            )
            synchronized(this) { pendingJobs.add(launched) }
        }
    }

    fun playFromFile(sound: String, filePath: String, player: MediaPlayer) {
        try {
            player.setDataSource(filePath)
            player.prepare()
            player.start()
            // The player is cached only after start succeeds, so failed players are never reused.
            synchronized(playerCache) { playerCache[sound] = WeakReference(player) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // 逐字取得音频名，句间插入长 / 短停顿，再交由服务端合并为一个 mp3
    fun launchMerge(
        scope: CoroutineScope,
        pronLists: List<List<ZiDictPronItem?>>,
        dictType: DictType,
        downloadCallback: PlaybackListener,
        afterPlay: (String) -> Unit,
    ): Job {
        return scope.launch(Dispatchers.IO) {
            // Output is named by the current time in milliseconds, inside mergeDir.
            val outputPath = "$mergeDir/${System.currentTimeMillis()}.mp3"
            try {
                val sounds = mutableListOf<String>()
                var totalCount = 0L
                for (pronList in pronLists) totalCount += pronList.size.toLong()
                // 额外预留 10% 给合并步骤
                totalCount += (totalCount * 0.1).toLong()
                downloadCallback.onRange(0, totalCount)
                var i = 0L
                for (idx in pronLists.indices) {
                    val pronList = pronLists[idx]
                    for (dict in pronList) {
                        when {
                            // null becomes "default", the YunDefaults dict item a short pause and
                            // the empty item a long pause.
                            dict == null -> sounds.add("default")
                            dict == YunDefaults.getDictItem() -> sounds.add("short")
                            dict == YunDefaults.getEmptyDictItem() -> sounds.add("long")
                            else -> sounds.add(resolveSound(buildSoundPath(dict.audioName, dictType)))
                        }
                        i++
                        downloadCallback.onRange(i, totalCount)
                    }
                    if (idx == pronLists.lastIndex) break
                    // Pauses alternate between lists: after an even index "short", after an odd
                    // index "long"; the final list gets none.
                    sounds.add(if (idx % 2 != 0) "long" else "short")
                }
                downloadCallback.onRange(i, totalCount)
                val soundsJson = JsonUtils.toJson(sounds)
                val resp = PoemRepository.dictAliyunApi.combineAudios(soundsJson)
                // The server returns the merged audio as a base64 body, decoded here before it is
                // written.
                val bytes = Base64.decode(resp.string(), Base64.DEFAULT)
                File(mergeDir).mkdirs()
                FileOutputStream(outputPath).use { it.write(bytes) }
                downloadCallback.onRange(totalCount, totalCount)
            } catch (e: Exception) {
                // Cancellation is rethrown so afterPlay is skipped; other errors are printed and
                // afterPlay still gets outputPath, whose file may not exist.
                if (e is CancellationException) throw e
                e.printStackTrace()
            }
            afterPlay(outputPath)
        }
    }

    /** Fetches a poem recording (or reuses its checked local copy) on IO; onReady gets the file path on Main. */
    fun loadSound(scope: CoroutineScope, word: String, soundType: ShiciSoundType, progress: PlaybackListener, onReady: (String) -> Unit): Job =
        scope.launch(Dispatchers.IO) { DictSoundDownloader(word, soundType, progress, onReady).download() }

    /** 取出当前登记的下载任务，对仍在运行的逐个取消并等待其结束。 */
    suspend fun awaitPendingJobs() {
        // Copying and clearing under the lock means jobs added during the wait belong to the next
        // call, and cancelAndJoin runs outside the lock so playAudio can still register jobs.
        val snapshot = synchronized(this) {
            val copy = pendingJobs.toList()
            pendingJobs.clear()
            copy
        }
        for (job in snapshot) {
            // Jobs that have already finished are skipped.
            if (job.isActive) job.cancelAndJoin()
        }
    }
}
