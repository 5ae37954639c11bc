/*
 * Shows a sidebar list of rhyme groups under a tab switch and hands a chosen YunBu to the function
 * passed into the constructor. The tab texts come from yunShuTypes, which holds only the editor's
 * shi rhyme book, and the tab row itself is hidden. Choosing a tab scrolls the list to that
 * position. Only YunBu selection is forwarded; the other selection events do nothing.
 */
package app.dao.creation

import android.annotation.SuppressLint
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.YunClickHandler
import app.callbacks.CallbackDispatcher
import app.player.ChoiceListener
import app.rhyme2.AppSettings
import app.rhyme2.setVisibleOrGone
import app.ui.binding.SidebarListBinding
import com.quavivo.poem.data.YunBu
import com.quavivo.poem.data.YunZi
import com.quavivo.poem.ui.common.YunShuType
import com.quavivo.poem.ui.common.getScreenWidth

class YunShuTabsPanel(private val onYunBuSelected: (YunBu) -> Unit) : ViewBindingFragment<SidebarListBinding>() {
    var selectedTab: Int = 0
    /**
     * This is read once when the panel is created, so later changes to editorSettings do not reach
     * it.
     */
    val yunShuTypes: List<YunShuType> = listOf(AppSettings.editorSettings.shiYunshu)

    val tabScrollCallback = object : ChoiceListener {
        override fun onChoiceSelected(item: String, position: Int) {
            val layoutManager = binding!!.listView.layoutManager as LinearLayoutManager
            // Offset 0 puts the chosen position flush with the top of the list.
            layoutManager.scrollToPositionWithOffset(position, 0)
        }
    }

    val selectionCallback = object : YunClickHandler {
        override fun onYunZiSelected(yunZi: YunZi) {
        }

        override fun onYunBuSelected(yunBu: YunBu) {
            this@YunShuTabsPanel.onYunBuSelected.invoke(yunBu)
        }

        override fun onYunBuDeselected(yunBu: YunBu) {
        }

        override fun onYunZiDeselected(yunZi: YunZi) {
        }
    }

    override fun setupViews() {
        binding!!.contentLayout.minimumWidth = getScreenWidth()
        binding!!.switchButton.setTabTexts(*yunShuTypes.map {
            it.chinese
        }.toTypedArray())

        // Tab switches are reported through a CallbackDispatcher that wraps this panel.
        binding!!.switchButton.switchChoiceCallback = CallbackDispatcher(this)
        binding!!.tabParent.setVisibleOrGone(false)
        // The tab is selected after the texts are set, so the index refers to an existing tab.
        binding!!.switchButton.setSelectedTab(selectedTab)
    }


    @SuppressLint("NotifyDataSetChanged")
    override fun onBindingReady() {
        // Redraws the whole list if an adapter is already attached; with no adapter nothing
        // happens.
        binding!!.listView.adapter?.notifyDataSetChanged()
    }
}
