/*
 * Lists dictionary database items, each as a row holding a nested RecyclerView. Binding a row
 * builds a pronunciation-to-results map from the item. It then installs a new DictResultAdapter
 * and LinearLayoutManager on the nested list, so every bind replaces whatever nested adapter the
 * row had before.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.rhyme2.DictEntryBuilder
import app.ui.binding.RecyclerBinding2
import com.quavivo.poem.ui.common.DictType
import com.quavivo.poem.ui.model.ZiDictDbItem

class ZiDictAdapter(private val inflater: LayoutInflater, result: List<ZiDictDbItem>, private val dictType: DictType)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items: List<ZiDictDbItem>
    init {
        items = result
    }


    override fun getItemCount(): Int {
        return items.size;
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? DictViewHolder)?.let {
            val item = items[position]
            val map = DictEntryBuilder.buildPronunciationMap(item, it.dictType)
            it.binding.recyclerView.adapter = DictResultAdapter(it.binding.root.context, map, it.dictType)
            it.binding.recyclerView.layoutManager = LinearLayoutManager(it.binding.root.context)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return DictViewHolder(RecyclerBinding2.inflate(inflater, parent, false), dictType)
    }
}
