/*
 * Popup menu listener that uses the item id as an index into the array. Item ids outside the
 * array's bounds throw.
 */
package app.rhyme2

import android.view.MenuItem
import android.widget.PopupMenu

class MenuItemInvokeListener(private val listeners: Array<() -> Unit>)
    : PopupMenu.OnMenuItemClickListener {
        override fun onMenuItemClick(item: MenuItem): Boolean {
            listeners[item.itemId].invoke()
            return true
        }
}
