/*
 * Looks up a character's dictionary entries for three dictionary types, then shows the non-empty
 * results as a pronunciation list. The suspend invoke does the lookups on the caller's dispatcher
 * and switches to Main only for the view setup.
 */
package app.solredor.ui

import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavivo.poem.data.YunZi
import com.quavivo.poem.ui.common.DictType
import com.quavivo.poem.ui.model.ZiDictDbItem
import app.rhyme2.DictEntryBuilder
import app.rhyme2.createEmptyLayoutParams
import app.ui.adapters.PronunciationAdapter
import app.ui.binding.RecyclerPanelBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ZiDictLoadLambda(
    private val zi: YunZi,
    private val binding: RecyclerPanelBinding,
    private val inflater: LayoutInflater
) {
    suspend fun invoke() {
        // The insertion order is kept, so sections appear as Hanyu, Yueyu, Guangyun, leaving out
        // any type with no entries.
        val shengmus = linkedMapOf<DictType, List<ZiDictDbItem>>()
        val shengmuTypes = arrayOf(DictType.Hanyu, DictType.Yueyu, DictType.Guangyun)
        for (type in shengmuTypes) {
            val items = DictEntryBuilder.findZiItems(zi.ziCHS, type)
            if (items.isNotEmpty()) shengmus[type] = items
        }

        // The list is filled in on the main thread
        withContext(Dispatchers.Main) {
            val setupUi = ZiDictSetupLambda(binding, inflater, shengmus)
            setupUi()
        }
    }

    /**
     * Takes the gathered entries and attaches the adapter, layout manager and decoration to the
     * recycler view. It runs inside the Main context.
     */
    private class ZiDictSetupLambda(
        private val binding: RecyclerPanelBinding,
        private val inflater: LayoutInflater,
        private val shengmus: LinkedHashMap<DictType, List<ZiDictDbItem>>
    ) {
        operator fun invoke() {
            val mAdapter = PronunciationAdapter(inflater, shengmus, true)
            binding.recyclerView.adapter = mAdapter
            binding.recyclerView.layoutManager = LinearLayoutManager(inflater.context)

            // Each run adds one more decoration, so running setup twice on the same binding stacks
            // two decorations.
            binding.recyclerView.addItemDecoration(createEmptyLayoutParams())
        }
    }
}
