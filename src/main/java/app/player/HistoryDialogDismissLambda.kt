/*
 * A dialog callback that clears the controller page's stored history, hides its history button,
 * and then dismisses the dialog.
 */
package app.player

import android.app.AlertDialog
import app.data.HistoryLogRepository
import app.rhyme2.setVisibleOrGone

class HistoryDialogDismissLambda(val host: HistorySearchController) : (AlertDialog) -> Unit { override fun invoke(dialog: AlertDialog) {
    HistoryLogRepository.clearPage(host.page); host.historyBtn.setVisibleOrGone(false); dialog.dismiss()
} }
