/*
 * Handles clicks on CiGelvActivity views, with the behaviour picked by the mode fixed at
 * construction. The menu it builds pairs labels with actions that call back into the same
 * activity, and one of them flips the setting that the first label is chosen from.
 */
package app.ui.adapters

import android.view.View
import androidx.core.content.ContextCompat
import app.rhyme2.AppSettings
import app.rhyme2.getStringById
import app.rhyme2.showKanwuPopupMenu
import com.quavivo.poem.App
import com.quavivo.poem.R
import com.quavivo.poem.ui.tools.CiGelvActivity

class CiGelvClickListener(val activity: CiGelvActivity,
                          private val mode: Int
): View.OnClickListener {
    // 0 toggles the description
    // 1 opens the overflow menu
    // else highlights the title
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                activity.toggleDescription(true)
            }
            1 -> {
                // The label depends on the current value of cipaiGelvShowSymbol, so it follows
                // each flip made by ToggleSettingAction.
                val symbol = AppSettings.cipaiGelvShowSymbol
                val settingsName = (if (symbol) R.string.cige_settings_symbol
                else R.string.cige_settings_noSymbol).getStringById()
                // Labels and actions are matched by index: the first label runs
                // ToggleSettingAction and the second runs CiGelvIntroAction. The header joins the
                // localized title, the gelv name and its cige with hyphens.
                showKanwuPopupMenu(activity, activity.binding.overflowMenu,
                    "${activity.cipu.localizedTitle}-" +
                            "${activity.getCurrentGelv().name}-${activity.getCurrentGelv().cige}",
                    arrayOf(settingsName,
                        R.string.view_intro.getStringById()
                    ),
                    arrayOf(ToggleSettingAction(
                    activity),
                        CiGelvIntroAction(
                            activity)
                    ))
            }
            else -> {
                activity.binding.titleText.background = ContextCompat.getDrawable(App.instance, R.drawable.popup_menu_background)
                // Selection and the action mode are started in a posted runnable, so they run
                // after the background change has been queued on the view.
                activity.binding.titleText.post {
                    activity.binding.titleText.setTextIsSelectable(true)
                    activity.binding.titleText.startActionMode(null)
                }
            }
        }
    }
}
