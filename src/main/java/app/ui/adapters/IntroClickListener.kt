/*
 * Handles clicks on the intro screen of GelvIntroActivity, with kind choosing the behaviour. Kind
 * 0 opens GelvSpecialSettingsActivity. Any other kind shows a one-item popup menu on the overflow
 * menu, labelled from the current gelvIntroShowSymbol setting, whose action is an
 * IntroToggleAction.
 */
package app.ui.adapters

import android.content.Intent
import android.view.View
import app.rhyme2.AppSettings
import app.rhyme2.getStringById
import app.rhyme2.showKanwuPopupMenu
import com.quavivo.poem.R
import com.quavivo.poem.ui.tools.GelvIntroActivity
import com.quavivo.poem.ui.tools.GelvSpecialSettingsActivity

class IntroClickListener(private val activity: GelvIntroActivity, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                activity.startActivity(Intent(activity, GelvSpecialSettingsActivity::class.java))
            }
            else -> {
                // The label is computed on each click, so it follows the setting after
                // IntroToggleAction flips it.
                val symbolStrId = if (AppSettings.gelvIntroShowSymbol) {
                    R.string.gelv_intro_show_symbol_enabled
                } else {
                    R.string.gelv_intro_show_symbol_disabled
                }.getStringById()
                activity.showKanwuPopupMenu(
                    activity.binding.overflowMenu,
                    activity.hintText,
                    arrayOf(symbolStrId),
                    arrayOf<() -> Unit>(IntroToggleAction(activity))
                )
            }
        }

    }
}
