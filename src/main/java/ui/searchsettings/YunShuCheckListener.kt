/*
 * Reacts to a yunshu chip being checked or unchecked in one of two chip groups. The constructor
 * used picks the group: kind 0 for the search group, kind 1 for the home group. In both groups, a
 * yunshu whose VIP requirement is unmet opens the upgrade dialog and unchecks the chip. Otherwise
 * the change is checked against a group limit, the chip is tinted, and the tags of the checked
 * chips are collected and saved under that group's settings key. The results are also marked as
 * changed.
 */
package ui.searchsettings

import android.widget.CompoundButton
import app.rhyme2.AppSettings
import app.rhyme2.ListUtils
import app.rhyme2.getStringById
import app.rhyme2.isYunShuVipSatisfied
import app.rhyme2.showAlertDialog
import app.rhyme2.showVipUpgradeDialog
import app.ui.binding.ChipBinding
import app.ui.binding.ChipBinding2
import com.google.android.material.chip.Chip
import com.quavivo.poem.R
import com.quavivo.poem.ui.common.YunShuType
import com.quavivo.poem.ui.home.SearchSettingsActivity
import androidx.core.view.children

/**
 * holder is stored untyped and cast back by kind in onCheckedChanged. The private constructor
 * ensures that each kind is always paired with its matching binding type.
 */
class YunShuCheckListener private constructor(val kind: Int, val yunShu: YunShuType, val activity: SearchSettingsActivity, val holder: Any)
    : CompoundButton.OnCheckedChangeListener {

    // Chip of the search yunshu group
    constructor(yunShu: YunShuType, activity: SearchSettingsActivity, holder: ChipBinding) : this(0, yunShu, activity, holder)

    // Chip of the home yunshu group
    constructor(yunShu: YunShuType, activity: SearchSettingsActivity, holder: ChipBinding2) : this(1, yunShu, activity, holder)

    override fun onCheckedChanged(button: CompoundButton, checked: Boolean) {
        when (kind) {
            0 -> {
                holder as ChipBinding
                if (!isYunShuVipSatisfied(yunShu)) {
                    showVipUpgradeDialog(activity, "《" + yunShu.chinese + "》");
                    holder.chipRoot.isChecked = false;
                } else {
                    val yunShuSearch: List<YunShuType> = AppSettings.getYunShuSearch();
                    // The saved list still holds the state from before this click. If it is [A]
                    // and A is being unchecked, the chip is checked again and a message is shown,
                    // so at least one search yunshu always stays selected.
                    if (yunShuSearch.size == 1 && !checked && yunShuSearch.first() === yunShu) {
                        showAlertDialog(activity, getStringById(R.string.require_min_one_yunshu));
                        holder.chipRoot.isChecked = true;
                    } else {
                        holder.chipRoot.chipBackgroundColor = if (checked) activity.tintAccent else activity.tintText
                        val selectedList = mutableListOf<YunShuType>();
                        // The list is rebuilt from the checked state of every Chip, with each tag
                        // read as its YunShuType. The saved order therefore follows the order of
                        // the chips in the layout.
                        for (child in activity.binding.searchYunshuGroup.children) {
                            if (child is Chip) {
                                val chipB = child;
                                if (chipB.isChecked) {
                                    selectedList.add(chipB.tag as YunShuType);
                                }
                            }
                        }
                        AppSettings.mmkv.putString("yunshuSearch", ListUtils.joinToString(selectedList));
                        activity.resultChanged = true;
                    }
                }
            }
            else -> {
                holder as ChipBinding2;
                if (!isYunShuVipSatisfied(yunShu)) {
                    showVipUpgradeDialog(activity, "《" + yunShu.chinese + "》");
                    holder.btnFirst.isChecked = false;
                } else {
                    val yunShuHome: List<YunShuType> = AppSettings.getYunShuHome();
                    // With three yunshu already saved, checking a fourth is undone and a limit
                    // message is shown. Unchecking is always allowed.
                    if (checked && yunShuHome.size == 3) {
                        holder.btnFirst.isChecked = false;
                        showAlertDialog(activity, R.string.max_yunshu_cnt_home);
                    } else {
                        holder.btnFirst.chipBackgroundColor = if (checked) activity.tintPrimary else activity.tintSecondary
                        activity.resultChanged = true;
                        val selectedList = mutableListOf<YunShuType>();
                        // Unlike the search group, every child here is cast to Chip, so a child
                        // that is not a Chip would throw ClassCastException.
                        for (child in activity.binding.allYunshuGroup.children) {
                            val chipA = child as Chip;
                            if (chipA.isChecked) {
                                selectedList.add(chipA.tag as YunShuType);
                            }
                        }
                        AppSettings.mmkv.putString("yunshuHome", ListUtils.joinToString(selectedList));
                        // These calls come after the save, so they run with the new "yunshuHome"
                        // value already stored.
                        activity.setupDictButtons();
                        activity.checkYunShuChips();
                    }
                }
            }
        }
    }

}
