/*
 * Dialog callback that opens the app market from the fragment's context, then dismisses the
 * dialog.
 */
package app.backup

import android.app.AlertDialog
import app.rhyme2.openAppMarket

class ClearCacheDialogLambda(private val fragment: SettingsFragment): (AlertDialog) -> Unit {
    override fun invoke(dialog: AlertDialog) {
        fragment.requireContext().openAppMarket()
        dialog.dismiss()
    }
}
