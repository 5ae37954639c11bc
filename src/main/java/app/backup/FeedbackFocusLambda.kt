package app.backup

import android.app.AlertDialog
import androidx.appcompat.widget.e1_2
import com.quavivo.poem.ui.dashboard.FeedbackActivity

class FeedbackFocusLambda(private val activity: FeedbackActivity) : (AlertDialog) -> Unit {
    override fun invoke(p1: AlertDialog) {
        p1.dismiss()
        // Posted to the edit text with a 300 ms delay, so it runs after the dismissal above.
        activity.binding.editText.postDelayed(e1_2(activity), 300)
    }

}
