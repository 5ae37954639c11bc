/*
 * Starts restoring the chosen backup in the background once its dialog is confirmed.
 */
package com.quavivo.poem.ui.dashboard

import android.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import app.backup.RestoreBackupCoroutine
import com.quavivo.poem.ui.common.BackupInfo
import app.ui.binding.GifListBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RestoreBackupAction(val activity: RecoveryBackupActivity, val info: BackupInfo) : (AlertDialog) -> Unit {
    override fun invoke(dialog: AlertDialog) {
        (activity.binding as GifListBinding).button.isEnabled = false
        activity.lifecycleScope.launch(Dispatchers.IO) {
            RestoreBackupCoroutine(info, activity).restore()
        }
        // The dialog is dismissed and changed is set at once, without waiting for the restore to
        // end.
        dialog.dismiss()
        activity.changed = true
    }
}
