/*
 * Dismiss listener with two jobs, chosen by the constructor that built it and kept in kind. Built
 * from a backup and the recovery activity (kind 0), it reacts to a finished restore. Built from a
 * view and a history controller (kind 1), it shows the view only while the controller's page has
 * logs. first and second hold the constructor arguments untyped and are cast back in onDismiss, so
 * their types must match kind.
 */
package app.backup

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.data.HistoryLogRepository
import app.player.HistorySearchController
import app.rhyme2.AppSettings
import app.rhyme2.setVisibleOrGone
import com.quavivo.poem.ui.common.BackupInfo
import com.quavivo.poem.ui.common.BackupManager
import com.quavivo.poem.ui.dashboard.RecoveryBackupActivity
import java.util.Date

// DialogInterface.OnDismissListener
class BackupDismissListener: DialogInterface.OnDismissListener {
    val kind: Int
    val first: Any
    val second: Any
    constructor(progress: View, historyList: HistorySearchController) {
        kind = 1
        first = progress
        second = historyList
    }
    constructor(backup: BackupInfo, activity: RecoveryBackupActivity) {
        kind = 0
        first = backup
        second = activity
    }
    override fun onDismiss(dialog: DialogInterface?) {
        when (kind) {
            0 -> {
                val backup = first as BackupInfo
                val activity = second as RecoveryBackupActivity
                // If Settings was restored, the UI language is applied again from the restored
                // store, local receivers are told of the locale change, and the screen closes.
                // Otherwise the screen stays open, its selection is cleared and its list is
                // redrawn.
                if (backup.selected.contains(BackupManager.BackupItem.Settings)) {
                    AppSettings.setUiLanguage(AppSettings.uiLanguage)
                    LocalBroadcastManager.getInstance(activity).sendBroadcast(Intent("com.quavivo.poem.LOCALE_CHANGE"))
                    activity.finish()
                } else {
                    activity.selectedIndex = -1
                    activity.selectedTime = Date()
                    activity.adapter?.notifyDataSetChanged()
                }
            }
            else -> {
                val progress = first as View
                val historyList = second as HistorySearchController
                val count = HistoryLogRepository.countLogs(historyList.page)
                progress.setVisibleOrGone(count > 0)
            }
        }
    }
}
