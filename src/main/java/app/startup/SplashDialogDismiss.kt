/*
 * Dismisses the passed dialog, then finishes the held splash activity, as a one-argument function.
 */
package app.startup

import android.app.AlertDialog
import com.quavivo.poem.SplashActivity

class SplashDialogDismiss(
    private val activity: SplashActivity,
) : Function1<AlertDialog, Unit> {
    override fun invoke(dialog: AlertDialog) {
        dialog.dismiss()
        activity.finish()
    }
}
