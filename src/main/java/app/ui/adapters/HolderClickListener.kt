/*
 * Forwards a click on a row's text to that row's action button; both idx values take the same
 * path.
 */
package app.ui.adapters

import android.view.View

class HolderClickListener(val holder: DictResultAdapter.ItemHolder, val idx: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (idx) {
            0 -> {
                holder.binding.actionButton.performClick()
            }
            else -> {
                holder.binding.actionButton.performClick()
            }
        }
    }
}
