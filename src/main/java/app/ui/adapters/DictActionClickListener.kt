/*
 * Handles taps for the dictionary screen. Code 0 opens a popup menu titled with the current query,
 * whose only entry launches DictSettingsActivity through the activity's result launcher, and any
 * other code runs a search.
 */
package app.ui.adapters

import android.content.Intent
import android.view.View
import app.rhyme2.getStringById
import app.rhyme2.showKanwuPopupMenu
import com.quavivo.poem.ui.tools.DictActivity
import com.quavivo.poem.ui.tools.DictSettingsActivity

class DictActionClickListener(
    private val activity: DictActivity,
    private val code: Int // 0: option menu, otherwise: search
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (code) {
            0 -> {
                showKanwuPopupMenu(
                    activity,
                    v,
                    getStringById(com.quavivo.poem.R.string.dict) + "-" + activity.binding.editText.text,
                    arrayOf(getStringById(com.quavivo.poem.R.string.settings)),
                    arrayOf(
                        { activity.dictResultLauncher.launch(Intent(activity, DictSettingsActivity::class.java)) }
                    )
                )
            }
            else -> {
                // Every nonzero code reaches this call, not just one value.
                activity.search(null)
            }
        }
    }
}
