/*
 * Routes View scroll events to one of five fragment types. Each constructor stores its fragment
 * and a kind code, and onScrollChange switches on that code. CipaiGelvFragment and
 * ShiciDetailFragment receive the new and old vertical offsets. YunListFragment loads more
 * categories, SearchFragment gets a panel shadow plus a follow-up task at the end of its scroll,
 * and ToolsIndexFragment fades a navigation bar in. Each cast depends on the kind code matching
 * the stored target.
 */
package app.dao.creation

import android.view.View
import app.audio.callbacks.ShiciDetailFragment
import app.rhyme2.setVisibleOrGone
import app.ui.adapters.ToolsIndexFragment
import app.ui.binding.ListBinding
import app.ui.binding.RhymeBrowserBinding
import app.ui.binding.YunScrollBinding
import com.quavivo.poem.ui.common.dpToPxFloat
import kotlin.math.max
import kotlin.math.min
import ui.searchsettings.SearchFragment
import ui.searchsettings.SearchRunnable

class ScrollChangeListener : View.OnScrollChangeListener {
    /**
     * The field is typed as Any because five unrelated fragment types share it; kind says which
     * cast is valid.
     */
    private val target: Any
    private val kind : Int
    constructor(b: CipaiGelvFragment) {
        kind = 0
        target = b
    }
    constructor(b: YunListFragment) {
        kind = 1
        target = b
    }
    constructor(b: SearchFragment) {
        kind = 2
        target = b
    }
    constructor(b: ShiciDetailFragment) {
        kind = 3
        target = b
    }
    constructor(b: ToolsIndexFragment) {
        kind = 4
        target = b
    }

    override fun onScrollChange(v: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        when (kind) {
            0 -> {
                val self = target as CipaiGelvFragment
                self.scrollListener(scrollY, oldScrollY)
            }
            1 -> {
                val self = target as YunListFragment
                // Any positive offset, not only reaching the bottom, asks categoryView to load
                // more.
                if (scrollY > 0) {
                    (self.binding!! as YunScrollBinding).categoryView.loadMore()
                }
            }
            2 -> {
                val self = target as SearchFragment
                val myView = self.binding as RhymeBrowserBinding
                // The panel is raised to elevation 3 once content has scrolled, and is flat at the
                // top.
                myView.panel.elevation = if (scrollY > 0) 3f else 0f
                val scrollView = myView.secondPanelScroll
                val bottom = scrollView.getChildAt(0).bottom
                val height = scrollView.height
                // Scrolled to the end of the panel
                if ((bottom - (scrollView.scrollY + height)) == 0) {
                    scrollView.post(SearchRunnable(self, 1))
                }
            }
            3 -> {
                val self = target as ShiciDetailFragment
                self.onScrolled?.invoke(scrollY, oldScrollY)
            }
            else -> {
                val self = target as ToolsIndexFragment
                // Reads the view's own scrollY, shadowing the parameter, and uses spanCount as the
                // pixel threshold.
                val scrollY = v.scrollY
                val threshold = self.spanCount
                // Below the threshold alpha is 0; above it the ratio is clamped to 0.75..1, e.g.
                // with threshold 4, scrollY 6 gives 0.5, raised to 0.75, and scrollY 10 gives 1.5,
                // capped to 1.
                val k = if (scrollY < threshold) 0f else max(min((scrollY - threshold).toFloat() / threshold, 1.0f), 0.75f)
                (self.binding as ListBinding).scrollNavigation.alpha = k
                (self.binding as ListBinding).scrollNavigation.setVisibleOrGone(k > 0f)
                (self.binding as ListBinding).scrollNavigation.elevation = if (k == 1f) dpToPxFloat(1)
                else 0F
            }
        }
    }

}
