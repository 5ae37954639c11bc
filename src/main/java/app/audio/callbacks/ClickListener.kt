/*
 * A single click listener shared by ShiciActivity controls, with selector choosing the action. 2
 * and 3 switch to the Pu or Yue sound type, recolor the tabs and then prepare the player, in that
 * order. 5 toggles the extra contents panel. Any other value not matched below opens a text popup
 * for the subtitle text.
 */
package app.audio.callbacks

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.rhyme2.animateHeight
import app.rhyme2.showTextPopupMenu
import com.quavivo.poem.ui.common.ShiciSoundType
import com.quavivo.poem.ui.shici.ShiciActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ClickListener(
    private val activity: ShiciActivity, private val selector:Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(selector) {
            0->{
                activity.handleClick()
            }
            1->{
                activity.handleClick()
            }
            2->{
                activity.changeSoundType(ShiciSoundType.Pu)
                activity.updateSoundTabColors()
                activity.preparePlayer()
            }
            3->{
                activity.changeSoundType(ShiciSoundType.Yue)
                activity.updateSoundTabColors()
                activity.preparePlayer()
            }
            4->{
                // loadShiciData runs off the main thread, on the IO dispatcher inside the
                // activity's lifecycleScope, so it is cancelled along with that scope.
                activity.lifecycleScope.launch(Dispatchers.IO) {
                    activity.loadShiciData()
                }
            }
            5->{
                // A height of 0 counts as collapsed. With an empty title, the content for the
                // selected tab is shown. Otherwise the existing panel is only resized.
                if (activity.binding.extraContentsPanel.height == 0) {
                    if (activity.binding.titleText.text.isNullOrEmpty()) {
                        activity.showExtraContent(activity.binding.tabLayout.selectedTabPosition)
                    }else {
                        activity.resizeExtraPanel()
                    }
                } else {
                    // Collapsing swaps in collapseIcon and animates the height to 0, which the
                    // next click then reads as collapsed.
                    activity.binding.backButton.icon = activity.collapseIcon
                    activity.binding.extraContentsPanel.animateHeight(true, 0)
                }
            }
            else->{
                activity.showTextPopupMenu(activity.binding.overflowMenu, activity.binding.subtitleText.text.toString())
            }
        }
    }
}
