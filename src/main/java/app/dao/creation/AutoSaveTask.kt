/*
 * Timer task that saves the editor's work on the timer thread and, when the save reports success,
 * posts two status updates to the UI thread through the status text view.
 */
package app.dao.creation

import com.quavivo.poem.ui.create.EditorActivity
import java.util.TimerTask

class AutoSaveTask(private val activity: EditorActivity) : TimerTask() {
    companion object {
        const val START_DELAY = 0
    }
    override fun run() {
        // Once the activity is finishing, nothing is saved or posted.
        if (activity.isFinishing) {
            return
        }
        val flag = activity.saveWork()
        if (flag) {
            activity.binding.statusText.post(EditorRunnable(activity, 3))
            // The second update runs three seconds after the first.
            activity.binding.statusText.postDelayed(EditorRunnable(activity, 4), 3000)
        }
    }
}
