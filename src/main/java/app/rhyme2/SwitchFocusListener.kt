/*
 * Each constructor stores a fixed kind code with its target, and every branch of onFocusChange
 * casts target back to that constructor's type, so a code and its cast must be changed together.
 * Most branches toggle the history search on focus changes. Three of them raise the search bar to
 * 3 dp while focused and drop it to 0 otherwise.
 */
package app.rhyme2

import android.view.View
import app.solredor.ui.SearchFragment as CallbacksSearchFragment
import ui.searchsettings.SearchFragment as SolredorSearchFragment
import com.quavivo.poem.ui.common.dpToPxFloat
import com.quavivo.poem.ui.tools.DictActivity
import com.quavivo.poem.ui.tools.KangxiDictActivity
import app.audio.callbacks.SearchFragment as SearchSettingsSearchFragment

// One listener for several screens; kind tells which constructor built it and what target holds.
class SwitchFocusListener : View.OnFocusChangeListener {
    /**
     * Codes: 0 is the callback, 1 to 3 are the three SearchFragment aliases in constructor order,
     * 4 is DictActivity, 5 is KangxiDictActivity.
     */
    @JvmField
    val kind: Int

    @JvmField
    val target: Any

    constructor(activity: DictActivity) {
        kind = 4
        target = activity
    }

    constructor(activity: KangxiDictActivity) {
        kind = 5
        target = activity
    }

    constructor(onFocus: () -> Unit) {
        kind = 0
        target = onFocus
    }

    constructor(fragment: CallbacksSearchFragment) {
        kind = 1
        target = fragment
    }

    constructor(fragment: SolredorSearchFragment) {
        kind = 2
        target = fragment
    }

    constructor(fragment: SearchSettingsSearchFragment) {
        kind = 3
        target = fragment
    }

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        // Kind 5 is the only code that reaches the else branch.
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val onFocus = target as () -> Unit
                // This branch elevates the focused view itself rather than a search bar, and runs
                // the callback only when focus is gained.
                view.elevation = if (hasFocus) largeDimen else smallDimen
                if (hasFocus) {
                    onFocus.invoke()
                }
            }
            1 -> {
                val fragment = target as CallbacksSearchFragment
                fragment.historyHelper.showHistorySearch(hasFocus)
                fragment.binding.searchBar.elevation = if (hasFocus) dpToPxFloat(3) else 0f
            }
            2 -> {
                val fragment = target as SolredorSearchFragment
                // When focus is gained while the second panel is visible, the panel is hidden
                // before history is shown.
                if (hasFocus) {
                    val secondContentPanel = fragment.binding.secondContentPanel
                    if (secondContentPanel.visibility == View.VISIBLE) {
                        fragment.hideSecondPanel(false, false)
                    }
                }
                fragment.historyHelper.showHistorySearch(hasFocus)
                // Only this branch also marks the search bar as selected.
                fragment.binding.searchBar.isSelected = hasFocus
                fragment.binding.searchBar.elevation = if (hasFocus) dpToPxFloat(3) else 0f
            }
            3 -> {
                val fragment = target as SearchSettingsSearchFragment
                // One value is shared by all three bars so that they rise and fall together.
                val elevation = if (hasFocus) dpToPxFloat(3) else 0f
                fragment.binding.searchBar.elevation = elevation
                fragment.binding.filterBar.elevation = elevation
                fragment.binding.optionBar.elevation = elevation
            }
            4 -> {
                val activity = target as DictActivity
                activity.historyHelper.showHistorySearch(hasFocus)
            }
            else -> {
                val activity = target as KangxiDictActivity
                // This branch goes through presenter rather than historyHelper.
                activity.presenter.showHistorySearch(hasFocus)
            }
        }
    }
}
