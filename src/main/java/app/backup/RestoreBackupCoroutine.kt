/*
 * Restores each part of a backup listed in info.selected on its own, then shows the completion
 * dialog on the main thread. For Settings, the backup's MMKV files are copied into the inactive
 * directory, a few values from the current store are carried over, and the store switches to that
 * directory. The collection, creation and pingze selection databases are each opened from a cached
 * copy as a temporary Room database, read in full, and written over the live tables. The builders
 * allow main-thread queries, so the caller's dispatcher decides where this work runs.
 */
package app.backup

import androidx.room.Room
import app.dao.creation.CreationDbHelper
import app.data.CollectDatabaseProvider
import app.data.CollectTypeConverter
import app.data.DateConverter
import app.data.ZiSelectMigrations
import app.data.ZiSelectPinyinItemConverter
import app.data.ZiSelectRepository
import app.data.ZiSelectYunBuItemConverter
import app.rhyme2.AppSettings
import app.rhyme2.DailyLimiter
import app.rhyme2.FileUtils
import app.rhyme2.deleteFileIfExists
import com.quavivo.poem.App
import com.quavivo.poem.ui.common.BackupInfo
import com.quavivo.poem.ui.common.BackupManager
import com.quavivo.poem.ui.common.UserField
import com.quavivo.poem.ui.create.CreationDatabase
import com.quavivo.poem.ui.dashboard.RecoveryBackupActivity
import com.quavivo.poem.ui.model.CollectDatabase
import com.quavivo.poem.ui.model.ZiSelectHistoryDatabase
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.util.HashMap
class RestoreBackupCoroutine(val info: BackupInfo, val activity: RecoveryBackupActivity) {
    suspend fun restore() {
        // Runs first, with the current epoch milliseconds as a string and the same info, before
        // any live data below is replaced.
        BackupManager.backupItems(System.currentTimeMillis().toString(), true, info)

        if (info.selected.contains(BackupManager.BackupItem.Settings)) {
            val id = info.id
            // the backup is copied into the inactive MMKV directory, which then becomes the active one
            val mmkvDir = AppSettings.mmkvLocation.opposite().directory()
            val mmkvFile = File(mmkvDir, "mmkv.default")
            val mmkvCrcFile = File(mmkvDir, "mmkv.default.crc")
            // file1 and file2 become the MMKV data file and its CRC file. If either copy is null,
            // Settings is skipped silently and the current store stays untouched.
            val settingsFile = BackupManager.copyBackupFileToCache(id, "file1")
            if (settingsFile != null) {
                val settingsCrcFile = BackupManager.copyBackupFileToCache(id, "file2")
                if (settingsCrcFile != null) {
                    FileUtils.copyFile(settingsFile, mmkvFile)
                    FileUtils.copyFile(settingsCrcFile, mmkvCrcFile)

                    // Values read from the current store before it is wiped: the id, both resource
                    // checksums, today's count for each daily limit, and every UserField. A
                    // UserField is read as a Boolean when its valueType is Boolean, otherwise as a
                    // String, using its default value when the key is absent.
                    val mmkvId: String = AppSettings.mmkvId
                    val resourceVersion: String = AppSettings.resourceMd5
                    val appResourceVersion: String = AppSettings.appResourceMd5
                    val dailyLimitCopy = HashMap<String, Int>()
                    val dailyLimiter = DailyLimiter
                    dailyLimiter.getLimits().forEach {
                        dailyLimitCopy[it.key] = dailyLimiter.readTodayCount(it.key)
                    }
                    val userSettingsCopy = HashMap<UserField, Any>()
                    UserField.values().forEach {
                        if (it.valueType == Boolean::class.java) {
                            userSettingsCopy[it] = AppSettings.mmkv.getBoolean(it.prefKey, it.defaultValue as Boolean)
                        } else {
                            userSettingsCopy[it] = AppSettings.mmkv.getString(it.prefKey, it.defaultValue as String)!!
                        }
                    }

                    // The old store is cleared and its directory deleted. The location then flips,
                    // and MMKV is initialized on the directory that now holds the copied backup.
                    // Initialization has to come after the copy above, or the default instance
                    // would not open the backup files.
                    AppSettings.mmkv.clearMemoryCache()
                    AppSettings.mmkv.clearAll()
                    AppSettings.mmkvLocation.directory().deleteRecursively()
                    AppSettings.mmkvLocation = AppSettings.mmkvLocation.opposite()
                    MMKV.initialize(App.instance, AppSettings.mmkvLocation.directory().absolutePath)
                    AppSettings.mmkv = MMKV.defaultMMKV()

                    // The carried-over values are written over whatever the backup held, so they
                    // keep the device's values. For example, a limit counted 3 times today is
                    // stored again as buildStamp(3). privacyAgreed is forced to true, and init
                    // runs against the new store last.
                    AppSettings.mmkv.putString("mmkvId", mmkvId)
                    AppSettings.resourceMd5 = resourceVersion
                    AppSettings.appResourceMd5 = appResourceVersion
                    AppSettings.privacyAgreed = true
                    dailyLimitCopy.forEach { (key, value) ->
                        AppSettings.mmkv.putString(key, DailyLimiter.buildStamp(value))
                    }
                    userSettingsCopy.forEach { (key, value) ->
                        if (value is Boolean) {
                            AppSettings.mmkv.putBoolean(key.prefKey, value)
                        } else {
                            AppSettings.mmkv.putString(key.prefKey, value.toString())
                        }
                    }
                    AppSettings.init()
                }
            }
        } // settings

        // Any leftover recoverycollect.db is deleted first, because Room's createFromFile only
        // copies the file when the database does not exist yet. The live table is cleared and
        // refilled only when the cached copy exists.
        if (info.selected.contains(BackupManager.BackupItem.Collection)) {
            val backupFile = BackupManager.copyBackupFileToCache(info.id, "collect.db")
            if (backupFile != null && backupFile.exists()) {
                val collectProvider = CollectDatabaseProvider
                val backupDatabaseName = "recoverycollect.db"
                App.instance.getDatabasePath(backupDatabaseName).deleteFileIfExists()
                val db = Room.databaseBuilder(App.instance, CollectDatabase::class.java, backupDatabaseName)
                    .addTypeConverter(CollectTypeConverter())
                    .addTypeConverter(DateConverter())
                    .allowMainThreadQueries()
                    .createFromFile(backupFile)
                    .build()
                val records = db.collectItemDao().getAll()
                collectProvider.getDatabase().collectItemDao().clear()
                collectProvider.getDatabase().collectItemDao().insertAll(records)
            } // recovery collection
        }

        // Same pattern as the collection, but this item is skipped only when the cached copy is
        // null.
        if (info.selected.contains(BackupManager.BackupItem.Creation)) {
            val backupFile = BackupManager.copyBackupFileToCache(info.id, "creation.db")
            if (backupFile != null) {
                val backupDatabaseName = "recoverycreation.db"
                App.instance.getDatabasePath(backupDatabaseName).deleteFileIfExists()
                val db = Room.databaseBuilder(App.instance, CreationDatabase::class.java, backupDatabaseName)
                    .allowMainThreadQueries()
                    .createFromFile(backupFile)
                    .addTypeConverter(DateConverter())
                    .build()
                val records = db.dao.findAll()
                CreationDbHelper.database.dao.deleteAll()
                CreationDbHelper.database.dao.insertAll(records)
            }
        }

        // addMigrations lets Room upgrade the copied file with pinyinMigration when its schema
        // version is older than the current one.
        if (info.selected.contains(BackupManager.BackupItem.PingzeSelection)) {
            val backupFile = BackupManager.copyBackupFileToCache(info.id, "db_select_history.db")
            if (backupFile != null && backupFile.exists()) {
                val ziSelectRepo = ZiSelectRepository
                val backupDatabaseName = "recoverydb_select_history.db"
                App.instance.getDatabasePath(backupDatabaseName).deleteFileIfExists()
                val db = Room.databaseBuilder(App.instance, ZiSelectHistoryDatabase::class.java, backupDatabaseName)
                    .addTypeConverter(ZiSelectPinyinItemConverter())
                    .addTypeConverter(ZiSelectYunBuItemConverter())
                    .allowMainThreadQueries()
                    .createFromFile(backupFile)
                    .addMigrations(ZiSelectMigrations.pinyinMigration)
                    .build()
                val pinyinItems = db.getZiSelectHistoryDao().getAllPinyin()
                val yunbuItems = db.getZiSelectHistoryDao().getAllYunBu()
                ziSelectRepo.getDatabase().getZiSelectHistoryDao().deleteAllPinyin()
                ziSelectRepo.getDatabase().getZiSelectHistoryDao().deleteAllYunBu()
                ziSelectRepo.getDatabase().getZiSelectHistoryDao().insertPinyinList(pinyinItems)
                ziSelectRepo.getDatabase().getZiSelectHistoryDao().insertYunBuList(yunbuItems)
                // The groupings are computed after the live tables are replaced and before the
                // in-memory maps are cleared. The repository's cached maps then reflect the
                // restored rows.
                val yunBuMap = ziSelectRepo.groupYunBuByShu()
                val pinyinMap = ziSelectRepo.groupPinyinByDict()
                ziSelectRepo.pinyinItems.clear()
                ziSelectRepo.pinyinItems.putAll(pinyinMap)
                ziSelectRepo.yunBuItems.clear()
                ziSelectRepo.yunBuItems.putAll(yunBuMap)
            }
        } // restore

        // The dialog and button are views, so this part switches to the main dispatcher.
        withContext(Dispatchers.Main) {
            RestoreDoneCoroutine(activity, info).show()
        }
    }
}
