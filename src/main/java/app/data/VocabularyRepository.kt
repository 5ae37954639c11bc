/*
 * Opens vocabulary.db once, on first access, from the prebuilt copy in ResourceInstaller.dataDir,
 * and runs vocabulary searches by category on it.
 */
package app.data

import androidx.room.Room
import app.rhyme2.ResourceInstaller
import com.quavivo.poem.App
import com.quavivo.poem.ui.discover.DiscoverCategory
import com.quavivo.poem.ui.model.VocabularyCi
import com.quavivo.poem.ui.model.VocabularyDatabase
import java.io.File

object VocabularyRepository {
    val database: VocabularyDatabase by lazy {
        // Room copies the file only when the app's database does not exist yet, so the file must
        // be installed before the first access.
        val database = Room.databaseBuilder(App.instance, VocabularyDatabase::class.java, "vocabulary.db")
            .createFromFile(File(ResourceInstaller.dataDir, "vocabulary.db"))
            .build()
        database
    }
    fun searchVocabulary(keyword: String, type: DiscoverCategory): List<VocabularyCi> {
        // Idiom maps to type code 1, and every other category maps to 0.
        return database.getVocabularyDao().searchByType(keyword, if (type == DiscoverCategory.Idiom) 1 else 0)
    }
}
