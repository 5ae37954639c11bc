/*
 * Shows dictionary results grouped by character in one RecyclerView with sticky character headers
 * that collapse their results. allItems flattens the map into pairs: a header at each even
 * position and that character's results map at the next odd one. isStickyHeader,
 * onCreateViewHolder and onBindViewHolder all rely on this layout. stickyStates holds each
 * character's expanded flag; a header click flips it and rebinds the following row, which shows or
 * hides its nested list.
 */
package app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.rhyme2.setVisibleOrGone
import app.rhyme2.createEmptyLayoutParams
import app.ui.binding.LinearButtonBinding
import app.ui.binding.RecyclerBinding2
import com.jay.widget.StickyHeaders
import com.quavivo.poem.App
import com.quavivo.poem.ui.common.DictType
import com.quavivo.poem.ui.model.ZiDictDbItem

class ResultAdapter(context: Context, val results: Map<Char, Map<DictType, List<ZiDictDbItem>>>) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    StickyHeaders, StickyHeaders.ViewSetup {
    private val inflater = LayoutInflater.from(context)
    val stickyStates = HashMap<Any, Boolean>() // Expanded state per char
    private val allItems = ArrayList<Any>() // Chars alternating with their results

    init {
        // Every char starts expanded; allItems holds each char followed by its results
        for (char in results.keys) {
            stickyStates[char] = true
        }
        for (entry in results) {
            allItems.add(entry.key) // Char as header
            allItems.add(entry.value) // Results by dict type as content
        }
    }

    // Sticky header callbacks
    override fun setupStickyHeaderView(view: View) {
        view.tag = "sticky"
    }

    override fun isStickyHeader(position: Int): Boolean {
        // Example: with keys 'a' and 'b', allItems is ['a', mapA, 'b', mapB], so positions 0 and 2
        // stick.
        return position % 2 == 0
    }

    override fun teardownStickyHeaderView(view: View) {
        view.tag = null
    }

    override fun getItemCount(): Int {
        return allItems.size // Headers and results together
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = allItems[position]

        when (holder) {
            is CharViewHolder -> {
                holder.bind(item, position)
            }
            is ResultViewHolder -> {
                @Suppress("UNCHECKED_CAST")
                val itemList = item as Map<DictType, List<ZiDictDbItem>> // Results of the char just before
                // A result row's header is always the item just before it, e.g. position 3 reads
                // its character from position 2.
                val containerChar = allItems[position - 1]
                holder.bind(itemList, containerChar)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType equals the position, so odd view types are result rows and even ones are
        // headers. Setting the header text here works because each position has its own view type.
        return if (viewType % 2 > 0) {
            ResultViewHolder(RecyclerBinding2.inflate(inflater, parent, false))
        } else {
            CharViewHolder(LinearButtonBinding.inflate(
                inflater, parent, false)).apply {
                binding.textView.text = allItems[viewType].toString()
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Returning the position gives each row a distinct view type, so a holder is only reused
        // for the same position.
        return position
    }

    inner class ResultViewHolder(val binding: RecyclerBinding2) :RecyclerView.ViewHolder(binding.root) {
        fun bind(result: Map<DictType, List<ZiDictDbItem>>, char: Any) {
            // A new PronunciationAdapter and layout manager are set on every bind, while the
            // decoration is added only when none exists, so rebinding does not stack decorations.
            binding.recyclerView.adapter = PronunciationAdapter(inflater, result, false)
            binding.recyclerView.layoutManager = LinearLayoutManager(inflater.context)
            if (binding.recyclerView.itemDecorationCount == 0) binding.recyclerView.addItemDecoration(createEmptyLayoutParams())
            // The !! relies on init having put every key of results into stickyStates.
            binding.recyclerView.setVisibleOrGone(stickyStates[char]!!)
        }

    }


    inner class CharViewHolder(val binding: LinearButtonBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindIcon(charKey: Any) {
            val isExpanded = stickyStates[charKey]!!
            // One drawable is used while expanded and another while collapsed; the separator shows
            // only when collapsed.
            binding.button.icon = if (isExpanded) ContextCompat.getDrawable(App.instance, 2131165281) else ContextCompat.getDrawable(App.instance, 2131165435)
            binding.separatorView.visibility = if (isExpanded) View.GONE else View.VISIBLE
        }
        fun bind(key: Any, position: Int) {
            binding.textView.setOnClickListener {
                // Expand or collapse the results that follow this char
                stickyStates[key] = !stickyStates[key]!!
                bindIcon(key)
                notifyItemChanged(position + 1)
            }
            bindIcon(key)
            // The button delegates to the text's listener so both toggle the same way.
            binding.button.setOnClickListener { binding.textView.performClick() }
        }
    }
}
