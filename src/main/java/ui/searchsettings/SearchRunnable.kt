/*
 * Runs one of three search steps on the fragment, chosen by mode. Mode 0 collapses the second
 * panel to collapsedHeight, mode 1 refreshes the rhyme category selection, and any other value
 * runs the search over RhymeRepository.shuTypes.
 */
package ui.searchsettings

import com.quavivo.poem.R
import app.adapter.RhymeIndex
import app.rhyme2.RhymeRepository
import app.rhyme2.animateHeight
import app.rhyme2.getStringById
import app.rhyme2.showTip

class SearchRunnable(private val fragment: SearchFragment, private val mode: Int): Runnable {

    override fun run() {
        when(mode) {
            0 -> {
                animateHeight(fragment.binding.secondContentPanel, true, fragment.collapsedHeight)
            }
            1 -> {
                fragment.binding.yunCategory.updateSelection()
            }
            else -> {
                // Each book gets a RhymeIndex filled with the characters it has for queryChars,
                // and characters the book lacks are skipped. An index is added to resultGroups
                // only if it has matches.
                for (shuType in RhymeRepository.shuTypes) {
                    val shu = shuType.shu
                    val index = RhymeIndex(shu)
                    for (qc in fragment.queryChars) {
                        shu.getCharZis(qc)?.let {
                            index.zisByChar[qc] = it
                        }
                    }
                    index.buildIndex()
                    if (index.matchedZiYun.isNotEmpty()) {
                        fragment.resultGroups.add(index)
                    }
                }
                var hasResult = true
                if (fragment.resultGroups.isEmpty()) {
                    showTip(fragment.requireContext(), getStringById(R.string.noResultResult))
                    hasResult = false
                } else {
                    fragment.refreshAdapterAsync()
                }
                // With results, a single group only updates the buttons, while several groups hide
                // the second panel. With none, the tip is shown and the current tab is shown again
                // with no group.
                if (hasResult) {
                    if (fragment.isSingleResult()) fragment.updateButtons(false)
                    else fragment.hideSecondPanel(false, false)
                } else {
                    fragment.showResults(fragment.model.index, null)
                }
            }
        }
    }
}
