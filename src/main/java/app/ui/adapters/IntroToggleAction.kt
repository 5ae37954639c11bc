/*
 * Popup-menu action that flips the gelvIntroShowSymbol setting and then has the intro activity
 * redraw its content.
 */
package app.ui.adapters

import app.rhyme2.AppSettings
import com.quavivo.poem.ui.tools.GelvIntroActivity

public class IntroToggleAction(private val activity: GelvIntroActivity) : () -> Unit {
    override fun invoke() {
        AppSettings.gelvIntroShowSymbol = !AppSettings.gelvIntroShowSymbol
        activity.updateContent()
    }
}
