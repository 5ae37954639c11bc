/*
 * Single-row adapter that shows two totals, the number of items and the Han characters across
 * their traditional forms.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.rhyme2.countHanChars
import app.rhyme2.highlightNumber
import app.rhyme2.setHtmlText
import app.ui.binding.LinearTwoTextBinding
import com.quavivo.poem.ui.common.SimplifiedChineseItem

class SimplifiedChineseAdapter(val inflater: LayoutInflater, items: List<SimplifiedChineseItem>): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    class SimplifiedChineseViewHolder(layout: LinearLayout)
        : RecyclerView.ViewHolder(layout) {
    }

    val chsCount = items.size
    /**
     * Both totals are fixed at construction and the items list is not kept; for example, two items
     * whose cht strings count 1 and 2 give chsCount 2 and chtCount 3.
     */
    val chtCount = items.sumOf { it.cht.countHanChars() }

    /**
     * The texts are set here rather than in onBindViewHolder, since the one row never changes.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = LinearTwoTextBinding.inflate(inflater, parent, false).apply {
            firstText.setHtmlText("简化字 ${this@SimplifiedChineseAdapter.chsCount.highlightNumber()}")
            secondText.setHtmlText("傳統漢字 ${this@SimplifiedChineseAdapter.chtCount.highlightNumber()}")
        }
        return SimplifiedChineseViewHolder(binding.root)
    }
    override fun getItemCount(): Int {
        return 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

    }

}
