/*
 * Dialog callback that toggles a work's deleted state, updates the activity's work list and tabs,
 * then dismisses the dialog.
 */
package com.quavivo.poem.ui.create

import android.app.AlertDialog
import app.dao.creation.CreationDbHelper

class DeleteWorkAction(private val work: CreationWork, private val activity: CreationIndexActivity)
    :(AlertDialog) -> Unit {
    override fun invoke(dialog: AlertDialog) {
        val isDeleting = CreationDbHelper.toggleDeleted(work)
        var updated: CreationWork? = work
        // When the toggle returns true, the work leaves allWorks and is passed on; otherwise
        // refreshTabs gets null.
        if (isDeleting) {
            activity.allWorks.remove(work)
        } else {
            updated = null
        }
        activity.refreshTabs(updated)
        dialog.dismiss()
    }
}
