/*
 * Long-click handler for rows in two lists, creation works and collected items. Each constructor
 * stores its two arguments in one and two and sets kind. onLongClick casts them back by kind and
 * shows one of three dialogs. A work flagged deleted gets a restore-or-delete-completely dialog, a
 * live work gets a delete confirmation, and a collected item gets its own delete confirmation.
 */
package app.dao.creation

import android.app.Activity
import android.view.View
import app.rhyme2.getStringById
import app.rhyme2.showMessageDialog
import com.quavivo.poem.R
import com.quavivo.poem.ui.create.CreationIndexActivity
import com.quavivo.poem.ui.create.CreationWork
import com.quavivo.poem.ui.create.DeleteWorkAction
import com.quavivo.poem.ui.create.DeleteWorkDialogAction
import com.quavivo.poem.ui.create.RestoreWorkAction
import com.quavivo.poem.ui.dashboard.CollectItemDeleteAction
import com.quavivo.poem.ui.dashboard.CollectionActivity
import com.quavivo.poem.ui.model.CollectItem

class ItemLongClickListener : View.OnLongClickListener {
    /**
     * kind is 0 from the work constructor and 1 from the collection constructor. one and two keep
     * the arguments in each constructor's order, so the casts in onLongClick must follow that same
     * order.
     */
    val kind: Int
    val one: Any
    val two: Any

    constructor(item: CreationWork, activity: CreationIndexActivity) {
        this.kind = 0
        this.one = item
        this.two = activity
    }

    constructor(activity: CollectionActivity, item: CollectItem) {
        this.kind = 1
        this.one = activity
        this.two = item
    }

    override fun onLongClick(view: View?): Boolean {
        val activity: Activity
        when (kind) {
            0 -> {
                val item = one as CreationWork
                activity = two as CreationIndexActivity
                if (item.deleted) { // restore menu
                    val message = activity.getString(R.string.restorePoemList)
                    val content = getStringById(R.string.tipConfirmRestorePoem)
                    val deleteText = activity.getString(R.string.delete_complete)
                    val restoreText = activity.getString(R.string.restore)
                    val restoreAction = RestoreWorkAction(item, activity)
                    val deleteAction = DeleteWorkAction(item, activity)
                    // Restore is passed as the first button text with RestoreWorkAction, and full
                    // deletion as the second with DeleteWorkAction.
                    showMessageDialog(activity, message, content, restoreText, deleteText, restoreAction, deleteAction, true)
                } else {
                    val title = getStringById(R.string.tipDeletePoem)
                    val content = getStringById(R.string.tipDeletePoemHint)
                    val confirmText = getStringById(R.string.delete)
                    val cancelText = getStringById(R.string.cancel)
                    // Only the confirm button carries an action, DeleteWorkDialogAction for this
                    // work.
                    showMessageDialog(activity, msg = content, title = title, cancelTitle = cancelText, okTitle = confirmText, ok = DeleteWorkDialogAction(item, activity))
                }
            }

            else -> {
                // Any kind other than 0 takes this branch, where one is the activity and two is
                // the item, the reverse of kind 0.
                activity = one as CollectionActivity
                val item = two as CollectItem
                val title = getStringById(R.string.tipDeleteCollect)
                val content = getStringById(R.string.tipDeletePoemHint)
                val confirmText = getStringById(R.string.delete)
                val cancelText = getStringById(R.string.cancel)
                showMessageDialog(activity, msg = content, title = title, cancelTitle = cancelText, okTitle = confirmText, ok = CollectItemDeleteAction(item,
                    activity))
            }
        }
        // Returning true marks the long click as consumed, so no normal click is delivered after
        // it.
        return true
    }
}
