package app.audio.callbacks

import androidx.recyclerview.widget.RecyclerView

/**
 * Collapses the search box when the list scrolls down by more than half its height.
 */
class ScrollHideListener(private val fragment: SearchFragment) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Checks each scroll step, not the total. With searchBoxHeight 200, only one step over 100
        // px collapses the box.
        if (dy > 0 && dy > fragment.searchBoxHeight / 2) {
            fragment.animateSearchBox(false)
        }
    }
}
