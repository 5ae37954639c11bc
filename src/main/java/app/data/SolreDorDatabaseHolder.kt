package app.data

import app.rhyme2.BuildHelper
import app.rhyme2.ResourceInstaller
import com.quavivo.poem.App
import com.quavivo.poem.ui.model.SolreDorDatabase
import java.io.File

object SolreDorDatabaseHolder {

    /**
     * Lazy, so the builder runs once, on the first getDao call, and every later call reuses the
     * result.
     */
    private val database: SolreDorDatabase by lazy {
        val builder = u0.n_2.a(
            App.instance,
            SolreDorDatabase::class.java,
            "dbdata.db"
        )
        builder.j = File(ResourceInstaller.dataDir, "data.db")
        // All four parsers are registered before the build, since the lazy block never builds
        // twice.
        builder.b(JsonStringListParser())
        builder.b(SolreDorConverter())
        builder.b(SolreDorQuoteParser())
        builder.b(SolreDorExampleParser())
        builder.g = true
        BuildHelper.buildWith(
            builder,
            arrayOf(
                DatabaseMigrations.migration1To2,
            ),
            "databaseBuilder(App.inst\u20261_2)\n            .build()"
        ) as SolreDorDatabase
    }
    fun getDao() : PoemDao {
        return database.poemDao()
    }
}
