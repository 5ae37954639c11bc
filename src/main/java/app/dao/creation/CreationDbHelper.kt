package app.dao.creation

import androidx.room.Room
import app.data.DateConverter
import com.quavivo.poem.App
import com.quavivo.poem.ui.create.CreationDatabase
import com.quavivo.poem.ui.create.CreationWork

object CreationDbHelper {
    /**
     * Set only by getDatabase, so read it through that method.
     */
    var operationDb: CreationDatabase? = null

    // A work not yet deleted is only marked as deleted; an already deleted one is removed.
    fun toggleDeleted(item: CreationWork): Boolean {
        // Returns true only when the item was already deleted and is removed.
        var restored = false
        if (!item.deleted) {
            item.deleted = true
            getWorkDao().update(item)
        } else {
            restored = true
            getWorkDao().delete(item)
        }
        return restored
    }

    @get:JvmName("workDaoProperty")
    val workDao: CreationWorkDao get() = getWorkDao()

    @get:JvmName("databaseProperty")
    val database: CreationDatabase get() = getDatabase()

    fun getWorkDao(): CreationWorkDao {
        return getDatabase().dao
    }

    fun getDatabase(): CreationDatabase {
        // build the database when it was never created or has been closed
        if (operationDb?.isOpen != true) {
            // Without allowMainThreadQueries, Room throws when callers query from the UI thread.
            operationDb = Room.databaseBuilder(App.instance, CreationDatabase::class.java, "creation.db")
                .allowMainThreadQueries()
                .addTypeConverter(DateConverter())
                .build()
        }
        return operationDb!!
    }
}
