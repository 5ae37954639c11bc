/*
 * Handles clicks by action code. Codes 0 and 1 choose how yunzi are shown by storing Tile or Yunmu
 * under the showYunziType key in MMKV and flagging settingsChanged for the activity. Any other
 * code shows a popup with the ordering example tip.
 */
package app.ui.adapters

import android.view.View
import app.rhyme2.AppSettings
import app.rhyme2.getStringById
import app.rhyme2.showTextPopupMenu
import com.quavivo.poem.R
import com.quavivo.poem.ui.common.YunbuYunziCategoryType
import com.quavivo.poem.ui.tools.YunbuSettingsActivity

class YunbuSettingsClickListener(val activity: YunbuSettingsActivity, val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0-> {
                // Each choice unchecks the other radio itself, which keeps the two options
                // mutually exclusive.
                activity.binding.secondRadio.isChecked = false
                AppSettings.mmkv.putString("showYunziType", YunbuYunziCategoryType.Tile.toString())
                activity.settingsChanged = true
            }
            1-> {
                activity.binding.firstRadio.isChecked = false
                AppSettings.mmkv.putString("showYunziType", YunbuYunziCategoryType.Yunmu.toString())
                activity.settingsChanged = true
            }
            else->{
                activity.showTextPopupMenu(activity.binding.overflowMenu, getStringById(R.string.order_example_tip))
            }
        }
    }
}
