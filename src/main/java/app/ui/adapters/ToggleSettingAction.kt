/*
 * Flips the global cipaiGelvShowSymbol setting, then calls refreshContent on the activity's gelv
 * fragment to show the new value.
 */
package app.ui.adapters

import app.rhyme2.AppSettings
import com.quavivo.poem.ui.tools.CiGelvActivity

class ToggleSettingAction(val activity: CiGelvActivity) : () -> Unit {
    override fun invoke() {
        AppSettings.cipaiGelvShowSymbol = !AppSettings.cipaiGelvShowSymbol
        activity.getGelvFragment().refreshContent()
    }
}
