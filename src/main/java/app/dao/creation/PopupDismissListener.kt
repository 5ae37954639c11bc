/*
 * Clears the stroke on the owner's btnCiGe button when the popup closes.
 */
package app.dao.creation

import android.widget.PopupWindow

class PopupDismissListener(private val owner: CipaiGelvFragment) : PopupWindow.OnDismissListener {

    override fun onDismiss() {
            owner.binding.btnCiGe.strokeWidth = 0
    }
}
