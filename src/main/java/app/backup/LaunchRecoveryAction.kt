/*
 * Function object that opens the recovery screen through the collection screen's result launcher,
 * passing Collection as an extra keyed by the BackupItem class's simple name.
 */
package app.backup

import android.content.Intent
import com.quavivo.poem.ui.common.BackupManager
import com.quavivo.poem.ui.dashboard.CollectionActivity
import com.quavivo.poem.ui.dashboard.RecoveryBackupActivity

class LaunchRecoveryAction(val activity: CollectionActivity): () -> Unit  {
    override fun invoke() {
        activity.resultLauncher.launch(Intent(activity, RecoveryBackupActivity::class.java).apply {
            putExtra(BackupManager.BackupItem::class.simpleName, BackupManager.BackupItem.Collection)
        })
    }
}
