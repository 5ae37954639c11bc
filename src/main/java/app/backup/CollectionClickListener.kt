/*
 * Click listener for two controls on the collection screen. Kind 0 reveals the search bar. Any
 * other kind opens a popup with one entry, which runs LaunchRecoveryAction; the buttons and
 * actions arrays pair by index.
 */
package app.backup

import android.view.View
import app.rhyme2.showOrHide
import app.rhyme2.showPopupMenu
import com.quavivo.poem.R
import com.quavivo.poem.ui.dashboard.CollectionActivity

class CollectionClickListener(val activity: CollectionActivity, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> clickSearch()
            else -> clickMore()
        }
    }
    private fun clickSearch() {
        activity.binding.searchBar.showOrHide(true)
    }
    private fun clickMore() {
        val buttons = arrayOf(activity.getString(R.string.recover_collection_from_backup))
        val actions = arrayOf<() -> Unit>(LaunchRecoveryAction(activity))
        showPopupMenu(activity, activity.binding.overflowMenu, buttons, actions)
    }
}
