/*
 * Fetches the discover chapters into the fragment's shared chapters field, then attaches a
 * ChapterListAdapter and the fragment's layout manager to the list; any exception is printed and
 * swallowed.
 */
package app.audio.callbacks

import androidx.recyclerview.widget.RecyclerView
import app.solredor.ui.ChapterListAdapter
import app.rhyme2.PoemRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the discover chapters, then sets adapter and layout manager on the main thread.
 */
class ChapterLoader(
    private val fragment: SearchFragment,
    private val recyclerView: RecyclerView
) {
    suspend fun load() {
        try {
            fragment.chapters = PoemRepository.loadDiscoverChapters()
            // Adapter and layout manager touch views, so they are set on the main thread whatever
            // dispatcher load runs on.
            withContext(Dispatchers.Main) {
                val adapter = ChapterListAdapter(fragment.requireContext(), fragment.chapters, arrayOf(22f, 17.5f))
                recyclerView.adapter = adapter
                recyclerView.layoutManager = fragment.createLayoutManager()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
