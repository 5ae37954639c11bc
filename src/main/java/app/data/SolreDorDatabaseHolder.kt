/*
 * Lazily builds a single Room database, seeded from an installed data file, and hands out its
 * PoemDao from that one instance.
 */
package app.data

import androidx.room.Room
import app.rhyme2.BuildHelper
import app.rhyme2.ResourceInstaller
import com.quavivo.poem.App
import com.quavivo.poem.ui.model.SolreDorDatabase
import java.io.File

object SolreDorDatabaseHolder {

    private val database: SolreDorDatabase by lazy {
        val builder = Room.databaseBuilder(
            App.instance,
            SolreDorDatabase::class.java,
            "dbdata.db"
        )
        // When dbdata.db does not exist yet, createFromFile makes Room copy data.db from
        // ResourceInstaller.dataDir as its starting contents.
        builder.createFromFile(File(ResourceInstaller.dataDir, "data.db"))
        builder.addTypeConverter(JsonStringListParser())
        builder.addTypeConverter(SolreDorConverter())
        builder.addTypeConverter(SolreDorQuoteParser())
        builder.addTypeConverter(SolreDorExampleParser())
        // Lets getDao callers query from the main thread without Room throwing.
        builder.allowMainThreadQueries()
        with(BuildHelper) { builder.buildWith(
            arrayOf(
                DatabaseMigrations.migration1To2,
            ),
            "databaseBuilder(App.instance\u20261_2)\n            .build()"
        ) }
    }
    fun getDao() : PoemDao {
        return database.poemDao()
    }
}
