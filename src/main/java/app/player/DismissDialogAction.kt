/*
 * Dialog callback that only dismisses the dialog it receives.
 */
package app.player

import android.app.AlertDialog

object DismissDialogAction : (AlertDialog) -> Unit {
    override fun invoke(dialog: AlertDialog) {
        dialog.dismiss()
    }
}
