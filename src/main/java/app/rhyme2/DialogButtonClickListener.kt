/*
 * Passes its dialog to the callback when clicked. Every kind, known or not, takes the same path,
 * and the clicked view is not used.
 */
package app.rhyme2

import android.app.AlertDialog
import android.view.View

class DialogButtonClickListener(private val callback: (AlertDialog) -> Unit, private val dialog: AlertDialog, private val kind: Int) : View.OnClickListener {
    companion object {
        const val KIND_NEGATIVE = 0
    }
    override fun onClick(v: View?) {
        when (kind) {
            KIND_NEGATIVE -> {
                callback(dialog)
            }
            else -> {
                callback(dialog)
            }
        }
    }
}
