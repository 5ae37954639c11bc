/*
 * Starts YunbuSettingsActivity through the YunbuActivity's resultLauncher, so the result goes back
 * to that activity's registered callback.
 */
package app.ui.adapters

import android.content.Intent
import com.quavivo.poem.ui.tools.YunbuActivity
import com.quavivo.poem.ui.tools.YunbuSettingsActivity

class OpenSettingsAction(val yunbuActivity: YunbuActivity) : () -> Unit {
    override fun invoke() {
        val intent = Intent(yunbuActivity, YunbuSettingsActivity::class.java)
        val resultLauncher = yunbuActivity.resultLauncher
        resultLauncher.launch(intent)
    }
}
