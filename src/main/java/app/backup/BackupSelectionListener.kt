/*
 * Keeps a backup's set of selected items in step with one checkbox, and refuses to let its last
 * selected item be cleared.
 */
package app.backup

import android.widget.CheckBox
import android.widget.CompoundButton
import app.rhyme2.showToast
import app.rhyme2.getStringById
import com.quavivo.poem.R
import com.quavivo.poem.ui.common.BackupInfo
import com.quavivo.poem.ui.common.BackupManager.BackupItem
import com.quavivo.poem.ui.dashboard.RecoveryBackupActivity

class BackupSelectionListener(
  private val backupInfo: BackupInfo,
  private val key: BackupItem,
  private val activity: RecoveryBackupActivity,
  private val checkBox: CheckBox
) : CompoundButton.OnCheckedChangeListener {
  override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
    if (isChecked) {
      backupInfo.selected.add(key)
    } else if (backupInfo.selected.size == 1 && backupInfo.selected.first() === key) {
      // This branch is reached only when key is the sole selected item, matched by identity, so
      // unchecking can never empty the selection.
      showToast(
        activity,
        getStringById(R.string.backup_at_least_one),
      )
      // Checking the box again brings the UI back in line with the selection, which still holds
      // key because nothing was removed.
      checkBox.isChecked = true
    } else {
      backupInfo.selected.remove(key)
    }
  }
}
