/*
 * Launches the checker activity with presetText under the "presetText" extra, then dismisses the
 * dialog that triggered it.
 */
package ui.searchsettings

import android.app.AlertDialog
import android.content.Intent
import com.quavivo.poem.ui.tools.ShiciCheckerActivity

class OpenCheckerAction(val owner: SearchFragment, val presetText: String) : (AlertDialog) -> Unit {
    override fun invoke(dialog: AlertDialog) {
        // requireContext throws if the fragment is not attached.
        val intent = Intent(owner.requireContext(), ShiciCheckerActivity::class.java)
        intent.putExtra("presetText", presetText)
        owner.requireContext().startActivity(intent)
        dialog.dismiss()
    }
}
