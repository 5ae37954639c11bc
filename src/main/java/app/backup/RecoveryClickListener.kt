/*
 * Handles two buttons of the recovery and backup screen: type 0 opens the overflow popup menu, and
 * any other type opens the app settings.
 */
package app.backup

import android.view.View
import com.quavivo.poem.R
import com.quavivo.poem.ui.dashboard.RecoveryBackupActivity
import app.rhyme2.getStringById
import app.rhyme2.showPopupMenu

class RecoveryClickListener(
    private val activity: RecoveryBackupActivity,
    private val type: Int
): View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                val i = RecoveryBackupActivity.DEFAULT_FLAG
                activity.apply {
                    // Labels and actions are paired by index, so both arrays must keep the same
                    // length and order. The pairs are starting a backup, opening a document tree,
                    // and the R.string.delete_all_tmp_backup entry, which goes through
                    // RecoveryConfirmAction.
                    showPopupMenu(
                        binding.overflowMenu,
                        arrayOf(
                            getStringById(2131755113),
                            getStringById(2131755126),
                            getString(R.string.delete_all_tmp_backup)
                        ),
                        arrayOf(
                            StartBackupAction(activity),
                            { activity.openDocumentTree() },
                            RecoveryConfirmAction(activity)
                        )
                    )
                }
            }
            else -> {
                val i = RecoveryBackupActivity.DEFAULT_FLAG
                activity.openAppSettings()
            }
        }
    }
}
