/*
 * Fills a ci detail panel with one view per character and, when the chosen dictionary has audio,
 * wires up the text player. render first selects the dictionary on every character on the IO
 * dispatcher. Then it inflates and binds a detail view per character, inserting line breaks for
 * newline characters and after pinned characters. The views are handed to the category view in one
 * call, visibility is set, and the header is refreshed last.
 */
package app.dao.creation

import android.view.View
import app.rhyme2.ClickHandler
import app.rhyme2.setVisibleOrGone
import app.rhyme2.setVisibleOrInvisible
import app.ui.binding.DetailPanelBinding
import app.ui.binding.YunCategoryBinding3
import com.quavivo.poem.ui.common.DictType
import com.quavivo.poem.ui.yun.YunCategoryView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class YunListRenderer(private val dictType: DictType?, private val fragment: CiDetailFragment) {


    suspend fun render() {
        // False when no dictionary is given, which also keeps the floating player invisible.
        val dictAvailable = dictType?.hasAudio ?: false
        if (dictType != null) {
            // This runs before any detail view is bound, so each character already has the
            // dictionary selected when bindZi runs.
            withContext(Dispatchers.IO) {
                DictTypeApplier(fragment, dictType).run()
            }
            if (dictAvailable) {
                (fragment.binding!! as YunCategoryBinding3).textPlayer.setData(
                    fragment.currentCi.linePatterns, dictType
                )
            }
        }

        val binding = fragment.binding!! as YunCategoryBinding3

        binding.yunCategory.keepWidth = true

        val ci = fragment.currentCi
        val items = ci.chars
        val gelv = ci.gelv
        val dictBinder = DictBinder(fragment)
        val hasMultiYun = gelv?.hasMultiYun ?: false

        val viewList = ArrayList<View>()
        for (zi in items) {
            // Both \n and \r become a line-break view, so a CRLF pair yields two breaks.
            if (zi.ch != '\n' && zi.ch != '\r') {
                val detailBinding = DetailPanelBinding.inflate(
                    fragment.layoutInflater,
                    binding.yunCategory,
                    false
                )

                fragment.bindZi(zi, detailBinding, hasMultiYun, dictType)
                viewList.add(detailBinding.root)
                // Only characters that are not direct get a ClickHandler, which shares one
                // DictBinder.
                if (!zi.isDirect) {
                    detailBinding.root.setOnClickListener(
                        ClickHandler(detailBinding, dictBinder, zi)
                    )
                }
                if (zi.isPinned) {
                    viewList.add(YunCategoryView.createNewLine(fragment.requireContext()))
                }
            } else {
                viewList.add(YunCategoryView.createNewLine(fragment.requireContext()))
            }
        }

        binding.yunCategory.setChildViews(viewList)
        setVisibleOrGone(binding.yunCategory, true)
        setVisibleOrInvisible(binding.floatingParent, dictAvailable)

        if (dictAvailable) {
            // post defers the reset until after the new child views are in place.
            binding.textPlayer.post { binding.textPlayer.resetRecyclerViewAndIndex() }
        }

        fragment.updateHeader()
    }

    class DictTypeApplier(private val fragment: CiDetailFragment, private val dictType: DictType) {
        suspend fun run() {
            fragment.currentCi.lines.forEach { line ->
                line.zis.forEach { zi ->
                    zi.selectDict(dictType)
                }
            }
        }
    }
}
