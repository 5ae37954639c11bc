/*
 * Three click listeners, each holding at construction the views and data it acts on. ClickHandler
 * marks a dictionary row's pronunciation view with the hint background, plays the chosen
 * pronunciation, then opens the pronunciation popup anchored on that view. CilinYunClickHandler
 * records the clicked rhyme group in its CilinAdapter, recomputes the selected state of every row
 * in the layout, and queues a follow-up task. CategoryZiClickHandler plays and highlights a
 * character's pronunciation, reports the tap through the pronunciation handler, then clears the
 * category view's previous character selection.
 */
package app.adapter

import android.view.View
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.viewbinding.ViewBinding
import app.rhyme.RuShengYunGroup
import app.rhyme.ZiEntry
import app.rhyme2.SoundManager
import app.rhyme2.ZiDictPronItem
import app.tasks.CilinYunPostTask
import app.ui.adapters.InstanceHolder
import app.ui.adapters.PronunciationPopup
import app.ui.binding.CilinYunBinding
import com.quavivo.poem.data.YunZi
import com.quavivo.poem.ui.common.DictType
import com.quavivo.poem.ui.yun.YunCategoryView

class ClickHandler(private val holder: ZiDictPanel.DictAdapter.DictHolder,
                   private val chosenPron: ZiDictPronItem,
                   private val entry: ZiEntry,
                   private val adapter: ZiDictPanel.DictAdapter,
                   private val dictType: DictType): View.OnClickListener {
    override fun onClick(view: View) {
        holder.binding.pronunciation.background = PronunciationPopup.getHintIcon()
        SoundManager.instance.playPronunciation(chosenPron)
        // The popup reports pronunciation changes through the adapter's pronListener, so all rows
        // of the adapter share one listener.
        PronunciationPopup.showPronunciationPopup(holder.binding.pronunciation, entry, InstanceHolder.instance(), adapter.pronListener, dictType, false)
    }

}

class CilinYunClickHandler(private val adapter: CilinAdapter,
                           private val cilinYun: RuShengYunGroup,
                           private val layout: LinearLayout,
                           private val binding: CilinYunBinding,
                           private val holder: CilinAdapter.CilinHolder): View.OnClickListener {
    override fun onClick(view: View) {
        // This must run before the loop, because the loop reads adapter.selectedYun; the clicked
        // row then shows whatever state selectYun left.
        CilinAdapter.selectYun(adapter, cilinYun)
        // 只有被点击的一项按当前选中状态显示，其余取消选中
        for (child in layout.children) {
            // Compared by view identity with this row's root, so every other child is deselected
            // whatever its earlier state.
            if (child != binding.root) {
                holder.setItemSelected(child, false)
                continue
            }
            holder.setItemSelected(child, adapter.selectedYun == cilinYun)
        }
        // post queues the task on the view's message queue, so it runs after this click has
        // finished and the rows above are updated.
        binding.root.post(CilinYunPostTask(adapter, cilinYun))
    }

}

class CategoryZiClickHandler(private val pron: ZiDictPronItem,
                             private val binding: ViewBinding,
                             private val pronType: ZiPronType,
                             private val zi: YunZi,
                             private val categoryView: YunCategoryView): View.OnClickListener {
    override fun onClick(view: View) {
        SoundManager.instance.playPronunciation(pron)
        binding.root.background = PronunciationPopup.getHintIcon()
        // The row root is passed as the anchor, together with the raw pronunciation string and the
        // dictionary type carried by pronType.
        pronType.pronClickHandler.onPronClick(binding.root, pron.pron, zi, pronType.dictType)
        // 清除之前选中的字
        val selected = categoryView.selectedZiView
        // Only the previously stored view is reset: its background is cleared, it is marked
        // unselected, and the reference is dropped so a later click finds nothing to clear.
        if (selected != null) {
            selected.background = null
            categoryView.setZiSelected(selected, false)
            categoryView.selectedZiView = null
        }
    }

}
