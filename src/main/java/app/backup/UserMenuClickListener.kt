/*
 * Handles three user menu actions: 0 logs out and closes the screen, 1 leads to the
 * account-deletion confirmation, and any other value copies the stored user id to the clipboard.
 */
package app.backup

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.quavivo.poem.ui.common.LoginResult
import com.quavivo.poem.ui.dashboard.UserActivity
import app.rhyme2.AppSettings
import app.rhyme2.UserSession
import app.rhyme2.getStringById
import app.rhyme2.showMessageDialog
import app.rhyme2.showTip

class UserMenuClickListener(private val activity: UserActivity, private val action: Int): View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0-> {
                val list = UserActivity.userItems
                // loaded is set together with the logout result so readers of UserSession
                // can tell the session changed, then the screen closes.
                UserSession.loginState = LoginResult.Logout
                UserSession.loaded = true
                activity.onBackPressed()
            }
            // VIP accounts only get a tip here. Other users get a confirmation dialog that carries
            // StartSyncLambda as one of its callbacks, and that callback runs UserSyncCoroutine,
            // which calls deleteAccount.
            1 -> {
                val isVip = AppSettings.mmkv.getBoolean("userItem_isVip", false)
                if (isVip) {
                    activity.showTip(2131755039)
                } else {
                    activity.showMessageDialog(
                        message = getStringById(2131755557),
                        title = getStringById(2131755195),
                        getStringById(2131755122), getStringById(2131755161),
                        null, StartSyncLambda(activity), true
                    )
                }
            }
            else -> {
                // A missing id falls back to an empty string, which is still copied. The clip is
                // labelled user_id and replaces the current primary clip.
                val clipboardManager =
                    activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                AppSettings.mmkv.getString("userItem_id", "")!!.apply {
                    val clipData = ClipData.newPlainText("user_id", this)
                    clipboardManager.setPrimaryClip(clipData)
                }
                activity.showTip(2131755274)
            }
        }
    }
}
