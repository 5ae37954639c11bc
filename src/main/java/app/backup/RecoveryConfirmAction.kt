package app.backup

import app.rhyme2.getStringById
import app.rhyme2.showConfirmDialog
import com.quavivo.poem.R
import com.quavivo.poem.ui.dashboard.RecoveryBackupActivity

/**
 * Invoked as a plain function; the temporary backups are deleted only from the dialog's positive
 * button.
 */
class RecoveryConfirmAction(val activity: RecoveryBackupActivity): () -> Unit {
    override fun invoke() {
        showConfirmDialog(activity, activity.getString(R.string.action_confirm_title), R.string.action_confirm_recovery_confirm.getStringById(),
            positiveContent = R.string.delete.getStringById(),
            onPositive = DeleteTempBackupsAction(activity),
            cancelable = true)
    }

}
