/*
 * Calls deleteAccount with the stored user id and name on the caller's dispatcher, then switches
 * to Main to show an alert whose dismissal runs DismissAction. If deleteAccount throws, the
 * exception leaves run and no alert appears.
 */
package app.backup

import com.quavivo.poem.ui.dashboard.UserActivity
import app.pay.DismissAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.rhyme2.AppSettings
import app.rhyme2.PoemRepository
import app.rhyme2.getStringById
import app.rhyme2.showAlert

class UserSyncCoroutine(private val activity: UserActivity) {
    suspend fun run() {
        PoemRepository.dictApi.deleteAccount(
            AppSettings.mmkv.getString("userItem_id", "")!!,
            AppSettings.mmkv.getString("userItem_name", "")!!,
            "YOUR_API_SECRET"
        )
        withContext(Dispatchers.Main) {
            val user = getStringById(2131755037)
            activity.showAlert(user).setOnDismissListener(DismissAction(activity))
        }
    }
}
