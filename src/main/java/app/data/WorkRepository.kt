/*
 * Opens the works database dbxcz.db lazily from the prebuilt shiciwen.db in
 * ResourceInstaller.resourceDir and hands out its WorkDao.
 */
package app.data

import androidx.room.Room
import app.rhyme2.ResourceInstaller
import com.quavivo.poem.App
import com.quavivo.poem.ui.model.WorkDatabase
import java.io.File

object WorkRepository {
    private val database: WorkDatabase by lazy {
        return@lazy Room.databaseBuilder(App.instance, WorkDatabase::class.java, "dbxcz.db")
            .createFromFile(File(ResourceInstaller.resourceDir, "shiciwen.db"))
            .addMigrations(DatabaseMigrations.migration1To2)
            .build()
    }
    /**
     * Every call returns the DAO of the same database instance, and the first call is the one that
     * opens it.
     */
    fun getDao(): app.data.WorkDao {
        return database.getWorkDao()
    }
}
