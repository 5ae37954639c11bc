/*
 * Flips the global gelv special symbol setting and the activity's initialEnabled flag together,
 * then redraws every row of its list.
 */
package app.ui.adapters

import app.rhyme2.AppSettings
import com.quavivo.poem.ui.tools.GelvSpecialSettingsActivity

class GelvToggleAction(private val activity: GelvSpecialSettingsActivity) : () -> Unit {
  override fun invoke() {
    AppSettings.gelvSpecialShowSymbol = !AppSettings.gelvSpecialShowSymbol
    activity.initialEnabled = !activity.initialEnabled
    activity.binding.recyclerView.adapter?.notifyDataSetChanged()
  }
}
