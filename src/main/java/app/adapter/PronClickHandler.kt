/*
 * Click listener for a zi view that shows a reading. On click it passes four things to the group's
 * listener: the binding's root view as anchor, the reading's pron text, the zi, and the group's
 * dictType.
 */
package app.adapter

import android.view.View
import androidx.viewbinding.ViewBinding
import app.rhyme2.ZiDictPronItem
import com.quavivo.poem.data.YunZi
import com.quavivo.poem.ui.yun.YunCategoryView

/**
 * Click on a zi view that shows a pronunciation: the group's listener opens the pronunciation
 * group of that zi, anchored at the zi view.
 */
class PronClickHandler(
    private val pron: ZiDictPronItem,
    private val binding: ViewBinding,
    private val group: ZiPronType,
    private val yunZi: YunZi,
    parent: YunCategoryView,
) : View.OnClickListener {
    override fun onClick(v: View) {
        group.listener.onPronGroupClick(binding.root, pron.pron, yunZi, group.dictType)
    }
}
