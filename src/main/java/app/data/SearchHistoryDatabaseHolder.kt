package app.data

import com.quavivo.poem.App
import com.quavivo.poem.ui.model.AppDatabase

object SearchHistoryDatabaseHolder : DatabaseHolder<AppDatabase>() {
    /**
     * Called on first use, and again whenever m() reports false on the cached instance.
     */
    override fun createDatabase(): AppDatabase {
        return u0.n_2.a(App.instance, AppDatabase::class.java, "SearchHistory")
            .c() as AppDatabase
    }
}
