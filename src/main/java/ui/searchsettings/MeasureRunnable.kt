/*
 * Resizes the fragment's second content panel to fit its tag layout, in two passes. Mode 0 only
 * re-posts itself as mode 1 on the panel, so the measuring runs later from the panel's message
 * queue.
 */
package ui.searchsettings

import kotlin.math.min
import app.rhyme2.animateHeight
import app.rhyme2.setViewHeight

class MeasureRunnable(private val fragment: SearchFragment, private val animate: Boolean, private val mode: Int): Runnable {

    override fun run() {
        when(mode) {
            0 -> {
                fragment.binding.secondContentPanel.post(MeasureRunnable(fragment, animate, 1))
            }
            else -> {
                // The height is the tag layout's measured height plus measureOffset, capped at
                // maxPanelHeight. For example, 300 + 20 with a cap of 250 gives 250.
                fragment.panelHeight = min(fragment.binding.tagLayout.measuredHeight + fragment.measureOffset, fragment.maxPanelHeight)
                if (animate) {
                    setViewHeight(fragment.binding.secondContentPanel, fragment.panelHeight)
                } else {
                    animateHeight(fragment.binding.secondContentPanel, false, fragment.panelHeight) {
                        if (!fragment.binding.scrollView.canScrollVertically(0)) {
                            fragment.binding.yunCategory.updateSelection()
                        }
                    }
                }
            }
        }
    }
}
