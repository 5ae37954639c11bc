/*
 * Copies the app's local databases and key-value settings files into a document tree the user has
 * granted, and reads back per-backup metadata. Each backup lives in a folder named by its id,
 * under a "scydBackups" directory in the first persisted tree. getBackupDir resolves or creates
 * that path on every call and caches the root in cachedRootDocument, which copyBackupFileToCache
 * depends on. Each backupX method copies one data source; the database ones skip empty tables and
 * close their database first. backupItems runs the selected copies and then has writeBackupInfo
 * stamp info.json. listBackups parses each folder's info.json and infers from the file names which
 * items are present.
 */
package com.quavivo.poem.ui.common

import android.net.Uri
import android.provider.DocumentsContract
import com.quavivo.poem.App
import app.dao.creation.CreationDbHelper
import app.data.CollectDatabaseProvider
import app.data.ZiSelectRepository
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.util.Date
import androidx.documentfile.provider.DocumentFile
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.serializer.SerializerFeature
import app.rhyme2.AppSettings
import app.rhyme2.FileUtils
import app.rhyme2.deleteFileIfExists

object BackupManager {
    /**
     * Resolved lazily as a sibling of filesDir named "recovery", so callers must read it through
     * .value; the directory is created on first access if it is missing.
     */
    val recoveryDir = lazy {
        File(App.instance.filesDir.parent, "recovery").run {
            if (!exists()) mkdir()
            this
        }
    }
    /**
     * Only builds the path under the recovery directory; nothing here creates this subdirectory.
     */
    val recoveryMmkvDir = lazy {
        File(recoveryDir.value, "mmkv")
    }
    val filesMmkvDir = lazy {
        File(App.instance.filesDir, "mmkv")
    }

    // Sorts by last backup time, newest first.
    class BackupInfoComparator : Comparator<BackupInfo> {
        /**
         * Swapping the arguments turns ascending order into newest first; compareValues ranks null
         * below any value, so with the swap entries with a null time would sort last.
         */
        override fun compare(o1: BackupInfo, o2: BackupInfo): Int {
            return compareValues(o2.lastBackupTime, o1.lastBackupTime)
        }
    }

    /**
     * Only the first persisted permission is used and any other granted trees are ignored; when
     * there is none, the result is null and every getBackupDir-based write below quietly does
     * nothing.
     */
    fun getPersistedTreeUri(): Uri? {
        val permissions = App.instance.contentResolver.persistedUriPermissions
        if (permissions.isNotEmpty()) {
            return permissions.first().uri
        }
        return null
    }

    /**
     * findFile scans the children by display name; when nothing matches, a directory document is
     * created and its URI wrapped as a tree. A provider exception gives null instead of throwing,
     * and the null-parent check lets callers chain lookups without checks of their own.
     */
    fun getOrCreateDirectory(parent: DocumentFile?, name: String): DocumentFile? {
        if (parent == null) return null

        var result = parent.findFile(name)
        if (result == null) {
            val resolver = App.instance.contentResolver
            val dirUri = try {
                DocumentsContract.createDocument(
                    resolver,
                    parent.uri,
                    DocumentsContract.Document.MIME_TYPE_DIR,
                    name
                )
            } catch (e: Exception) {
                null
            }

            result = dirUri
                ?.let { DocumentFile.fromTreeUri(App.instance, it) }
        }
        return result
    }

    /**
     * Works the same way as getOrCreateDirectory but for a plain document; an existing entry with
     * this name is returned as it is, so later writes go into that same document.
     */
    fun getOrCreateFile(parent: DocumentFile?, name: String): DocumentFile? {
        if (parent == null) return null
        var result = parent.findFile(name)
        if (result == null) {
            val resolver = App.instance.contentResolver
            val fileUri = try {
                DocumentsContract.createDocument(
                    resolver,
                    parent.uri,
                    "",
                    name
                )
            } catch (e: Exception) {
                null
            }
            result = fileUri?.let {
                DocumentFile.fromTreeUri(App.instance, it)
            }
        }
        return result
    }
    /**
     * Set only as a side effect of getBackupDir (to null if the root could not be made), so
     * copyBackupFileToCache finds nothing until getBackupDir has run in this process.
     */
    var cachedRootDocument: DocumentFile? = null
    /**
     * Resolves tree → "scydBackups" → backupId and creates missing levels on each call; for
     * example, id "abc" yields <tree>/scydBackups/abc.
     */
    fun getBackupDir(backupId: String): DocumentFile? {
        var tree = getPersistedTreeUri()?.run {
            DocumentFile.fromTreeUri(App.instance, this)?.let {
                val dir = getOrCreateDirectory(it, "scydBackups")
                cachedRootDocument = dir
                dir
            }
        }
        val r = getOrCreateDirectory(tree, backupId)

        return r
    }

