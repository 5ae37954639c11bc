/*
 * Marks the tools settings activity as changed whenever any setting row reports a result.
 */
package app.ui.adapters

import app.backup.ResultCallback
import com.quavivo.poem.ui.tools.ToolsSettingsActivity

class ToolsSettingsListener(private val activity: ToolsSettingsActivity) : ResultCallback {
    override fun onResult(cr: SettingRow) {
        activity.settingsChanged = true
    }
}
