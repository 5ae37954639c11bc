/*
 * Runs the adapter's onEmptyRecent callback, then dismisses the dialog passed to it.
 */
package app.handlers

import android.app.AlertDialog

class DismissDialogAction(private val adapter: app.handlers.CipaiCategoryAdapter) :
    Function1<AlertDialog, Unit> {
    override fun invoke(dialog: AlertDialog) {
        adapter.onEmptyRecent()
        dialog.dismiss()
    }
}
