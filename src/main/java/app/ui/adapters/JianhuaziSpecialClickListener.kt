/*
 * Handles clicks by action code. Code 0 shows the type's description in a dialog titled with its
 * Chinese name. Code 1 opens a text popup on the overflow menu. Any other value toggles the search
 * bar.
 */
package app.ui.adapters

import android.view.View
import app.rhyme2.showInfoDialog
import app.rhyme2.showTextPopupMenu
import com.quavivo.poem.ui.tools.JianhuaziSpecialActivity

class JianhuaziSpecialClickListener(val activity: JianhuaziSpecialActivity, val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0->{
                activity.showInfoDialog(activity.type.getDescription(), activity.type.chinese)
            }
            1->{
                activity.showTextPopupMenu(activity.binding.overflowMenu, activity.type.chinese)
            }
            else->{
                activity.binding.searchBar.toggleVisibility()
            }
        }
    }
}