    /**
     * Looks up <root>/id/fileName and streams it into cacheDir under the same name, deleting any
     * earlier copy first; the local File is returned only when the copy loop finished, and
     * otherwise the result is null with the error printed.
     */
    fun copyBackupFileToCache(id: String, fileName: String): File? {
        return cachedRootDocument?.findFile(id)?.let { idDoc ->
            idDoc.findFile(fileName)?.let { infoDoc ->
                File(App.instance.cacheDir, fileName).run {
                    this.deleteFileIfExists()
                    var inputStream: InputStream? = null
                    var outputStream: FileOutputStream? = null
                    var copied = false

                    try {
                        inputStream = App.instance.contentResolver.openInputStream(
                            infoDoc.uri
                        )
                        if (inputStream != null) {
                            outputStream = FileOutputStream(this)

                            val buffer = ByteArray(1024)
                            var bytesRead = inputStream.read(buffer)
                            // read returns -1 at end of stream, which ends the loop.
                            while (bytesRead > 0) {
                                outputStream.write(buffer, 0, bytesRead)
                                bytesRead = inputStream.read(buffer)
                            }
                            copied = true
                        }
                    } catch (e: Exception) {
                        println(e.message)
                    } finally {
                        inputStream?.close()
                        outputStream?.close()
                    }
                    if (copied) this else null
                }
            }
        }
    }

    /**
     * Writes nothing when the backup folder resolves but holds no files, so an empty backup never
     * gets an info.json. The stored info is read first so that only lastBackupTime and tmp change,
     * and the whole object is rewritten as pretty-printed JSON.
     */
    fun writeBackupInfo(
        id: String = AppSettings.mmkvId,
        tmp: Boolean = false) {
        var outputStream: OutputStream? = null
        try {
            getBackupDir(id)?.also {
                if (it.listFiles().isEmpty()) {
                    return
                }
            }

            val storedInfo = readBackupInfo(id)
            outputStream = getOrCreateFile(getBackupDir(id), "info.json")?.let { stableDoc ->
                App.instance.contentResolver.openOutputStream(stableDoc.uri)
            } ?: return
            with(storedInfo) {
                this.lastBackupTime = Date()
                this.tmp = tmp
                JSON.writeJSONString(outputStream!!, this, SerializerFeature.PrettyFormat)
            }
        } catch (e: Exception) {
            // Write errors are ignored.
        } finally {
            outputStream?.close()
        }
    }

    /**
     * getOrCreateFile creates an empty info.json when none exists, so reading has that side
     * effect. Empty or unparsable content gives a fresh BackupInfo whose only set field is the id.
     */
    fun readBackupInfo(id: String): BackupInfo {
        val json = getOrCreateFile(getBackupDir(id), "info.json")?.let {
            FileUtils.readUriText(it)
        } ?: ""
        if (json.isEmpty()) {
            return BackupInfo().apply {
                this.id = id
            }
        }
        return try {
            JSON.parseObject(json, BackupInfo::class.java)
        } catch (e: Exception) {
            BackupInfo().apply { this.id = id }
        }
    }

    /**
     * The two names are the display labels in simplified and traditional script.
     */
    enum class BackupItem(val chineseName: String, val traditionalName: String) {
        Creation("作品", "作品"),
        Collection("收藏", "收藏"),
        PingzeSelection("检测平仄选择", "檢測平仄選擇"),
        Settings("软件设置", "軟件設置");

        /**
         * Decides presence purely from file names: Settings needs both "file1" and "file2", and
         * each other item needs its one database file. A folder holding creation.db and file1
         * therefore matches Creation only.
         */
        fun matchesFiles(files: Array<DocumentFile>): Boolean {
            return when (this) {
                Creation -> files.any { file  ->
                    file.name == "creation.db"
                }
                Collection -> files.any { file  ->
                    file.name == "collect.db"
                }
                PingzeSelection -> files.any { file  ->
                    file.name == "db_select_history.db"
                }
                Settings -> {
                    files.any { file  ->
                        file.name == "file1"
                    } && files.any { file  ->
                        file.name == "file2"
                    }
                }
            }
        }

    }

