/*
 * Builds and shows the history dialog for a search controller. loadHistory first reads the recent
 * logs for the controller's page on the caller's dispatcher. It then switches to the main thread
 * to build an AlertDialog around a RecyclerView, with clear and cancel buttons and a dismiss
 * listener tied to the anchor view. The adapter hands a picked log to the handler and then closes
 * the dialog. LoadHistoryCoroutine wraps this call as a suspend function on a CoroutineScope, so
 * it can be launched directly.
 */
package app.player

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.backup.BackupDismissListener
import app.data.HistoryLogRepository
import app.rhyme2.getStringById
import com.quavivo.poem.R
import com.quavivo.poem.ui.common.dpToPxFloat
import com.quavivo.poem.ui.model.HistoryLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun HistorySearchController.loadHistory(anchor: View, handler: (HistoryLog) -> Unit) {
    // The log list is copied into an ArrayList to match the adapter's parameter type, before the
    // switch to the main thread.
    val logs = ArrayList(HistoryLogRepository.recentLogs(page)); withContext(Dispatchers.Main) {
        val rcView = RecyclerView(context)
        val dialog = AlertDialog.Builder(context).setTitle(getStringById(R.string.text_history)).setView(rcView).setCancelable(true)
            .setPositiveButton(getStringById(R.string.text_clear), ClearHistoryListener(this@loadHistory))
            .setNegativeButton(getStringById(R.string.text_cancel), null).create().apply { setOnDismissListener(BackupDismissListener(anchor, this@loadHistory)) }
        // The dialog is created before the adapter so that the item lambda can dismiss it after
        // passing on the picked log.
        rcView.adapter = HistoryAdapter(context, page, logs) { handler(it); dialog.dismiss() }
        rcView.overScrollMode = View.OVER_SCROLL_NEVER
        rcView.layoutManager = LinearLayoutManager(context)
        rcView.addItemDecoration(DividerDecoration(dpToPxFloat(15).toInt())); val padding = dpToPxFloat(10).toInt(); rcView.setPadding(padding, padding, padding, padding)
        dialog.show()
    }
}

/**
 * Opens the history dialog of a search controller from a coroutine; a picked entry goes to the
 * listener.
 */
class LoadHistoryCoroutine(
    private val controller: HistorySearchController,
    private val anchor: View,
    private val listener: (HistoryLog) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = controller.loadHistory(anchor) { listener(it) }
}
