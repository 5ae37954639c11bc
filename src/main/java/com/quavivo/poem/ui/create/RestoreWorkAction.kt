/*
 * Dialog callback that clears a work's deleted flag, writes the work back through the creation
 * database and refreshes the activity's tabs.
 */
package com.quavivo.poem.ui.create

import android.app.AlertDialog
import androidx.room.Room
import com.quavivo.poem.App
import app.dao.creation.CreationDbHelper
import app.data.DateConverter

class RestoreWorkAction(private val work: CreationWork, private val activity: CreationIndexActivity
):(AlertDialog) -> Unit {
    override fun invoke(dialog: AlertDialog) {
        // The flag is changed on the in-memory object first so that the update below persists it.
        work.deleted = false
        // (re)open the creation database when it is missing or closed
        if (CreationDbHelper.operationDb == null || !CreationDbHelper.operationDb!!.isOpen) {
            CreationDbHelper.operationDb = Room.databaseBuilder(
                App.instance, CreationDatabase::class.java, "creation.db"
            ).allowMainThreadQueries().addTypeConverter(DateConverter()).build()
        }

        CreationDbHelper.operationDb!!.dao.update(work)
        activity.refreshTabs(null)
        dialog.dismiss()
    }
}
