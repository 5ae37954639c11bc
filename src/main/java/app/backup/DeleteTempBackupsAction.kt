/*
 * Dialog confirm handler that deletes every backup flagged tmp, then reloads the list before
 * dismissing the dialog.
 */
package app.backup

import android.app.AlertDialog
import com.quavivo.poem.ui.common.BackupManager
import com.quavivo.poem.ui.dashboard.RecoveryBackupActivity

class DeleteTempBackupsAction(private val activity: RecoveryBackupActivity) :
  Function1<AlertDialog, Unit> {
  override fun invoke(dialog: AlertDialog) {
    for (item in activity.backups) {
      if (item.tmp) {
        BackupManager.deleteBackup(item)
      }
    }
    activity.loadBackups()
    dialog.dismiss()
  }

}
