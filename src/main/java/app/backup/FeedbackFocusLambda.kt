package app.backup

import android.app.AlertDialog
import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.quavivo.poem.ui.dashboard.FeedbackActivity

class FeedbackFocusLambda(private val activity: FeedbackActivity) : (AlertDialog) -> Unit {
    override fun invoke(dialog: AlertDialog) {
        dialog.dismiss()
        // Posted to the contact field with a 300 ms delay, so it runs after the dismissal above:
        // the field takes the focus and the keyboard opens for the missing contact.
        val contact = activity.binding.etContact
        contact.postDelayed({
            contact.requestFocus()
            (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(contact, 0)
        }, 300)
    }

}
