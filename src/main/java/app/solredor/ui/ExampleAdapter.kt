/*
 * Renders SolreDorExample rows through LoadMoreAdapter, passing it the inflater, 10, totalCount
 * and true, while this class supplies only the bind and create hooks. Each row shows a title made
 * from the example's a and n fields above its j text. The title is clickable only when i is not
 * -1.
 */
package app.solredor.ui

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.quavivo.poem.R
import com.quavivo.poem.data.SolreDorExample
import databinding.TitleContentBinding
import app.handlers.ClickDispatchListener

class ExampleAdapter(
    val adapter: SolreDorDetailAdapter,
    private val examples: List<SolreDorExample>,
    inflater: LayoutInflater,
    totalCount: Int
) : LoadMoreAdapter(
    inflater, 10, totalCount, true
) {
    @SuppressLint("SetTextI18n")
    public override fun bindItem(holder: RecyclerView.ViewHolder, i: Int) {
        val titleTextView: TextView = holder.itemView.findViewById(R.id.title)
        val quoteTextView: TextView = holder.itemView.findViewById(R.id.content)
        val example = examples[i]
        quoteTextView.text = example.j
        // For a = X and n = Y, the title reads X 《Y》.
        titleTextView.text = "${example.a} 《${example.n}》"
        // An i of -1 gives the title no click target and draws it in selectedColor instead of
        // textColor. Both branches set the listener because RecyclerView reuses holders, and a
        // reused title would otherwise keep the previous row's handler.
        if (example.i != -1) {
            titleTextView.setTextColor(adapter.textColor)
            titleTextView.setOnClickListener(ClickDispatchListener(adapter, example))
        } else {
            titleTextView.setOnClickListener(null)
            titleTextView.setTextColor(adapter.selectedColor)
        }
    }

    override fun createItemHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val binding = TitleContentBinding.inflate(adapter.inflater, parent, false)
        val root = binding.root
        return ExampleViewHolder(root)
    }

    class ExampleViewHolder(layout: ConstraintLayout) : RecyclerView.ViewHolder(layout)
}
