/*
 * Dispatches clicks by action code. Code 0 shows an info dialog: for the Yitizi type it uses the
 * type's own description and Chinese name, and otherwise it uses the loaded table's description
 * and name. Code 1 opens a popup holding the current status text. Any other value toggles the
 * search bar.
 */
package app.ui.adapters

import android.view.View
import app.rhyme2.showInfoDialog
import app.rhyme2.showTextPopupMenu
import com.quavivo.poem.ui.common.JianhuaziType
import com.quavivo.poem.ui.tools.JianhuaziTableActivity

class JianhuaziTableClickListener(val activity: JianhuaziTableActivity,
                                  val action: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0->{
                if (activity.jianhuaziType == JianhuaziType.Yitizi) {
                    val itizi = activity.jianhuaziType
                    activity.showInfoDialog(itizi.getDescription(), itizi.chinese)
                } else {
                    // For every type other than Yitizi the activity must already hold a table,
                    // since a null table throws here.
                    val table = activity.table!!
                    activity.showInfoDialog(table.description, table.name)
                }
            }
            1->{
                activity.showTextPopupMenu(activity.binding.overflowMenu, activity.binding.statusText.text.toString())
            }
            else->{
                activity.binding.searchBar.toggleVisibility()
            }
        }
    }

}
