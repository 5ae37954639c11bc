/*
 * Collapses the activity's expanded description when one scroll step moves down more than half the
 * content layout's height.
 */
package app.solredor.ui

import androidx.recyclerview.widget.RecyclerView
import com.quavivo.poem.ui.discover.SolreDorPeopleActivity

class SolreDorScrollListener(private val activity: SolreDorPeopleActivity) :
    RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val binding = activity.binding
        val halfY = binding.contentLayout.height / 2
        // With a 1000-pixel content layout, a dy of 501 collapses it, while 500 or any upward
        // scroll does not.
        if (dy > halfY) {
            if (activity.isDescExpanded()) {
                activity.toggleDesc(false)
            }
        }
    }
}
