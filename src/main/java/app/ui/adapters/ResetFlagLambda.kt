/*
 * Callback that marks the tools settings activity's settings as changed.
 */
package app.ui.adapters

import com.quavivo.poem.ui.tools.ToolsSettingsActivity

class ResetFlagLambda(val activity: ToolsSettingsActivity): () -> Unit {
    override fun invoke() {
        activity.settingsChanged = true
    }
}
