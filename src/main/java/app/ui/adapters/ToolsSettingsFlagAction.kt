/*
 * Marks the settings activity as having changed settings when invoked.
 */
package app.ui.adapters

import com.quavivo.poem.ui.tools.ToolsSettingsActivity

class ToolsSettingsFlagAction(private val activity: ToolsSettingsActivity) : () -> Unit {
  override fun invoke() {
    activity.settingsChanged = true
  }
}
