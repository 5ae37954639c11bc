package app.backup

import android.app.AlertDialog
import com.quavivo.poem.ui.dashboard.FeedbackActivity
import app.json.JsonMap
import app.json.toJsonString

class FeedbackSubmitLambda(private val activity: FeedbackActivity, private val jsonObject: JsonMap): (AlertDialog) -> Unit {
    override fun invoke(p1: AlertDialog) {
        // The text of jsonObject is what gets submitted; the dialog is dismissed only after
        // submitFeedback returns.
        val encrypted = jsonObject.toJsonString()
        activity.submitFeedback(encrypted)
        p1.dismiss()
    }
}
