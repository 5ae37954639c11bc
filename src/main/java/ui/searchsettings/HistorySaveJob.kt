package ui.searchsettings

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HistorySaveJob(val owner: SearchFragment, val logText: StringBuilder) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.historyHelper.recordSearch(logText.toString(), null)
        // Runs only after recordSearch returns, so the flush on the IO dispatcher always follows
        // the recorded search.
        withContext(Dispatchers.IO, HistoryFlushJob(owner))
    }

    class HistoryFlushJob(val owner: SearchFragment) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            owner.historyHelper.refreshAdapterLogs()
        }
    }
}
