/*
 * Called on the main thread after a restore. It shows a message dialog whose dismissal a kind-0
 * BackupDismissListener handles, then re-enables the screen's button.
 */
package app.backup

import app.rhyme2.showMessageDialog
import com.quavivo.poem.R
import com.quavivo.poem.ui.common.BackupInfo
import com.quavivo.poem.ui.dashboard.RecoveryBackupActivity

class RestoreDoneCoroutine(val activity: RecoveryBackupActivity, val info: BackupInfo) {
    fun show() {
        val message = activity.getString(R.string.backup_recovered)
        val dialog = showMessageDialog(activity, message)
        dialog.setOnDismissListener(BackupDismissListener(info, activity))
        activity.binding.button.isEnabled = true
    }
}
