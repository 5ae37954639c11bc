/*
 * Forgets the recent cipai for the activity's book, both stored and in memory, then rebuilds the
 * groups.
 */
package app.ui.adapters

import app.rhyme2.AppSettings
import com.quavivo.poem.ui.tools.CipuActivity

class CipuResetAction(val activity: CipuActivity) : () -> Unit {
    override fun invoke() {
        AppSettings.clearKey(AppSettings.getRecentKey(activity.cipuBook))
        activity.recentCipai.clear()
        activity.refreshGroups()
    }
}
