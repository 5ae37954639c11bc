/*
 * Shows a fixed list of SolreDorDescription entries as book/quote rows with no click handling.
 * Each row is inflated through the parent SolreDorDetailAdapter's inflater. On every bind, both
 * text views are looked up by id and filled from the entry at that position.
 */
package app.solredor.ui

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quavivo.poem.R
import com.quavivo.poem.data.SolreDorDescription
import databinding.BookQuoteBinding

class DescriptionAdapter(
    val adapter: SolreDorDetailAdapter,
    val descriptions: List<SolreDorDescription>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return descriptions.size
    }

    /**
     * Puts n into the book view and d into the quote view. The index stays inside descriptions
     * because getItemCount returns its size.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        val bookTextView: TextView = holder.itemView.findViewById(R.id.book)
        val quoteTextView: TextView = holder.itemView.findViewById(R.id.quote)
        val description = descriptions[i]
        bookTextView.text = description.n
        quoteTextView.text = description.d
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val binding = BookQuoteBinding.inflate(adapter.inflater, parent, false)
        val root = binding.root
        return DescriptionViewHolder(root)
    }

    class DescriptionViewHolder(layout: LinearLayout) : RecyclerView.ViewHolder(layout) {

    }
}
