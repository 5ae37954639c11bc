/*
 * Runs on the main thread once a backup completes: reloads the backup list, re-enables the button
 * turned off at the start, and shows a completion toast.
 */
package app.backup

import app.rhyme2.showToast
import app.ui.binding.GifListBinding
import com.quavivo.poem.R
import com.quavivo.poem.ui.dashboard.RecoveryBackupActivity

class BackupFinishedCoroutine(private val activity: RecoveryBackupActivity) {
  suspend fun run() {
    activity.loadBackups()
    (activity.binding as GifListBinding).button.isEnabled = true
    showToast(activity, activity.getString(R.string.backup_finished), )
  }
}
