/*
 * Flags the settings screen as changed whenever invoked, by setting settingsChanged to true.
 */
package app.ui.adapters

import com.quavivo.poem.ui.tools.ToolsSettingsActivity

class EnableFlagAction(private val activity: ToolsSettingsActivity) : () -> Unit {
    override fun invoke() {
        activity.settingsChanged = true
    }
}
