/*
 * Action that, when invoked, starts CipaiGelvIntroActivity from the CiGelvActivity it was given.
 */
package app.ui.adapters

import android.content.Intent
import com.quavivo.poem.ui.tools.CiGelvActivity
import com.quavivo.poem.ui.tools.CipaiGelvIntroActivity

class CiGelvIntroAction(private val activity: CiGelvActivity) : Function0<Unit> {
    override fun invoke() {
        activity.startActivity(Intent(activity, com.quavivo.poem.ui.tools.CipaiGelvIntroActivity::class.java))
    }

}
