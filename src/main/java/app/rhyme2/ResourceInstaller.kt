/*
 * Resets the stored item counts and deletes old database files, then decrypts a bundled raw
 * archive into filesDir and unpacks it with 7z into a target directory. After unpacking, the
 * target's manifest.json is checked, and each listed file's md5 is recorded in md5Map. extract
 * starts the native extraction with a callback that sets extractState, then polls every 50 ms,
 * reporting progress, until the callback sets 1 or -1. On success, the version or build string
 * read from raw resources is saved in AppSettings. extractState is shared and reset by each
 * extract, so extractions must not run at the same time.
 */
package app.rhyme2

import android.util.Log
import com.hzy.lib7z.Z7Extractor
import com.quavivo.poem.App
import com.quavivo.poem.R
import com.quavivo.poem.ui.common.DataCategory
import com.quavivo.poem.ui.common.DictType
import com.quavivo.poem.ui.common.FileUtils
import com.quavivo.poem.ui.common.ManifestItem
import com.quavivo.poem.ui.create.AnalysisMode
import com.quavivo.poem.ui.discover.DiscoverCategory
import app.json.JsonUtils
import app.data.WorkRepository
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.InputStreamReader
import java.util.concurrent.atomic.AtomicInteger

object ResourceInstaller {
    /**
     * Captured when the object is first initialized, so App.instance must already exist by then.
     */
    private val filesDir = App.instance.filesDir
    val dataDir = File(filesDir, "data")
    val resourceDir = File(filesDir, "app_resource")
    /**
     * Filled by loadManifest with manifest file path to md5. It is never cleared here, so entries
     * from earlier loads stay.
     */
    val md5Map = HashMap<String, String>()

    // 0 = extracting, 1 = succeeded, -1 = failed
    private val extractState = AtomicInteger(0)
    /**
     * Read once on first access and trimmed, so a trailing newline in the raw file does not reach
     * the stored settings.
     */
    private val versionLazy = lazy { FileUtils.readRawResource(App.instance, R.raw.version).trim() }
    private val buildLazy = lazy { FileUtils.readRawResource(App.instance, R.raw.build).trim() }
    val version get() = versionLazy.value
    val build get() = buildLazy.value

    /**
     * Returns true only if decryption, extraction and the manifest check all succeed, and any
     * exception gives false. Progress goes 5 before decryption, 10 after it, then 5 more on each
     * extract poll.
     */
    fun installResources(callback: PlaybackListener): Boolean {
        arrayOf(DiscoverCategory.Solredor, DiscoverCategory.People).forEach {
            AppSettings.mmkv.putInt(it.itemCountKey, 0)
        }
        DataCategory.values().forEach {
            AppSettings.mmkv.putInt(StorageKey.keyOf(it), 0)
        }
        AnalysisMode.Companion.readConfig().forEach {
            AppSettings.mmkv.putInt(StorageKey.keyOf(it), 0)
        }
        DictType.values().forEach {
            it.resetItemCount()
        }
        // Each call also removes the matching -shm and -wal files before new data is unpacked into
        // dataDir.
        deleteDatabase("dbdata.db")

        deleteDatabase("kxzd.db")

        deleteDatabase("ghy.db")

        deleteDatabase("vocabulary.db")

        val resourceArchive = File(filesDir, "resource.7z")
        // Deleting and recreating the file leaves an empty file at the archive path before the
        // decrypted copy is written.
        resourceArchive.delete()
        resourceArchive.createNewFile()

        return try {
            callback.onProgress(5)
            val inputStream = App.instance
                .getResources()
                .openRawResource(R.raw.resources2_enc)
            FileUtils.copyDecrypted(inputStream, resourceArchive)
            callback.onProgress(10)
            val result = extract(dataDir, resourceArchive, callback)
            if (result) {
                val resourceVersion = versionLazy.value
                AppSettings.resourceMd5 = resourceVersion
            }
            result
        } catch (ex: Exception) {
            ex.printStackTrace()
            false
        }
    }

    /**
     * Only plain files in the databases directory next to filesDir are matched. If that directory
     * is missing, listFiles returns null and nothing is deleted.
     */
    fun deleteDatabase(dbName: String) {
        val databaseDir = File(App.instance.filesDir.parentFile, "databases")
        val deletedFileNames = arrayOf(
            dbName,
            "$dbName-shm",
            "$dbName-wal"
        )
        databaseDir.listFiles()?.forEach { file ->
            if (!file.isDirectory && file.name in deletedFileNames)
                file.delete()
        }
    }

