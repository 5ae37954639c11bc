/*
 * Reacts to two events on the search screen: an activity result and a switch between result tabs.
 * Tab 0 searches every rhyme book chosen in AppSettings, while tab i shows the book at
 * yunShuByIndex[i - 1]. Both tab paths refill RhymeRepository.shuTypes before showing results.
 * model.index tracks the current tab and is written last, so the checks before it still see the
 * previous tab.
 */
package ui.searchsettings

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.quavivo.poem.ui.view.SwitchMultiButton
import app.rhyme2.AppSettings
import app.rhyme2.RhymeRepository

class SearchResultListener(private val fragment: SearchFragment, mode: Int) : ActivityResultCallback<ActivityResult>,
    SwitchMultiButton.OnSwitchListener {
    override fun onActivityResult(result: ActivityResult) {
        // Only a RESULT_OK return resets the view: results are cleared and the switch goes back to
        // tab 0.
        if (result.resultCode == Activity.RESULT_OK) {
            fragment.clearResults()
            fragment.model.index = 0
            fragment.binding.switchButton.setSelectedTab(fragment.model.index)
            if (fragment.resultGroups.isNotEmpty()) {
                fragment.refreshAdapterAsync()
            }
        }
    }

    override fun onSwitchSelected(index: Int, label: String) {
        fragment.binding.searchText.clearFocus()
        fragment.dismissKeyboard()
        if (fragment.model.index > 0 && fragment.model.index != index) {
            val shuType = fragment.yunShuByIndex[fragment.model.index - 1]
            // Leaving a rhyme-book tab while the panel is under half of maxPanelHeight drops that
            // book's cached group from yunBuMap.
            if (fragment.binding.secondContentPanel.height < fragment.maxPanelHeight / 2) {
                fragment.model.yunBuMap.remove(shuType)
            }
        }
        if (index == 0) {
            RhymeRepository.shuTypes.clear()
            RhymeRepository.shuTypes.addAll(AppSettings.getYunShuSearch())
            fragment.updateButtons(false)
            if (fragment.binding.searchText.text!!.isNotEmpty()) {
                fragment.performSearch()
            } else {
                fragment.showResults(index, null)
            }
        } else {
            val shuType = fragment.yunShuByIndex[index - 1]
            RhymeRepository.shuTypes.clear()
            // A null entry in yunShuByIndex falls back to every configured book, as tab 0 does.
            if (shuType == null) {
                RhymeRepository.shuTypes.addAll(AppSettings.getYunShuSearch())
            } else {
                RhymeRepository.shuTypes.add(shuType)
            }
            val yunBu = fragment.model.yunBuMap[shuType]
            fragment.model.selectedYunShu = shuType
            fragment.showResults(index, yunBu)
        }
        fragment.model.index = index
    }
}
