/*
 * Builds the rhyme search result list. Each RhymeIndex takes two adapter positions: an even,
 * sticky header and an odd content row. position / 2 picks the index and position % 2 the view
 * type. Fold state lives in expandStates, keyed by the book's type, and both the header icon and
 * the content row's visibility read it. Content rows are plain LinearLayouts that are emptied and
 * refilled on every bind, either with YunCategoryView blocks or with rows bound through the
 * ZiHolder kept in the YunResultAdapter object.
 */
package app.adapter

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.backup.MultiClickListener
import app.player.DispatchClickListener
import app.rhyme2.collapsedIcon
import app.rhyme2.expandedIcon
import app.rhyme2.getColorById
import app.rhyme2.setHtmlText
import app.rhyme2.setVisibleOrGone
import app.ui.adapters.ClickHandler
import app.ui.binding.IconCategoryBinding
import app.ui.binding.RecyclerTextBinding
import com.jay.widget.StickyHeaders
import com.quavivo.poem.R
import com.quavivo.poem.data.YunZi
import com.quavivo.poem.ui.common.ResultOrderType
import com.quavivo.poem.ui.common.YunShuType
import com.quavivo.poem.ui.common.dpToPxInt
import com.quavivo.poem.ui.yun.YunCategoryView

/** The search screen's name for the result list. */
typealias ResultAdapter = RhymeResultAdapter

/**
 * Search results, two rows per rhyme book: a sticky header (book, result count, fold icon) and the
 * book's results, one 韵部 with its characters per line (OrderByYun) or one searched character
 * with its 韵部 per line (OrderByZi). A click on a 韵部 opens it (onYunBuDeselected); a click on a
 * character goes to onYunZiSelected. Tapping a header folds or unfolds that book.
 */
class RhymeResultAdapter(
    context: Context,
    private val results: List<RhymeIndex>,
    private val listener: YunClickHandler,
    private val order: ResultOrderType,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), StickyHeaders {
    val inflater = LayoutInflater.from(context)

    /** Whether each book's results are shown; every book starts unfolded. */
    val expandStates = lazy { HashMap<YunShuType, Boolean>().apply { results.forEach { put(it.shu.type, true) } } }

    inner class ResultHolder(val binding: IconCategoryBinding) : RecyclerView.ViewHolder(binding.root) {
        fun updateIcon(index: RhymeIndex) {
            // The !! relies on every result's type having been put in expandStates. Results that
            // share a type share one entry, so they fold together.
            binding.btnCollapse.icon = if (expandStates.value[index.shu.type]!!) expandedIcon() else collapsedIcon()
        }
    }

    class ContentHolder(val view: LinearLayout) : RecyclerView.ViewHolder(view)

    /** Results are laid out when the adapter is built; no work is left running. */
    fun awaitPendingJobs() {}

    /**
     * With 3 books the items are header 0, content 1, header 2, content 3, header 4, content 5.
     */
    override fun isStickyHeader(position: Int) = position % 2 == 0

    override fun getItemCount() = results.size * 2

    /**
     * Header is view type 0 and content is view type 1. onCreateViewHolder branches on exactly
     * these values.
     */
    override fun getItemViewType(position: Int) = position % 2

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == 0) {
            ResultHolder(IconCategoryBinding.inflate(inflater, parent, false))
        } else {
            ContentHolder(LinearLayout(parent.context).apply {
                orientation = LinearLayout.VERTICAL
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            })
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Position 5 shows index 2. A book's header and its content row map to the same
        // RhymeIndex.
        val index = results[position / 2]
        if (holder is ResultHolder) {
            // The count follows the ordering: for OrderByYun it is the number of matched 韵部,
            // otherwise the number of distinct searched characters.
            val count = if (order == ResultOrderType.OrderByYun) index.matchedZiYun.size else index.zisByChar.size
            holder.binding.txtShengBu.setHtmlText("${index.shu.type.chinese}<small>(${count})</small>")
            holder.binding.root.setBackgroundColor(getColorById(R.color.bg))
            holder.updateIcon(index)
            // The root gets a listener built from the index, the adapter, the holder and the
            // position. The label and the fold button get their own ClickHandler, so taps on them
            // are handled there instead of by the root listener.
            holder.binding.root.setOnClickListener(MultiClickListener(index, this, holder, position))
            holder.binding.txtShengBu.setOnClickListener(ClickHandler(holder))
            holder.binding.btnCollapse.setOnClickListener(ClickHandler(holder))
            holder.binding.extraInfo.setText(R.string.rhyme_feedback_tag)
            holder.binding.extraInfo.setOnClickListener(DispatchClickListener(index, this))
            return
        }
        val view = (holder as ContentHolder).view
        // A recycled content row still holds the previous book's views, so they are removed before
        // adding new ones.
        view.removeAllViews()
        // A folded book's content row is only set to gone and stays in the adapter, so positions
        // and item counts never change when books fold.
        view.setVisibleOrGone(expandStates.value[index.shu.type]!!)
        if (order == ResultOrderType.OrderByYun) {
            for ((yunBu, zis) in index.matchedZiYun) {
                view.addView(TextView(view.context).apply {
                    setHtmlText("${yunBu.name}<small>(${zis.size})</small>")
                    setTextColor(YunCategoryView.headerColor)
                    setPadding(dpToPxInt(8), dpToPxInt(4), 0, 0)
                    // A tap on the 韵部 heading goes to onYunBuDeselected with that 韵部.
                    setOnClickListener { listener.onYunBuDeselected(yunBu) }
                })
                val category = YunCategoryView(view.context, null)
                // The child views are set first, and the listener is then handed to the category
                // through setZiHandler.
                category.setChildViews(zis.map { ziView(category, it) })
                category.setZiHandler(listener)
                view.addView(category)
            }
        } else {
            for (entry in index.zisByChar) {
                val binding = RecyclerTextBinding.inflate(inflater, view, false)
                // A new ZiHolder is created for each character only to bind its row. The row's
                // view is added to this layout and is never recycled by the RecyclerView.
                YunResultAdapter.ZiHolder(inflater, listener, binding, index.hasVariantChars).bind(entry)
                view.addView(binding.root)
            }
        }
    }

    /**
     * Each character is shown at 20 sp with horizontal padding only, and carries its YunZi as the
     * view's tag.
     */
    private fun ziView(parent: YunCategoryView, yunZi: YunZi): View = TextView(parent.context).apply {
        tag = yunZi
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
        setTextColor(YunCategoryView.ziColor)
        val padding = dpToPxInt(4)
        setPadding(padding, 0, padding, 0)
        text = yunZi.getZi()
    }
}

