package app.player

import android.app.AlertDialog
import app.data.HistoryLogRepository

class HistoryDialogDismissLambda(val host: HistorySearchController) : (AlertDialog) -> Unit { override fun invoke(dialog: AlertDialog) {
    // Once the page history is cleared, the history button is hidden because there is nothing left
    // to show.
    HistoryLogRepository.clearPage(host.page); host.showHistorySearch(false); dialog.dismiss()
} }
