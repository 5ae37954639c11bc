/*
 * Runnable whose action is picked by a type code. Type 0 passes type 1 on to
 * activity.taskExecutor. Type 1 replaces any running suggestion job with a new one. Type 2 opens
 * the end drawer. Type 3 shows the saved status, and any other code hides it again.
 */
package app.dao.creation

import androidx.core.view.GravityCompat
import androidx.lifecycle.lifecycleScope
import app.rhyme2.setHtmlText
import app.rhyme2.setVisibleOrGone
import app.ui.binding.DrawerEditorBinding
import com.quavivo.poem.ui.create.EditorActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EditorRunnable(private val activity: EditorActivity, private val type: Int): Runnable {
    override fun run() {
        when(type) {
            // Defers the job replacement to taskExecutor instead of running it on the caller's
            // thread.
            0 -> activity.taskExecutor.execute(EditorRunnable(activity, 1))
            1 -> {
                // cancel the still running jobs before starting a new one
                val oldTasks = ArrayList(activity.pendingJobs)
                activity.pendingJobs.clear()
                for (task in oldTasks) {
                    if (task.isActive) {
                        task.cancel()
                    }
                }
                // Runs on Dispatchers.IO inside the activity's lifecycleScope, so the job is also
                // cancelled when that scope ends.
                val task = activity.lifecycleScope.launch(Dispatchers.IO) { AssociationSuggestTask(activity).run() }
                activity.pendingJobs.add(task)
            }
            2 -> {
                val binding = activity.binding as DrawerEditorBinding
                binding.drawer.openDrawer(GravityCompat.END, true)
            }
            3 -> {
                val binding = activity.binding as DrawerEditorBinding
                binding.dateStatus.setVisibleOrGone(true)
                binding.dateStatus.setHtmlText("已保存！")
            }
            else -> {
                val binding = activity.binding as DrawerEditorBinding
                binding.dateStatus.setVisibleOrGone(false)
            }
        }
    }
}
