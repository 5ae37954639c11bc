/*
 * Decides between two calls on the fragment's categoryView: showYun with the fragment's own
 * yunListener when a group is given, or setChildViews with an empty list when it is null.
 */
package tasks

import app.dao.creation.YunListFragment
import com.quavivo.poem.data.YunBu

/**
 * Shows the rhyme group the editor picked in the rhyme list page; no group empties the page.
 */
class YunBuRunnable(private val yunBu: YunBu?, private val fragment: YunListFragment) : Runnable {
    override fun run() {
        if (yunBu != null) {
            fragment.binding.categoryView.showYun(yunBu, fragment.yunListener)
        } else {
            fragment.binding.categoryView.setChildViews(emptyList())
        }
    }
}
