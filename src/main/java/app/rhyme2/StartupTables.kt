/*
 * Holds the shared folders, lookup tables and name adapters that loadAppData reads at startup. The
 * objects are process-wide singletons. Their maps and lists start empty and keep what loading puts
 * into them. The one-line extensions forward to members under the names the loading code calls, so
 * they add no logic of their own.
 */
package app.rhyme2

import app.data.GuhanyuQuery
import app.data.KangxiDatabaseHolder
import app.data.KangxiLookup
import app.data.PoemDao
import app.data.SolreDorDatabaseHolder
import app.data.VocabularyRepository
import app.data.WorkRepository
import app.data.ZiDictDatabase
import com.quavivo.poem.App
import com.quavivo.poem.ui.common.DictType
import com.quavivo.poem.ui.common.WorkKind
import com.quavivo.poem.ui.create.AnalysisMode
import com.quavivo.poem.ui.discover.DiscoverCategory
import com.quavivo.poem.ui.model.GuhanyuDatabase
import com.quavivo.poem.ui.model.KangxiDatabase
import java.io.File

/**
 * Folders that loadAppData makes sure exist (the data, temp and sound folders); the temp folder is
 * emptied on every start.
 */
object AppPaths {
    /**
     * Computed on every read from App.instance, so App.instance must already be set before the
     * first read.
     */
    val tempPath: String get() = File(App.instance.cacheDir, "temp").path
    val folders: Map<String, String>
        get() = mapOf("data" to ResourceInstaller.dataDir.path, "temp" to tempPath) +
            SoundManager.soundDirs.mapKeys { it.key.toString() }
}

/**
 * The four written forms of a Japanese character, filled from R.raw.orthography_jp: each form maps
 * to the form of its line in that column.
 */
object JapaneseOrthography {
    /**
     * Mutable shared maps, empty until R.raw.orthography_jp has been read into them.
     */
    val firstForms = HashMap<String, String>()
    val secondForms = HashMap<String, String>()
    val thirdForms = HashMap<String, String>()
    val fourthForms = HashMap<String, String>()
}

/**
 * Name-to-position lookups that loadAppData builds from the name lists.
 */
object IndexTables {
    val firstNames = ArrayList<String>()
    val secondNames = ArrayList<String>()
    val thirdNames = ArrayList<String>()
    val firstIndexes = HashMap<String, Int>()
    val secondIndexes = HashMap<String, Int>()
    val thirdIndexes = HashMap<String, Int>()
}

// The names loadAppData uses for members that stand under other names.

typealias ProgressListener = PlaybackListener

/** The md5 of each file of the installed data archive, from its manifest. */
object DataVersion {
    /**
     * A getter, so it always returns ResourceInstaller's current map and not a snapshot taken at
     * first use.
     */
    val fileVersions: Map<String, String> get() = ResourceInstaller.md5Map
}

object StorageType {
    fun countKey(key: StorageKey): String = key.countKey()
}

object PronunciationLoader {
    /**
     * Reads DictEntryBuilder's map live, so whatever load adds shows up here.
     */
    val primaryProns get() = DictEntryBuilder.pronPrimariesByKey
    fun load(fileName: String) = DictEntryBuilder.loadPrimaryPron(fileName)
}

fun AppSettings.getFileVersion(name: String): String = getFileMd5(name)
fun AppSettings.setFileVersion(name: String, version: String) = setFileMd5(name, version)
/**
 * The counted modes are exactly the associations list.
 */
fun AnalysisMode.Companion.getCountedModes(): List<AnalysisMode> = associations
fun DiscoverCategory.hasCount(): Boolean = isEnabled()
fun DiscoverCategory.countKey(): String = itemCountKey
fun WorkKind.Companion.fromName(lowerName: String): WorkKind? = findByLowerName(lowerName)
fun ZiDictDatabase.getCount(dictType: DictType): Int = countRows(dictType)
fun KangxiDatabaseHolder.getInstance(): KangxiDatabase = database
fun KangxiDatabase.ziDao(): KangxiLookup = kangxiLookup()
fun KangxiLookup.getCount(): Int = count
fun GuhanyuDatabase.entryDao(): GuhanyuQuery = guhanyuQuery()
/**
 * Returns the object itself, so call sites written as getInstance().x() work on the singleton.
 */
fun VocabularyRepository.getInstance(): VocabularyRepository = this
/**
 * The count goes through the database's vocabulary dao on each call, so it is a fresh query.
 */
fun VocabularyRepository.getCount(): Int = database.getVocabularyDao().getCount()
/** The people lists of the allusions, each a JSON list (select people from SolreDor). */
fun VocabularyRepository.getAllParts(): List<String> = SolreDorDatabaseHolder.getDao().getAllDynasties()
fun SolreDorDatabaseHolder.getInstance(): SolreDorDatabaseHolder = this
fun SolreDorDatabaseHolder.solredorDao(): PoemDao = getDao()
fun PoemDao.getCount(): Int = countSolreDor()
fun WorkRepository.getInstance(): WorkRepository = this
/**
 * Both getAnalysisCount and getWorkCount call countAll, so they return the same total.
 */
fun WorkRepository.getAnalysisCount(): Int = getDao().countAll()
fun WorkRepository.getWorkCount(): Int = getDao().countAll()
/**
 * Passes the kind text unchanged to countByKind.
 */
fun WorkRepository.getWorkCountByKind(kind: String): Int = getDao().countByKind(kind)
