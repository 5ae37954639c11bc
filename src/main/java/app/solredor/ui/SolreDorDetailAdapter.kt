/*
 * Shows one SolreDor as collapsible sections, one per CitationType returned by getSolredorItems.
 * Each section is a sticky header row followed by a content row. A header tap flips that type's
 * flag in visibility and rebinds the content row below it. The content row then either hides
 * itself or fills its nested RecyclerView or YunCategoryView with data for the chosen
 * ChineseVersion. Because each position is its own view type, onCreateViewHolder picks the holder
 * kind from the position alone, and onBindViewHolder maps both rows of a section to the same type.
 * Reference and same-source labels start a background load through SolreDorLoader, while people
 * labels open the people screen.
 */
package app.solredor.ui

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jay.widget.StickyHeaders
import com.quavivo.poem.App
import com.quavivo.poem.data.ChineseVersion
import com.quavivo.poem.ui.common.dpToPxFloat
import com.quavivo.poem.ui.discover.SolreDorActivity
import com.quavivo.poem.ui.model.CitationType
import com.quavivo.poem.ui.model.SolreDor
import com.quavivo.poem.ui.yun.YunCategoryView
import app.ui.binding.ButtonTextViewBinding
import app.ui.binding.LabelBinding
import app.handlers.ClickDispatchListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.rhyme2.getColorById
import app.rhyme2.setVisibleOrGone

/**
 * Lays out each CitationType in items as two rows. The header is at position 2k and its content at
 * 2k+1, so both rows map back to items[k]. For example, 3 types give 6 rows, with headers at 0, 2
 * and 4.
 */
class SolreDorDetailAdapter(context: Context, val solreDor: SolreDor, val version: ChineseVersion) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), StickyHeaders {
    companion object {
        // Trailing "~ 12~" style marker at the end of a book title
        val trailingRangePattern = lazy { Regex("\\s*[～~][ 0-9]+[～~]\\s*$") }

    }

    /**
     * Fixed for the adapter's lifetime. Positions and the i + 1 passed to notifyItemChanged are
     * never shifted by inserts or removals.
     */
    private val items = solreDor.getSolredorItems()
    /**
     * Its context also serves the nested layout managers, the views built in onCreateViewHolder
     * and the people screen launch, so all of them use the caller's context.
     */
    val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Every listed type starts expanded. The `!!` lookups below assume the type being read is
     * present in items.
     */
    val visibility = HashMap<CitationType, Boolean>().apply {
        // Keyed by type, so if items listed one type twice, both sections would share a single
        // flag.
        this@SolreDorDetailAdapter.items.forEach {
            this[it] = true
        }
    }
    /**
     * Loading runs on Dispatchers.IO, off the main thread. GlobalScope ties it to no screen
     * lifecycle.
     */
    private val onItemClick = fun(text: String) {
        // Declared as a function value so it can be passed directly as the (String) -> Unit click
        // callback of bindItems. Each tap launches its own coroutine.
        GlobalScope.launch(Dispatchers.IO) { loadSolreDorItem(text, inflater.context) }
    }

    /** Opens the allusion the tapped word names, if the database has one; SolreDorLoader does the lookup. */
    private suspend fun loadSolreDorItem(text: String, context: Context) {
        // The loader receives this adapter along with the tapped text.
        SolreDorLoader(text, this).load()
    }

    // Every section takes two rows: a sticky header followed by its content
    override fun isStickyHeader(i: Int): Boolean {
        // Even positions are headers.
        return i % 2 == 0
    }

