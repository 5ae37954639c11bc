/*
 * Callback for a CipaiGelvFragment choice: it stores the chosen CipaiGelv in
 * ShiciCheckerActivity's shared selectedCipai, refreshes that activity's cipai views, and then
 * removes every open CipaiGelvFragment.
 */
package app.ui.adapters

import com.quavivo.poem.data.CipaiGelv
import com.quavivo.poem.ui.tools.ShiciCheckerActivity

class CipaiGelvSelectAction(private val myself: ShiciCheckerActivity) : Function1<CipaiGelv, Unit> {
    override fun invoke(it: CipaiGelv) {
        ShiciCheckerActivity.selectedCipai = it
        myself.updateCipaiViews()
        // The picker closes once its gelv is confirmed.
        myself.supportFragmentManager.run { fragments.filterIsInstance<CipaiGelvFragment>().forEach { beginTransaction().remove(it).commit() } }
    }

}
