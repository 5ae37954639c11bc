/*
 * One class that serves EditorActivity in two roles, as an activity-result callback and as an
 * observer whose branch is picked by the type code. When a launched activity returns RESULT_OK
 * while the toolbar is visible, it resets the tool panel. It clears both fragment lists, pops the
 * whole back stack, animates the panel to the minimized height and reselects the current tab. As
 * an observer, type 1 records a cipai pattern choice in activity.work and shows its name. Every
 * other type records a rhyme group.
 */
package app.dao.creation

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import app.rhyme2.setHtmlText
import app.rhyme2.setVisibleOrGone
import app.ui.binding.DrawerEditorBinding
import com.quavivo.poem.data.ChineseVersion
import com.quavivo.poem.data.CipaiGelv
import com.quavivo.poem.data.YunBu
import com.quavivo.poem.ui.create.EditorActivity
import com.quavivo.poem.ui.create.WindowState

class EditorResultCallback(private val activity: EditorActivity, private val type: Int): ActivityResultCallback<ActivityResult>, Observer<Any?> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK && activity.settings.toolbarVisible) {
            activity.getToolFragments().clear()
            activity.getCheckerFragments().clear()
            // A null name with POP_BACK_STACK_INCLUSIVE pops every back-stack entry, which keeps
            // the stack in line with the lists just cleared.
            activity.supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            activity.animatePanelHeight(activity.heightFor(WindowState.Minimize), true)
            // Calling select on the tab that is already selected notifies the tab listeners again,
            // but only when the toolbar is not fully shown.
            if (!activity.isToolbarFullyShown()) {
                val binding = activity.binding as DrawerEditorBinding
                binding.tabs.getTabAt(binding.tabs.selectedTabPosition)!!.select()
            }
        }
    }
    override fun onChanged(value: Any?) {
        when (type) {
            1 -> {
                // A null value clears selectedCipai and cipai and hides cipaiSelected. The label's
                // HTML then holds an empty bold element.
                val gelv = value as CipaiGelv?
                activity.work.selectedCipai = gelv?.toString()
                activity.work.cipai = gelv?.cipai?.name
                val binding = activity.binding as DrawerEditorBinding
                binding.cipaiSelected.setVisibleOrGone(gelv != null)
                binding.cipaiSelected.setHtmlText("<b>${gelv?.cipai?.name ?: ""}</b>")
            }

            else -> {
                val yb = value as YunBu?
                if (yb != null) {
                    // Stored as the shiYunshu setting, an equals sign, then the group string,
                    // which is always in the simplified script whatever the user's version setting
                    // is.
                    activity.work.selectedYunBu = "${activity.settings.shiYunshu}=" +
                            yb.getYunbuString(ChineseVersion.Simplified)
                } else {
                    activity.work.selectedYunBu = null
                }
            }
        }
    }
}
