/*
 * Drives a page's search-history row. It records searches into HistoryLogRepository's per-page
 * lists and database, and loads recent entries into a horizontal list whose items fill the edit
 * field and rerun the search. It also fades the row in or hides it. bindViews must run first
 * because the views are lateinit; loadHistory then installs the HistoryAdapter that
 * refreshAdapterLogs later updates. Database reads run on the IO dispatcher, and view updates
 * switch back to the main thread.
 */
package app.player

import android.content.Context
import android.view.View
import android.view.animation.AlphaAnimation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.data.HistoryLogRepository
import app.rhyme2.setVisibleOrGone
import app.ui.adapters.ClickHandler
import app.ui.binding.ImageListBinding
import com.quavivo.poem.ui.model.HistoryLog
import com.quavivo.poem.ui.model.SearchPage
import com.quavivo.poem.ui.view.ClearEditText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui.searchsettings.HistoryAdapter
import java.util.Date

class HistorySearchController(
    val context: Context,
    val page: SearchPage,
    private val doSearch: () -> Unit,
) {

    private lateinit var historyRecycler: RecyclerView
    private lateinit var historySearch: View
    lateinit var editText: ClearEditText
    lateinit var empty: View
    var clearView: View? = null

    /**
     * Must be called before any other method, since the lateinit views throw on access until then.
     */
    fun bindViews(binding: ImageListBinding, edit: ClearEditText) {
        this.historyRecycler = binding.historyRecycler
        this.historySearch = binding.historySearch
        edit.makeParentFocusable()
        this.editText = edit
        this.empty = binding.empty
    }

    /**
     * Synchronizes on the repository object so concurrent calls don't interleave list and database
     * changes, and throws if the page has no entry in pageLogs. A repeated text is moved to the
     * front with a fresh time and info instead of being inserted again.
     */
    fun recordSearch(text: String, info: String?) {
        val from = page
        synchronized(HistoryLogRepository) {
            val log = HistoryLog(0, text, Date(), from, info)
            val pageLogs = HistoryLogRepository.pageLogs[from]!!
            val sameLogs = pageLogs.filter { it.text == text }
            if (sameLogs.isEmpty()) {
                HistoryLogRepository.getDatabase().historyLogDao().insert(log)
                pageLogs.add(0, log)
                // Once a page holds more than 40 entries, keep only the newest 20
                if (pageLogs.size > 40) {
                    // The loop below still reads the old list, so with 41 entries it keeps indices
                    // 0 to 19 and deletes the 21 entries at 20 to 40.
                    HistoryLogRepository.pageLogs[from] = ArrayList(pageLogs.subList(0, 20))
                    for (i in 20 until pageLogs.size) {
                        HistoryLogRepository.getDatabase().historyLogDao().delete(pageLogs[i])
                    }
                }
            } else {
                val existing = sameLogs.first()
                existing.time = Date()
                existing.extra = info
                pageLogs.remove(existing)
                pageLogs.add(0, existing)
                HistoryLogRepository.getDatabase().historyLogDao().update(existing)
            }
        }
    }

    fun loadHistory() {
        GlobalScope.launch(Dispatchers.IO) {
            val recent = ArrayList(HistoryLogRepository.recentLogs(page))
            withContext(Dispatchers.Main) {
                historyRecycler.adapter = HistoryAdapter(context, recent) { query ->
                    editText.setText(query)
                    doSearch()
                }
                historyRecycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            }
        }
        // Set right away, before the IO load finishes.
        empty.setOnClickListener(ClickHandler(this))
    }

    lateinit var historyBtn: View

    fun showHistorySearch(visible: Boolean) {
        if (visible) {
            val adapter = historyRecycler.adapter
            // Fades in over 300 ms only when the list has items; with no adapter or no items, the
            // row is hidden instead.
            if ((adapter?.itemCount ?: 0) > 0) {
                val animation = AlphaAnimation(0.0f, 1.0f)
                animation.duration = 300L
                historySearch.startAnimation(animation)
                historySearch.visibility = View.VISIBLE
                return
            }
        }
        historySearch.setVisibleOrGone(false)
    }

    fun refreshAdapterLogs() {
        val adapter = historyRecycler.adapter
        // Does nothing until loadHistory has installed a HistoryAdapter.
        if (adapter !is HistoryAdapter) {
            return
        }
        GlobalScope.launch(Dispatchers.IO) {
            val logs = HistoryLogRepository.recentLogs(page)
            withContext(Dispatchers.Main) {
                synchronized(adapter.logs) {
                    // The list is replaced only when its contents differ, yet the adapter is
                    // notified either way.
                    if (logs != adapter.logs){
                        adapter.logs.clear()
                        adapter.logs.addAll(logs)
                    }
                }
                adapter.notifyDataSetChanged()
            }
        }
    }
}
