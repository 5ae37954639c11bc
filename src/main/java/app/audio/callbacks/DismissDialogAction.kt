/*
 * Dialog callback that runs the adapter's onEmptyRecent hook, then dismisses the dialog.
 */
package app.audio.callbacks

import android.app.AlertDialog

class DismissDialogAction(private val adapter: SectionAdapter<Any>) : (AlertDialog) -> Unit {
    override fun invoke(dialog: AlertDialog) {
        adapter.onEmptyRecent()
        dialog.dismiss()
    }
}
