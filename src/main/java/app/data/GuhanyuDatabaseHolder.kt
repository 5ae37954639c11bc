/*
 * Lazily builds, on first access to database, one Room GuhanyuDatabase named ghy.db. It is seeded
 * from the ghy.db file in ResourceInstaller.dataDir and set up with GuhanyuConverter and the
 * migration from version 1 to 2.
 */
package app.data

import androidx.room.Room
import app.rhyme2.ResourceInstaller
import com.quavivo.poem.App
import com.quavivo.poem.ui.model.GuhanyuDatabase
import java.io.File

object GuhanyuDatabaseHolder {
    val database by lazy {
        Room.databaseBuilder(
            App.instance,
            GuhanyuDatabase::class.java, "ghy.db"
        ).also { builder ->
            builder.createFromFile(File(ResourceInstaller.dataDir, "ghy.db"))
            builder.addTypeConverter(GuhanyuConverter())
            builder.addMigrations(DatabaseMigrations.migration1To2)
        }.build()
    }
}
