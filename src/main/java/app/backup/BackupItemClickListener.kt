/*
 * Asks for confirmation when a backup entry is tapped, and the action code given at construction
 * decides whether the dialog offers a restore or a delete. Nothing happens to the backup until the
 * user confirms, because the work lives only in the positive action handed to the dialog.
 */
package app.backup

import android.view.View
import app.rhyme2.showAlertDialog
import app.rhyme2.getStringById
import com.quavivo.poem.R
import com.quavivo.poem.ui.common.BackupInfo
import com.quavivo.poem.ui.dashboard.DeleteBackupAction
import com.quavivo.poem.ui.dashboard.RecoveryBackupActivity
import com.quavivo.poem.ui.dashboard.RestoreBackupAction

class BackupItemClickListener(
  private val activity: RecoveryBackupActivity,
  private val backupInfo: BackupInfo,
  private val action: Int,
) : View.OnClickListener {
  override fun onClick(v: View) {
    // 0 restores the backup, anything else deletes it
    when (action) {
      0 -> {
        // The dialog is cancelable, so backing out leaves the backup untouched.
        // RestoreBackupAction runs only when the positive button is pressed.
        showAlertDialog(
          activity,
          getStringById(R.string.recovery),
          getStringById(R.string.recovery_dialog_notice),
          negativeText = "取消",
          positiveText = getStringById(R.string.confirm),
          positiveAction = RestoreBackupAction(activity, backupInfo),
          cancelable = true
        )
      }

      else -> {
        // DeleteBackupAction takes the backup first and the activity second, the reverse of the
        // restore action's argument order.
        showAlertDialog(
          activity,
          activity.getString(R.string.delete_backup),
          getStringById(R.string.action_cannot_be_undone),
          negativeText = getStringById(R.string.cancel),
          positiveText = getStringById(R.string.delete),
          positiveAction = DeleteBackupAction(backupInfo, activity),
          cancelable = true
        )
      }
    }
  }
}
