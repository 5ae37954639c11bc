package app.data

import androidx.room.Room
import com.quavivo.poem.App
import com.quavivo.poem.ui.model.AppDatabase

object SearchHistoryDatabaseHolder : DatabaseHolder<AppDatabase>() {
    /**
     * Called on first use, and again whenever isOpen reports false on the cached instance.
     */
    override fun createDatabase(): AppDatabase {
        return Room.databaseBuilder(App.instance, AppDatabase::class.java, "SearchHistory")
            .build()
    }
}
