/*
 * Builds the collect.db database for DatabaseHolder and registers one instance of each provided
 * type converter, which Room needs before build().
 */
package app.data

import androidx.room.Room
import com.quavivo.poem.App
import com.quavivo.poem.ui.model.CollectDatabase

object CollectDatabaseProvider: DatabaseHolder<CollectDatabase>() {
    override fun createDatabase(): CollectDatabase {
        val database = Room.databaseBuilder(App.instance, CollectDatabase::class.java, "collect.db")
            .addTypeConverter(CollectTypeConverter())
            .addTypeConverter(DateConverter())
            .allowMainThreadQueries()
            .build()
        return database
    }
}
