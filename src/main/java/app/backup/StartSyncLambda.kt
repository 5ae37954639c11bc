/*
 * Dialog callback that runs UserSyncCoroutine on the IO dispatcher inside the activity's
 * lifecycleScope, so the work is cancelled when that lifecycle is destroyed.
 */
package app.backup

import android.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.quavivo.poem.ui.dashboard.UserActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StartSyncLambda(private val activity: UserActivity): (AlertDialog) -> Unit {
    override fun invoke(dialog: AlertDialog) {
        activity.lifecycleScope.launch(Dispatchers.IO) {
            UserSyncCoroutine(activity).run()
        }
    }
}
