/*
 * Records the accumulated log text as a search through the fragment's history helper, then
 * switches to the IO dispatcher to refresh the adapter's logs.
 */
package ui.searchsettings

import app.coroutine.CoroutineLauncher
import app.coroutine.CoroutineScope
import z5.IoDispatchers

class HistorySaveJob(val owner: SearchFragment, val logText: StringBuilder) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.historyHelper.recordSearch(logText.toString(), null)
        // The refresh starts only after recordSearch has returned.
        CoroutineLauncher.withContext(IoDispatchers.dispatcher, HistoryFlushJob(owner))
    }

    class HistoryFlushJob(val owner: SearchFragment) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            owner.historyHelper.refreshAdapterLogs()
        }
    }
}
