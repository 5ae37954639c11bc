/*
 * Wraps the creation index activity as a no-argument callback that calls
 * CreationIndexActivity.openRecovery with it.
 */
package app.dao.creation

import com.quavivo.poem.ui.create.CreationIndexActivity

class ActivityRefreshAction(private val activity: CreationIndexActivity) : () -> Unit {
    override fun invoke() {
        CreationIndexActivity.openRecovery(activity)
    }
}
