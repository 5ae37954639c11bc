/*
 * Routes a click on one of SearchFragment's views: kind 0 runs the fragment's search, and any
 * other kind opens ReferenceSettingsActivity through the fragment's activityLauncher.
 */
package app.solredor.ui

import android.content.Intent
import android.view.View
import com.quavivo.poem.ui.discover.ReferenceSettingsActivity

class ClickListener(
    private val owner: SearchFragment,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> owner.performSearch()
            else -> run {
                owner.activityLauncher.launch(
                    Intent(owner.requireContext(), ReferenceSettingsActivity::class.java),
                    null,
                )
            }
        }
    }

}
