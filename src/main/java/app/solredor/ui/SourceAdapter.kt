/*
 * Lists SolreDorQuote entries as book/quote rows, reusing the BookQuote layout plus the detail
 * adapter's inflater and colours. When a quote's i is not -1, its book name forwards clicks to the
 * detail adapter through ClickDispatchListener. Other rows are plain text in quoteColor.
 */
package app.solredor.ui

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quavivo.poem.R
import com.quavivo.poem.data.SolreDorQuote
import databinding.BookQuoteBinding
import app.handlers.ClickDispatchListener

class SourceAdapter(
    val adapter: SolreDorDetailAdapter,
    val quotes: List<SolreDorQuote>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return quotes.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        val bookTextView: TextView =
            holder.itemView.findViewById(R.id.book)
        val quoteTextView: TextView =
            holder.itemView.findViewById(R.id.quote)
        val quote = quotes[i]
        // Every match of the shared trailingRangePattern is removed from the book name before
        // display, while the quote text is shown unchanged.
        bookTextView.text = quote.b.replace(SolreDorDetailAdapter.trailingRangePattern.value, "")
        quoteTextView.text = quote.q
        // As in ExampleAdapter, -1 means no click target. The listener is cleared rather than just
        // left unset, so a recycled row cannot fire for an earlier quote.
        if (quote.i != -1) {
            bookTextView.setTextColor(adapter.textColor)
            bookTextView.setOnClickListener(ClickDispatchListener(adapter, quote))
        } else {
            bookTextView.setOnClickListener(null)
            bookTextView.setTextColor(adapter.quoteColor)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val binding = BookQuoteBinding.inflate(adapter.inflater, parent, false)
        return SourceViewHolder(binding.root)
    }

    class SourceViewHolder(layout: LinearLayout) :
        RecyclerView.ViewHolder(layout)
}
