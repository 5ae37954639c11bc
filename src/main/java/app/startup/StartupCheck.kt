/*
 * Runs the startup sequence in a coroutine. It checks a stored login and then either refreshes it
 * or clears it. Next it loads the remote configuration and shows at most one update or message
 * dialog. Last, it exports search history and loads daily limits. Dialogs and the logout writes
 * switch to Dispatchers.Main, while the loads run on the caller's dispatcher.
 */
package app.startup

import android.text.TextUtils
import app.backup.ToolListUtils
import app.rhyme2.AppSettings
import app.rhyme2.DailyLimiter
import app.rhyme2.PoemRepository
import app.rhyme2.UserSession
import app.rhyme2.showMessage
import com.quavivo.poem.MainActivity
import com.quavivo.poem.R
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StartupCheck(private val activity: MainActivity) {

    suspend fun run() {
        if (!TextUtils.isEmpty(AppSettings.mmkv.getString("userItem_id", "")!!)) {
            // A login older than 30 days is dropped instead of synced
            val expired = try {
                // Integer division counts whole days since login: 30.9 days gives 30, which is not
                // over 30, so the login stays. A missing or unparsable time also counts as fresh.
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                    .parse(ToolListUtils.formatTime(AppSettings.mmkv.getString("userItem_loginTime", "")!!))
                    ?.let { (System.currentTimeMillis() - it.time) / 86_400_000 > 30 } ?: false
            } catch (e: Exception) {
                System.out.println("lastLogin null")
                false
            }

            if (!expired) {
                try {
                    // If the sync fails, the stored login is kept unchanged.
                    UserSession.saveUser(PoemRepository.loadCurrentUser())
                } catch (e: Exception) {
                    System.out.println("sync user failed")
                }
            } else {
                withContext(Dispatchers.Main) {
                    AppSettings.run {
                        mmkv.putBoolean("userItem_login", false)
                        mmkv.putBoolean("userItem_isVip", false)
                        mmkv.putString("userItem_id", "")
                    }
                    activity.showMessage(R.string.marks)
                }
            }
        }

        // A failed config load does not stop startup, and the check below uses whatever
        // azureConfig then holds.
        try {
            PoemRepository.loadAzureConfig()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        AppSettings.azureConfig?.let { azure ->
            if (azure.hasUpdate()) {
                withContext(Dispatchers.Main) { azure.showUpdateDialog(activity) }
            } else if (azure.hasMessage()) {
                withContext(Dispatchers.Main) { azure.showMessageDialog(activity) }
            }
        }

        activity.exportSearchHistory()
        DailyLimiter.loadLimits()
    }
}
