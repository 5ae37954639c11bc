/*
 * Routes a click by mode: 0 opens JFConverterSettingsActivity, 1 starts a HansToHant conversion on
 * the activity, and any other value, such as 2 or -1, starts HantToHans.
 */
package app.ui.adapters

import android.content.Intent
import android.view.View
import com.quavivo.poem.ui.tools.JFConverterSettingsActivity
import com.quavivo.poem.ui.tools.JfConvertActivity
import com.quavivo.poem.ui.tools.TranslateMode

class JfConvertClickListener(private val activity: JfConvertActivity, private val mode: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val intent = Intent(activity,
                    JFConverterSettingsActivity::class.java)
                activity.startActivity(intent)
            }
            1 -> activity.startConversion(TranslateMode.HansToHant)
            else -> activity.startConversion(TranslateMode.HantToHans)
        }
    }
}
