package app.backup

import android.app.AlertDialog
import com.quavivo.poem.ui.dashboard.FeedbackActivity
import com.alibaba.fastjson.JSONObject

class FeedbackSubmitLambda(private val activity: FeedbackActivity, private val jsonObject: JSONObject): (AlertDialog) -> Unit {
    override fun invoke(dialog: AlertDialog) {
        // The text of jsonObject is what gets submitted; the dialog is dismissed only after
        // submitFeedback returns.
        val encrypted = jsonObject.toJSONString()
        activity.submitFeedback(encrypted)
        dialog.dismiss()
    }
}
