/*
 * Closes the given dialog, then tells the owning fragment that dismissal has finished.
 */
package ui.searchsettings

import android.app.AlertDialog

class DismissDialogAction(val owner: SearchFragment) : (AlertDialog) -> Unit {
    override fun invoke(dialog: AlertDialog) {
        dialog.dismiss()
        owner.afterDialogDismissed()
    }
}
