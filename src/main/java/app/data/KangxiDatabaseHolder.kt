package app.data

import androidx.room.Room
import app.rhyme2.ResourceInstaller
import com.quavivo.poem.App
import com.quavivo.poem.ui.model.KangxiDatabase
import java.io.File

/**
 * Kangxi dictionary database, opened from the `kxzd.db` file in the installed data directory.
 */
object KangxiDatabaseHolder {
    /**
     * Opened on first access. The file must already be in ResourceInstaller.dataDir by then.
     */
    val database by lazy {
        val builder = Room.databaseBuilder(
            App.instance,
            KangxiDatabase::class.java,
            "kxzd.db",
        ).apply {
            // Seeds the database from the prepackaged file when none exists yet.
            createFromFile(File(ResourceInstaller.dataDir, "kxzd.db"))
        }
        builder.addMigrations(
            DatabaseMigrations.migration1To2,
        ).build()
    }
}