    /**
     * Tries extraction up to three times without a progress listener, and stops at the first
     * success, which stores the build string.
     */
    fun installAppResources(): Boolean {
        arrayOf(DiscoverCategory.Author, *DiscoverCategory.POETRY_TYPES).forEach {
            AppSettings.mmkv.putInt(it.itemCountKey, 0)
        }
        AnalysisMode.Companion.readConfig().forEach {
            AppSettings.mmkv.putInt(StorageKey.keyOf(it), 0)
        }
        deleteDatabase("dbxcz.db")


        val resourceArchive = File(filesDir, "app_resource.7z")
        val inputStream = App.instance
            .getResources()
            .openRawResource(R.raw.app_resource_enc)
        FileUtils.copyDecrypted(inputStream, resourceArchive)

        repeat(3) {
            if (extract(resourceDir, resourceArchive, null)) {
                val resourceVersion = buildLazy.value
                AppSettings.appResourceMd5 = resourceVersion
                resourceArchive.delete()
                return true
            }
        }
        return false
    }

    /**
     * Returns false if the manifest is missing, yields no items, or lists a file that is absent
     * under parentDir. md5 entries recorded before the missing file are kept.
     */
    fun loadManifest(parentDir: File): Boolean {
        val manifestFile = File(parentDir, "manifest.json")
        if (!manifestFile.exists())
            return false

        // Lines are joined without separators; a read error leaves the text read so far
        val manifestStr = if (!manifestFile.exists()) {
            ""
        } else {
            val sb = StringBuilder()
            var stream: FileInputStream? = null
            var reader: BufferedReader? = null
            try {
                stream = FileInputStream(manifestFile)
                reader = BufferedReader(InputStreamReader(stream))
                while (true) {
                    val line = reader.readLine() ?: break
                    sb.append(line)
                }
            } catch (e: Exception) {
                println("null ${manifestFile.name}")
                e.printStackTrace()
            } finally {
                reader?.close()
                stream?.close()
            }
            sb.toString()
        }

        val manifestList = mutableListOf<ManifestItem>()
        try {
            // Parse errors are swallowed, so items parsed before the error stay, and an empty list
            // ends in false below.
            val ja = JsonUtils.parseArray(manifestStr)
            for (i in ja) {
                val item = JsonUtils.parseObject(i.toString(), ManifestItem::class.java)
                manifestList.add(item)
            }
        } catch (e: Exception) {
        }
        if (manifestList.isEmpty()) {
            return false
        }
        manifestList.forEach {
            val itemFile = File(parentDir, it.file)
            if (!itemFile.exists()) {
                println("${it.file} not exist")
                return false
            }
            md5Map[it.file] = it.md5
        }
        return true
    }

    /**
     * Clears parentDir, starts the native extraction, and blocks the calling thread until the
     * callback sets extractState.
     */
    private fun extract(parentDir: File, srcArchive: File, listener: PlaybackListener?): Boolean {
        extractState.set(0)
        if (parentDir.exists()) {
            parentDir.deleteRecursively()
        }
        // Covers a plain file left at parentDir's path, which is replaced with a directory.
        if (parentDir.exists()) {
            if (parentDir.isFile) {
                parentDir.delete()
                parentDir.mkdir()
            }
        } else
            parentDir.mkdir()

        Z7Extractor.extractFile(
            srcArchive.absolutePath,
            parentDir.absolutePath,
            object : ExtractCallbackAdapter() {
                override fun onError(errorCode: Int, message: String) {
                    Log.e("Unzip", "unzip failed $message $errorCode")
                    extractState.set(-1)
                }

                // Success requires a valid manifest as well as a clean unpack. Only then is the
                // source archive deleted.
                override fun onSucceed() {
                    if (loadManifest(parentDir)) {
                        srcArchive.delete()
                        extractState.set(1)
                    } else
                        extractState.set(-1)
                }
            })
        // Poll until the extraction callback reports a result, advancing the progress meanwhile
        var currentProcess = 10
        while (true) {
            if (extractState.get() != 0) {
                break
            }
            Thread.sleep(50)
            // The first poll reports 15, and the third reports 25.
            currentProcess += 5
            listener?.onProgress(currentProcess)
        }
        return extractState.get() == 1
    }
}
