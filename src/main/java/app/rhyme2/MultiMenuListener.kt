/*
 * Popup menu listener: item ids below texts.size run the listener at that index, and the id equal
 * to texts.size opens the feedback dialog with kanwu.
 */
package app.rhyme2

import android.content.Context
import android.view.MenuItem
import android.widget.PopupMenu

class MultiMenuListener(
    private val texts: Array<String>,
    private val context: Context,
    private val kanwu: String,
    private val listeners: Array<() -> Unit>
) : PopupMenu.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        if (item.itemId == texts.size) {
            showFeedbackDialog(context, kanwu)
        } else {
            listeners[item.itemId].invoke()
        }
        return true
    }
}
