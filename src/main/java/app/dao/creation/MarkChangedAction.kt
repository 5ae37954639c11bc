/*
 * Callback that sets settingsChanged to true on the settings activity; nothing here sets it back.
 */
package app.dao.creation

import com.quavivo.poem.ui.create.EditorSettingsActivity

class MarkChangedAction(private val activity: EditorSettingsActivity) : () -> Unit {
    override fun invoke() {
        activity.settingsChanged = true
    }
}
