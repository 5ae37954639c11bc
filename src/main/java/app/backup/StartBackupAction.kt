/*
 * Starts a backup by disabling the button, which BackupFinishedCoroutine re-enables later. The
 * work then runs on the IO dispatcher inside the activity's lifecycle scope.
 */
package app.backup

import app.ui.binding.GifListBinding
import androidx.lifecycle.lifecycleScope
import com.quavivo.poem.ui.dashboard.RecoveryBackupActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StartBackupAction(private val activity: RecoveryBackupActivity) : Function0<Unit> {
  override fun invoke() {
    (activity.binding as GifListBinding).button.isEnabled = false
    activity.lifecycleScope.launch(Dispatchers.IO) {
      BackupRunCoroutine(activity).run()
    }
  }

}
