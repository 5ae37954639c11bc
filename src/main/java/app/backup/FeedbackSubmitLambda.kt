package app.backup

import android.app.AlertDialog
import com.quavivo.poem.ui.dashboard.FeedbackActivity
import i1.e_2

class FeedbackSubmitLambda(private val activity: FeedbackActivity, private val jsonObject: e_2): (AlertDialog) -> Unit {
    override fun invoke(p1: AlertDialog) {
        // The output of jsonObject.a() is what gets submitted; the dialog is dismissed only after
        // submitFeedback returns.
        val encrypted = jsonObject.a()
        activity.submitFeedback(encrypted)
        p1.dismiss()
    }
}
