/*
 * Click listener shared by several toolbar buttons of the creation index screen, told apart by
 * kind. Kind 0 opens the editor for the current kind, and kind 1 shows a popup listing the kinds
 * that support creation. Kind 2 toggles the search bar, and any other value shows an overflow menu
 * with one entry for recovering from backup. Picking a kind in the popup launches the editor
 * through LaunchEditorAction.
 */
package app.dao.creation

import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.player.DividerDecoration
import app.rhyme2.getDrawableById
import app.rhyme2.openEditor
import app.rhyme2.showPopupMenu
import app.ui.adapters.PronunciationPopup
import com.quavivo.poem.R
import com.quavivo.poem.ui.common.WorkKind
import com.quavivo.poem.ui.common.dpToPxInt
import com.quavivo.poem.ui.create.CreationIndexActivity

class ToolbarClickListener(val activity: CreationIndexActivity, val kind: Int): View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> { // open the editor for the current kind
                // currentKind must be set before this button is clicked, or !! throws
                // NullPointerException.
                val workKind = activity.currentKind!!
                openEditor(activity, workKind)
            }

            1 -> { // popup to pick the kind of the new work
                val createNew = activity.binding.createNew
                val recycler = RecyclerView(activity, null)
                recycler.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
                recycler.addItemDecoration(DividerDecoration(dpToPxInt(45)))
                val lists = WorkKind.values().filter { v -> v.getCreationSupported() }
                // The adapter callback hands back Any, which is cast to WorkKind before the editor
                // is launched.
                recycler.adapter = WorkKindAdapter(activity, lists, false) { LaunchEditorAction(activity)(it as WorkKind) }
                recycler.background = getDrawableById(R.drawable.popup_bg)
                recycler.setPadding(0, dpToPxInt(5), dpToPxInt(5), 0)
                val popup = PopupWindow(recycler, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                popup.isOutsideTouchable = true
                popup.elevation = 10f
                // Measuring with 0 for both specs (unspecified) gives the list its natural size,
                // which the offset calculation needs before the popup is shown.
                popup.contentView.measure(0, 0)
                val pos = PronunciationPopup.computePopupOffset(createNew, recycler)
                // The popup drops below the create button, shifted by the computed offset and
                // raised by 5dp.
                popup.showAsDropDown(createNew, pos.x, pos.y - dpToPxInt(5))
                // Stored on the activity, replacing any earlier popup reference it held.
                activity.popup = popup
            }

            2 -> {
                activity.binding.searchBar.toggleVisibility()
            }

            else -> { // overflow menu
                val button = activity.binding.overflowMenu
                val items = arrayOf(activity.getString(R.string.recover_creation_from_backup))
                // Passes one label and one action: the recover-from-backup text and
                // ActivityRefreshAction.
                showPopupMenu(activity, button, items, arrayOf(ActivityRefreshAction(activity)))
            }
        }
    }
}
