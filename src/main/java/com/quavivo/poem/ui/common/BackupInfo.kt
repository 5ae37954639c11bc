/*
 * Holds one backup's id, timestamps, a temporary flag and its item list and selection set, and
 * builds a display title. Both collections are created lazily on first access, so a backup that
 * never touches them allocates none.
 */
package com.quavivo.poem.ui.common

import androidx.annotation.Keep
import com.quavivo.poem.R
import app.rhyme2.getStringById
import app.rhyme2.DateFormats
import java.util.Date

@Keep
class BackupInfo {
    var id = ""
    var createTime = Date()
    var lastBackupTime = Date()
    var tmp = false
    val backupItems: ArrayList<BackupManager.BackupItem> by lazy { ArrayList<BackupManager.BackupItem>() }
    val selected: HashSet<BackupManager.BackupItem> by lazy { HashSet<BackupManager.BackupItem>() }
    val backupTitle: String
        get() {
            val content = StringBuilder()
            // appends the title resource followed by the separator
            content.append(getStringById(R.string.backupTitle)).append(' ')
            // The date shown is lastBackupTime, which starts as the construction time until it is
            // set.
            content.append(DateFormats.chineseDateFormat.format(lastBackupTime))
            return content.toString()
        }

    companion object
}