    override fun getItemCount(): Int {
        // One header row plus one content row per type.
        return items.size * 2
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        // Integer division gives the same section for both rows, e.g. rows 4 and 5 both read
        // items[2].
        val type = items[i / 2]
        // The header's click listener is set again on every bind, replacing the previous one, and
        // it captures this bind's type and position.
        if (holder is HeaderHolder) {
            holder.binding.text.text = type.localize()
            holder.bindIcon(type)
            holder.binding.text.setOnClickListener {
                // Flips the flag, then refreshes this header's icon directly. Only the content row
                // below is rebound, so that it hides or shows itself.
                visibility[type] = !visibility[type]!!
                holder.bindIcon(type)
                // For the header at position 2 this rebinds row 3, the content row of items[1].
                notifyItemChanged(i + 1)
            }
        } else if (holder is ExampleHolder) {
            // The examples are read before the flag is checked, so they are fetched even when the
            // section is collapsed.
            val examples = solreDor.getExamples(version)
            // Collapsing clears the nested adapter so no hidden item views stay bound.
            if (!visibility[CitationType.Examples]!!) {
                holder.recyclerView.adapter = null
                holder.recyclerView.setVisibleOrGone(false)
            } else {
                holder.recyclerView.setVisibleOrGone(true)
                // A nested RecyclerView lays out nothing without a layout manager. A fresh one is
                // set on every bind.
                holder.recyclerView.layoutManager = LinearLayoutManager(inflater.context)
                // Example rows are paged 10 at a time, out of examples.size in total.
                holder.recyclerView.adapter = ExampleAdapter(this, examples, inflater, examples.size)
            }
        } else if (holder is SourceHolder) {
            val source = solreDor.getSource(version)
            // Same collapse and expand steps as the examples row, with a SourceAdapter over this
            // version's source.
            if (!visibility[CitationType.Source]!!) {
                holder.recyclerView.adapter = null
                holder.recyclerView.setVisibleOrGone(false)
            } else {
                holder.recyclerView.setVisibleOrGone(true)
                holder.recyclerView.layoutManager = LinearLayoutManager(inflater.context)
                holder.recyclerView.adapter = SourceAdapter(this, source)
            }
        } else if (holder is DescriptionHolder) {
            // Throws if a Description row is listed but no descriptions exist for this version.
            val descriptions = solreDor.getDescriptions(version)!!
            if (!visibility[CitationType.Description]!!) {
                holder.recyclerView.adapter = null
                holder.recyclerView.setVisibleOrGone(false)
            } else {
                holder.recyclerView.setVisibleOrGone(true)
                holder.recyclerView.layoutManager = LinearLayoutManager(inflater.context)
                holder.recyclerView.adapter = DescriptionAdapter(this, descriptions)
            }
        } else if (holder is CategoryHolder) {
            // Only the three category types reach this point, because onCreateViewHolder builds a
            // CategoryHolder for no others. The else branch keeps the when complete.
            when (type) {
                CitationType.People -> {
                    // People labels open the people screen. Title and source labels go through
                    // onItemClick.
                    holder.bindItems(solreDor.getPeople(version)) {
                        // it is the tapped label's text, and null is passed as the third argument.
                        SolreDorLauncher.openSolreDorPeople(inflater.context, it, null)
                    }
                }
                CitationType.ReferenceSolredor -> {
                    (holder.categoryView).itemPadding = 5
                    // The !! throws when this version has no reference list even though the
                    // section is listed.
                    holder.bindItems(solreDor.getReferenceSolredor(version)!!, onItemClick)
                }
                CitationType.SameSourceSolredor -> {
                    (holder.categoryView).itemPadding = 5
                    holder.bindItems(solreDor.getSameSrcSolredor(version)!!, onItemClick)
                }
                else -> {}
            }
        }
    }

    /**
     * Since getItemViewType returns the position, i here is a position. That is why i % 2 and
     * items[i / 2] resolve the row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        // Positions 0, 2, 4 and so on are headers, matching isStickyHeader.
        if (i % 2 == 0) {
            val binding = ButtonTextViewBinding.inflate(inflater, parent, false)
            return HeaderHolder(binding)
        } else {
            // Each content type gets its own holder kind.
            when (items[i / 2]) {
                CitationType.SameSourceSolredor, CitationType.ReferenceSolredor, CitationType.People -> {
                    val categoryView = YunCategoryView(
                        inflater.context, null
                    ).apply {
                        layoutParams = ViewGroup.MarginLayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    }
                    // The holder keeps its type so that bindItems can read that type's flag and
                    // decide which labels are clickable.
                    return CategoryHolder(items[i / 2], categoryView)
                }
                CitationType.Description -> {
                    val root = RecyclerView(
                        inflater.context, null
                    ).apply {
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    }
                    return DescriptionHolder(root)
                }
                CitationType.Source -> {
                    val root = RecyclerView(
                        inflater.context, null
                    ).apply {
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    }
                    return SourceHolder(root)
                }
                CitationType.Examples -> {
                    val root = RecyclerView(
                        inflater.context, null
                    ).apply {
                        layoutParams = ViewGroup.MarginLayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        ).also {
                            // 10dp above and below the examples list, converted to pixels and
                            // truncated by toInt.
                            it.topMargin = 10.dpToPxFloat().toInt()
                            it.bottomMargin = 10.dpToPxFloat().toInt()
                        }
                    }
                    return ExampleHolder(root)
                }
            }
        }
    }

    /**
     * Each row is its own view type, so holders are never recycled between rows.
     * onCreateViewHolder therefore receives the position.
     */
    override fun getItemViewType(i: Int): Int {
        return i
    }