    fun backupCreation(id: String, writeInfo: Boolean) {
        // A database with no works leaves the backup untouched, so any earlier creation.db there
        // stays.
        if (CreationDbHelper.workDao.count() == 0) return
        CreationDbHelper.database.apply {
            // Closed before its file is copied so the copy is not taken while the database is
            // open; nothing in this method reopens it.
            close()
            App.instance.getDatabasePath("creation.db")?.also {file ->
                if (file.exists()) {
                    FileUtils.copyToUri(file, getOrCreateFile(getBackupDir(id), "creation.db"))
                    if (writeInfo) writeBackupInfo()
                }
            }
        }
    }
    fun backupCollection(id: String, writeInfo: Boolean) {
        CollectDatabaseProvider.apply {
            // Same pattern as backupCreation: no items means no copy, otherwise the database is
            // closed before collect.db is copied.
            if (getDatabase().collectItemDao().getItemCount() == 0) return
            close()
            App.instance.getDatabasePath("collect.db")?.also {file ->
                if (file.exists()) {
                    FileUtils.copyToUri(file, getOrCreateFile(getBackupDir(id), "collect.db"))
                    if (writeInfo) {
                        writeBackupInfo()
                    }
                }
            }
        }

    }
    /**
     * Unlike the database backups, this has no emptiness check. Both target documents must resolve
     * before anything is written; the settings file and its .crc companion are stored under the
     * names "file1" and "file2", which matchesFiles expects.
     */
    fun backupSettings(id: String, writeInfo: Boolean) {

        val mmkvLoc = AppSettings.mmkvLocation.getDirectory()
        val file1 = File(mmkvLoc, "mmkv.default")
        val file2 = File(mmkvLoc, "mmkv.default.crc")
        val file1Doc = getOrCreateFile(getBackupDir(id), "file1") ?: return
        val file2Doc = getOrCreateFile(getBackupDir(id), "file2") ?: return
            FileUtils.writeEncryptedToUri(
                file1,
                file1Doc
            )
            FileUtils.writeEncryptedToUri(
                file2,
                file2Doc
            )
        if (writeInfo) writeBackupInfo()

    }

    fun backupSelectHistory(id: String, writeInfo: Boolean) {
        ZiSelectRepository.apply {
            // Skips when there is no selection history, then closes the repository's database
            // before copying its file.
            if (getDatabase().getZiSelectHistoryDao().getItemCount() == 0) return
            close()
            App.instance.getDatabasePath("db_select_history.db")?.also { file ->
                if (file.exists()) {
                    FileUtils.copyToUri(file, getOrCreateFile(getBackupDir(id), "db_select_history.db"))
                    if (writeInfo) writeBackupInfo()
                }
            }
        }
    }

    /**
     * Each child folder is scanned for info.json, and the scan of that folder stops there whether
     * or not it parsed. Folders without it, or with an empty one, are left out. Items are added
     * from the files present, not from the JSON. A parse error drops only that folder, while a
     * listing error ends the scan but keeps what was gathered.
     */
    fun listBackups(dir: DocumentFile): ArrayList<BackupInfo> {
        val results = mutableListOf<BackupInfo>()
        try {
            dir.listFiles().forEach { backupDir ->
                val backupFiles = backupDir.listFiles()
                for (file in backupFiles) {
                    if (file.name != "info.json") continue
                    val json = FileUtils.readUriText(file)
                    if (json.isEmpty()) break
                    try {
                        val info = JSON.parseObject(json, BackupInfo::class.java).apply {
                            for (item in BackupItem.values()) {
                                if (item.matchesFiles(backupFiles)) {
                                    backupItems.add(item)
                                }
                            }
                        }
                        results.add(info)
                    } catch (e: Exception) {
                        println(e.message)
                    }
                    break
                }
            }
        } catch (e: Exception) {
            println(e.message)
        }


        return ArrayList(results.sortedWith(BackupManager.BackupInfoComparator()))
    }

    fun deleteBackup(item: BackupInfo) {
        // getBackupDir creates the folder if it is absent before it is deleted; deletion failures
        // are ignored.
        getBackupDir(item.id)?.also { doc ->
            try {
                DocumentsContract.deleteDocument(App.instance.contentResolver, doc.uri)
            } catch (e: Exception) {
            }
        }

    }


    /**
     * With info, only the items in info.selected are copied; with null, all four are copied, in
     * the order Creation, Collection, Settings, PingzeSelection. Each step is told not to write
     * info, and one writeBackupInfo at the end receives writeInfo as its tmp flag, so info.json is
     * rewritten whenever the folder has files.
     */
    fun backupItems(id: String = AppSettings.mmkvId, writeInfo: Boolean = false, info: BackupInfo? = null) {
        if (info != null) {
            if (info.selected.contains(BackupItem.Creation))
                backupCreation(id, false)
            if (info.selected.contains(BackupItem.Collection))
                backupCollection(id, false)
            if (info.selected.contains(BackupItem.Settings))
                backupSettings(id, false)
            if (info.selected.contains(BackupItem.PingzeSelection))
                backupSelectHistory(id, false)
        } else {
            backupCreation(id, false)
            backupCollection(id, false)
            backupSettings(id, false)
            backupSelectHistory(id, false)
        }
        writeBackupInfo(id, writeInfo)
    }
}
