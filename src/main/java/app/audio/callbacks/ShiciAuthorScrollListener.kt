/*
 * Collapses the activity's expanded author description when one scroll step moves down by more
 * than half the footer height, for example dy above 100 for a 200-pixel footer.
 */
package app.audio.callbacks

import androidx.recyclerview.widget.RecyclerView
import com.quavivo.poem.ui.shici.ShiciAuthorActivity

class ShiciAuthorScrollListener(val activity: ShiciAuthorActivity): RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        with(activity) {
            val h = binding.footerLayout.height
            if (dy > h/2) {
                if (isDescriptionExpanded)
                    toggleDescription(false)
            }
        }
    }
}
