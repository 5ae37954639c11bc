/*
 * Shows the title and gives the header a slight elevation once content is scrolled past a
 * threshold, and hides both again near the top; the activity passes it where an (Int, Int)
 * callback is taken.
 */
package com.quavivo.poem.ui.shici

import com.quavivo.poem.ui.common.dpToPx
import app.rhyme2.setVisibleOrInvisible

class ScrollTitleListener(private val activity: ShiciActivity) : (Int, Int) -> Unit {
    override fun invoke(scrollY: Int, dY: Int) {
        val scrollUp = scrollY - dY > 0
        // Between a third and half of pageMargin neither branch may fire, so the current state is
        // kept.
        if (scrollUp && scrollY > activity.pageMargin / 3) {
            activity.binding.title.setVisibleOrInvisible(true)
            activity.binding.headerLayout.elevation = dpToPx(1.5f)
            return
        }
        if (scrollY < activity.pageMargin / 2) {
            activity.binding.title.setVisibleOrInvisible(false)
            activity.binding.headerLayout.elevation = 0f
        }
    }
}
