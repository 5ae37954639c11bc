/*
 * Positive-button action that deletes one history log. It removes the log from the adapter's list,
 * from the repository's cached page list and from the database, then dismisses the dialog and
 * notifies the adapter.
 */
package app.player

import android.app.AlertDialog
import app.data.HistoryLogRepository
import com.quavivo.poem.ui.model.HistoryLog

class DeleteLogAction(
    private val owner: HistoryAdapter,
    private val log: HistoryLog,
    private val position: Int
) : (AlertDialog) -> Unit {
    override fun invoke(dialog: AlertDialog) {
        //remove item and update adapter.
        owner.logs.remove(log)
        val repo = HistoryLogRepository
        // Code that also synchronizes on the repository object cannot run between the cache
        // removal and the database delete.
        synchronized(repo) {
            val logs = repo.pageLogs[owner.page]
            logs?.remove(log)
            repo.getDatabase().historyLogDao().delete(log)
        }
        dialog.dismiss()
        owner.notifyItemRangeRemoved(position, 1)
    }
}