/** The result row holders shared with the editor's rhyme tab. */
object YunResultAdapter {
    /** A searched character over the 韵部 it belongs to; shows chs〔cht〕 when the book has variants. */
    class ZiHolder(
        private val inflater: LayoutInflater,
        private val listener: YunClickHandler,
        val binding: RecyclerTextBinding,
        private val hasVariantChars: Boolean,
    ) : RecyclerView.ViewHolder(binding.root) {
        val handler get() = listener
        fun bind(entry: Map.Entry<Char, ArrayList<YunZi>>) {
            val yunZis = entry.value
            // When the book has variant characters and the list is not empty, the first YunZi's
            // chsCHt is shown as HTML. Otherwise only the character key is shown, so key 东 with an
            // empty list shows 东.
            binding.text.setHtmlText(if (hasVariantChars && yunZis.isNotEmpty()) yunZis.first().chsCHt else entry.key.toString())
            // A character with no YunZi does nothing when tapped.
            binding.text.setOnClickListener { yunZis.firstOrNull()?.let { listener.onYunZiSelected(it) } }
            // Every bind installs a new layout manager and a new inner adapter over this entry's
            // list.
            binding.recyclerView.layoutManager = LinearLayoutManager(inflater.context)
            binding.recyclerView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun getItemCount() = yunZis.size
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                    object : RecyclerView.ViewHolder(TextView(parent.context)) {}
                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                    val yunZi = yunZis[position]
                    (holder.itemView as TextView).run {
                        // Each inner row shows the book's name followed by the 韵部 name, and a tap
                        // opens that 韵部.
                        setHtmlText("${yunZi.yun.shu.name} ${yunZi.yun.name}")
                        setOnClickListener { listener.onYunBuDeselected(yunZi.yun) }
                    }
                }
            }
        }
    }
}
