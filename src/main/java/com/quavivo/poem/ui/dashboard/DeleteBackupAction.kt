/*
 * Deletes the chosen backup once its dialog is confirmed and refreshes the recovery list.
 */
package com.quavivo.poem.ui.dashboard

import android.app.AlertDialog
import com.quavivo.poem.ui.common.BackupInfo
import com.quavivo.poem.ui.common.BackupManager

class DeleteBackupAction(val info: BackupInfo, val activity: RecoveryBackupActivity) : (AlertDialog) -> Unit {
    override fun invoke(dialog: AlertDialog) {
        BackupManager.deleteBackup(info)
        activity.backups.remove(info)
        // Cleared because the removed row may have been selected and later rows shift up.
        activity.selectedIndex = -1
        activity.adapter?.notifyDataSetChanged()
        dialog.dismiss()
    }
}
