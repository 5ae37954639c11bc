/*
 * Does the backup on whatever dispatcher calls it, then switches to the main thread so the
 * finishing step can touch views.
 */
package app.backup

import com.quavivo.poem.ui.common.BackupManager
import com.quavivo.poem.ui.dashboard.RecoveryBackupActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BackupRunCoroutine(private val activity: RecoveryBackupActivity) {
  suspend fun run() {
    BackupManager.backupItems()
    withContext(Dispatchers.Main) {
      BackupFinishedCoroutine(activity).run()
    }
  }
}
