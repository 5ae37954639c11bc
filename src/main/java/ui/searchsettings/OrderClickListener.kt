/*
 * Handles clicks on the sort-order controls of the settings screen. Kind 0 selects ordering by yun
 * and kind 1 by zi; each clears the other radio button and saves the choice. Any other kind shows
 * an explanatory popup.
 */
package ui.searchsettings

import android.view.View
import app.rhyme2.AppSettings
import app.rhyme2.getStringById
import app.rhyme2.showTextPopupMenu
import com.quavivo.poem.R
import com.quavivo.poem.ui.common.ResultOrderType
import com.quavivo.poem.ui.home.SearchSettingsActivity

class OrderClickListener(val activity: SearchSettingsActivity, val kind: Int) : View.OnClickListener{
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                activity.binding.radioB.isChecked = false;
                // The order is stored as the enum's toString() text under "resultOrder".
                AppSettings.mmkv.putString("resultOrder", ResultOrderType.OrderByYun.toString());
                // Flags that the stored order changed.
                activity.resultChanged = true;
            }
            1 -> {
                activity.binding.radioA.isChecked = false;
                AppSettings.mmkv.putString("resultOrder", ResultOrderType.OrderByZi.toString());
                activity.resultChanged = true;
            }
            else -> {
                showTextPopupMenu(activity, activity.binding.overflowMenu, getStringById(R.string.sort_order_introduction))
            }
        }
    }

}
