/*
 * Renders one header row for the cipai list: a book title or author line, the total cipai count
 * and a sort button. All content is set once in HeaderViewHolder's init, and onBindViewHolder does
 * nothing. Only refreshSortButton can update the row later, and it does so by reading the current
 * order type from AppSettings.
 */
package app.handlers

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.rhyme2.AppSettings
import app.rhyme2.getStringById
import app.rhyme2.highlightNumber
import app.rhyme2.highlightText
import app.rhyme2.setHtmlText
import app.ui.adapters.TextResultCallback
import app.ui.binding.TitleItemBinding
import com.quavivo.poem.R
import com.quavivo.poem.data.CipaiBase
import com.quavivo.poem.ui.common.CipaiBook

class CipaiHeaderAdapter(
    context: Context,
    val collections: Map<String, List<CipaiBase>>,
    val cipu: CipaiBook,
    val orderListener: TextResultCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    class HeaderViewHolder(
        val binding: TitleItemBinding, private val adapter: CipaiHeaderAdapter
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            val cipu = adapter.cipu
            setHtmlText(
                binding.author, if (cipu == CipaiBook.TangsongciGelv) {
                    "作者 " + AppSettings.getResolvedVersion()
                        .getValue(cipu.simpAuthor, cipu.tradAuthor).highlightText()
                } else {
                    val nameDisplay = cipu.localizedTitle
                    getStringById(R.string.name_cipu) + ' ' + nameDisplay.highlightText()
                }
            )
            binding.button.setOnClickListener(ClickDispatchListener(this, adapter))
            refreshSortButton()
            var total = 0
            // Counts every list, empty ones included, so {A:3, B:0, C:2} gives 5.
            adapter.collections.forEach { total += it.value.size }
            // startBuilder returns a new empty builder and ignores its argument, so the text is
            // just the count label, a space and the highlighted total.
            setHtmlText(
                binding.cipaiCount,
                binding.cipaiCount.startBuilder("binding.cipaiCount").append(getStringById(R.string.cipai_count))
                    .append(' ').append(total.highlightNumber()).toString()
            )
        }

        companion object {
            const val TYPE_HEADER = 0
        }

        /**
         * Reads the order type on each call, so calling it after a change relabels the button and
         * swaps its icon without a rebind.
         */
        fun refreshSortButton() {
            val order = AppSettings.cipuOrderType
            binding.button.text = AppSettings.getResolvedVersion()
                .getValue(order.titleSimplified, order.titleTraditional)
            binding.button.setIconResource(order.iconRes)
        }
    }

    override fun getItemCount() = 1
    private val inflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return HeaderViewHolder(TitleItemBinding.inflate(inflater, parent, false), this)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    }
}
