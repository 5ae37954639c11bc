/*
 * Popup menu listener: tapping the feedback item opens the feedback dialog with the stored text,
 * and every click is reported as handled.
 */
package app.rhyme2

import android.content.Context
import android.view.MenuItem
import android.widget.PopupMenu
import com.quavivo.poem.R

class ContextMenuCopyListener(
    private val context: Context,
    private val text: String
) : PopupMenu.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        if (item.itemId == R.id.feedback) {
            showFeedbackDialog(context, text)
        }
        return true
    }
}
