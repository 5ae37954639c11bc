/*
 * Clears one history page when the dialog's clear button is tapped.
 */
package app.player

import android.content.DialogInterface
import app.data.HistoryLogRepository

/**
 * The clear button of the history dialog: removes every entry of the controller's page.
 */
class ClearHistoryListener(private val host: HistorySearchController) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // host.page is read at tap time, so the controller's current page is cleared, whatever
        // page it held when the listener was made.
        HistoryLogRepository.clearPage(host.page)
    }
}
