/*
 * One click listener serves two CipuActivity controls, chosen by mode. Mode 0 clears the search
 * input and scrolls the list back to its top. Any other value opens a text popup on the overflow
 * menu with the book's localized title.
 */
package app.ui.adapters

import android.view.View
import com.quavivo.poem.ui.tools.CipuActivity
import app.rhyme2.showTextPopupMenu

internal class CipuClickListener(
    private val activity: CipuActivity,
    private val mode: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                activity.binding.searchBar.binding.searchInput.setText("")
                activity.binding.recyclerView.scrollToPosition(0)
            }
            else -> {
                activity.showTextPopupMenu(activity.binding.overflowMenu, activity.cipuBook.localizedTitle)
            }
        }
    }
}