    inner class HeaderHolder(val binding: ButtonTextViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Each header holder loads its own pair of drawables through App.instance, which requires
         * App.onCreate to have already run.
         */
        private val checkedIcon =
            ContextCompat.getDrawable(App.instance, 2131165361)
        private val uncheckedIcon =
            ContextCompat.getDrawable(App.instance, 2131165435)

        fun bindIcon(type: CitationType) {
            // Expanded shows the checked icon. The separator is visible only while collapsed.
            binding.button.icon = if (visibility[type]!!) checkedIcon else uncheckedIcon
            binding.separator.setVisibleOrGone(!visibility[type]!!)
        }
    }

    inner class DescriptionHolder(val recyclerView: RecyclerView) :
        RecyclerView.ViewHolder(recyclerView) {
        init {
            // Padding here is 20 raw pixels, not dp.
            recyclerView.setPadding(20, 0, 20, 0)
            // Disables the overscroll effect on the inner list.
            recyclerView.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        }
    }

    inner class SourceHolder(val recyclerView: RecyclerView) :
        RecyclerView.ViewHolder(recyclerView) {
        init {
            recyclerView.setPadding(20, 0, 20, 0)
            recyclerView.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        }
    }

    inner class ExampleHolder(val recyclerView: RecyclerView) :
        RecyclerView.ViewHolder(recyclerView) {
        init {
            recyclerView.setPadding(20, 0, 20, 0)
            recyclerView.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        }
    }

    /**
     * Built only for People, ReferenceSolredor and SameSourceSolredor. Its type fixes which of
     * these it serves for its whole life.
     */
    inner class CategoryHolder(val type: CitationType, val categoryView: YunCategoryView) : RecyclerView.ViewHolder(categoryView) {

        /**
         * 15dp left and right, 10dp top and bottom, converted to pixels.
         */
        init {
            (categoryView)
                .setPadding(
                    15.dpToPxFloat().toInt(),
                    10.dpToPxFloat().toInt(),
                    15.dpToPxFloat().toInt(),
                    10.dpToPxFloat().toInt()
                )
        }

        /**
         * Rebuilds every label on each bind. When collapsed, the whole row is gone and the
         * existing labels are left untouched.
         */
        fun bindItems(items: List<String>, onItemClick: (String) -> Unit) {
            // The check runs before any label is built, so a collapsed section inflates nothing.
            if (!visibility[type]!!) {
                itemView.setVisibleOrGone(false)
                return
            }
            itemView.setVisibleOrGone(true)
            // Labels are collected first and handed to the view in one call at the end.
            val views = mutableListOf<View>()
            for (it in items) {
                val labelBinding =
                    LabelBinding.inflate(inflater, (categoryView), false)
                // Defaults to true, so People labels always get the listener.
                var found = true
                // Title and source words are clickable only when they appear in
                // SolreDorActivity.getSolreDorWords(). Unknown words take selectedColor. People labels
                // are always clickable.
                if (type == CitationType.SameSourceSolredor || type == CitationType.ReferenceSolredor) {
                    // The word set is looked up once per label on every bind.
                    found = SolreDorActivity.getSolreDorWords().contains(it)
                    labelBinding.textView.text = it
                    labelBinding.textView.setTextColor(
                        if (found) {
                            textColor
                        } else {
                            selectedColor
                        }
                    )
                } else {
                    labelBinding.textView.setTextColor(textColor)
                    labelBinding.textView.text = it

                }
                if (found) {
                    // The listener pairs the callback with this label's own text.
                    labelBinding.textView.setOnClickListener(
                        ClickDispatchListener(onItemClick, it)
                    )
                } else {
                    // Labels are inflated fresh each bind, so no earlier listener has to be
                    // removed.
                    labelBinding.textView.isClickable = false
                }
                // The 17sp size is set in code on every label, overriding whatever the layout
                // gives.
                labelBinding.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
                views.add(labelBinding.root)
            }
            // Replaces whatever labels the view held before.
            categoryView.setChildViews(views)
        }
    }

    /**
     * Resolved once when the adapter is built. Read at bind time by CategoryHolder and the nested
     * adapters.
     */
    val textColor = getColorById(2131034173)
    val selectedColor = getColorById(2131034220)
    val quoteColor = getColorById(2131034550)
}
