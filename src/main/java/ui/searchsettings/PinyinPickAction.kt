/*
 * Applies a chosen pinyin dictionary to a yunshu type's searchPrefPinyin, redraws the whole
 * settings list, then closes the picker dialog.
 */
package ui.searchsettings

import androidx.appcompat.app.AlertDialog
import com.quavivo.poem.ui.common.DictType
import com.quavivo.poem.ui.common.YunShuType
import com.quavivo.poem.ui.home.SearchSettingsActivity

class PinyinPickAction(val yunShu: YunShuType, val activity: SearchSettingsActivity, val dialog: AlertDialog) : (DictType) -> Unit {
    override fun invoke(type: DictType) {
        yunShu.searchPrefPinyin = type;
        activity.binding.recyclerView.adapter?.notifyDataSetChanged();
        dialog.dismiss();
    }
}
