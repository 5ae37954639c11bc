package app.rhyme2

import com.quavivo.poem.App
import java.io.File

/**
 * Folders that loadAppData makes sure exist; the temp folder is emptied on every start.
 */
object AppPaths {
    val tempPath: String get() = File(App.instance.cacheDir, "temp").path
    val folders: Map<String, String>
        get() = mapOf("data" to ResourceInstaller.dataDir.path, "temp" to tempPath)
}

/**
 * The four written forms of a Japanese character, filled from R.raw.orthography_jp: each form maps
 * to the form of its line in that column.
 */
object JapaneseOrthography {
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
