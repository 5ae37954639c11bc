/*
 * Forwards a click on any view to the binding's action button, so clicking the whole area runs
 * that button's own click handling.
 */
package app.ui.adapters

import android.view.View
import app.ui.binding.ButtonTextBinding2

class BindingClickForwarder(private val binding: ButtonTextBinding2, private val i: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (i) {
            0 -> {
                binding.actionButton.performClick()
            }

            else -> binding.actionButton.performClick()
        }
    }

}
