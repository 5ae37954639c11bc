/*
 * Starts EditorActivity for a new work of the chosen kind through the index activity's
 * editorLauncher.
 */
package app.dao.creation

import android.content.Intent
import com.quavivo.poem.ui.common.WorkKind
import com.quavivo.poem.ui.create.CreationIndexActivity
import com.quavivo.poem.ui.create.CreationWork
import com.quavivo.poem.ui.create.EditorActivity

/**
 * action for launch editor
 */
class LaunchEditorAction(private val activity: CreationIndexActivity) : (WorkKind) -> Unit {
    override fun invoke(kind: WorkKind) {
        val launcher = activity.editorLauncher
        val intent = Intent(activity, EditorActivity::class.java)
        intent.putExtra(WorkKind::class.simpleName, kind)
        // Extras are keyed by simple class names, which the editor must read with the same keys,
        // and every launch from here passes -1 as the CreationWork extra.
        intent.putExtra(CreationWork::class.simpleName, -1)
        launcher.launch(intent, null)
    }
}
