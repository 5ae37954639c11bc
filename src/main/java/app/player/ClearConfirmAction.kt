/*
 * Clears the search history of the controller's page on the IO dispatcher. Then, on the main
 * thread, it refreshes the history list, hides the history row and dismisses the dialog.
 */
package app.player

import android.app.AlertDialog
import app.data.HistoryLogRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ClearConfirmAction(
    private val controller: HistorySearchController,
) : (AlertDialog) -> Unit {
    override fun invoke(dialog: AlertDialog) {
        GlobalScope.launch(Dispatchers.IO) {
            HistoryLogRepository.clearPage(controller.page)
            withContext(Dispatchers.Main) {
                controller.refreshAdapterLogs()
                controller.showHistorySearch(false)
                dialog.dismiss()
            }
        }
    }
}
