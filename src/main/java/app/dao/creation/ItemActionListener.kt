/*
 * Callback for an action view tapped alongside a ZiEntry.
 */
package app.dao.creation

import android.view.View
import app.rhyme.ZiEntry

interface ItemActionListener {
    fun onItemAction(action: View, entry: ZiEntry)
}
