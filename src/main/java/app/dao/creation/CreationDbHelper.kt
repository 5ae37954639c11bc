package app.dao.creation

import androidx.room.Room
import app.data.DateConverter
import com.quavivo.poem.App
import com.quavivo.poem.ui.create.CreationDatabase
import com.quavivo.poem.ui.create.CreationWork

object CreationDbHelper {
    /**
     * Set by database (and by callers that open it themselves), so read it through that property.
     */
    var operationDb: CreationDatabase? = null

    // A work not yet deleted is only marked as deleted; an already deleted one is removed.
    fun toggleDeleted(item: CreationWork): Boolean {
        // Returns true only when the item was already deleted and is removed.
        var restored = false
        if (!item.deleted) {
            item.deleted = true
            workDao.update(item)
        } else {
            restored = true
            workDao.delete(item)
        }
        return restored
    }

    val workDao: CreationWorkDao
        get() = database.getDao()

    val database: CreationDatabase get() {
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
