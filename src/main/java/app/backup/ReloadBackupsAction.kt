/*
 * A no-argument callback that simply hands off to the activity's openDocumentTree.
 */
package app.backup

import com.quavivo.poem.ui.dashboard.RecoveryBackupActivity

class ReloadBackupsAction(private val activity: RecoveryBackupActivity) : Function0<Unit> {
  override fun invoke() {
    activity.openDocumentTree()

  }
}
