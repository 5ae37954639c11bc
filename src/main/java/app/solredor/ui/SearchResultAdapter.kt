/*
 * Lays out search results grouped by DiscoverCategory as a sticky-header list in which every
 * category takes two positions: a header at the even position and a nested RecyclerView of its
 * results at the odd one. Headers show the result count and an expand icon driven by the shared
 * expandedTypes map, and tapping one goes to a SelectionClickListener holding this adapter. The
 * nested ResultListAdapter binds each result from parallel result and indicator lists. It colors
 * already visited items through SolreDorLauncher's per-category type map and attaches a click
 * listener chosen by category.
 */
package app.solredor.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.backup.SelectionClickListener
import app.dao.creation.ClickActionListener
import app.handlers.TextBuilders
import app.rhyme2.AppSettings
import app.rhyme2.createEmptyLayoutParams
import app.rhyme2.getColorById
import app.rhyme2.getCollapsedDrawable
import app.rhyme2.getExpandedDrawable
import app.rhyme2.setHtmlText
import app.rhyme2.setVisibleOrGone
import app.ui.adapters.setJianhuaziImages
import app.ui.binding.ImageFrameBinding
import app.ui.binding.RecyclerBinding
import app.ui.binding.TextPairBinding
import com.jay.widget.StickyHeaders
import com.quavivo.poem.R
import com.quavivo.poem.ui.common.JianhuaziType
import com.quavivo.poem.ui.common.dpToPxFloat
import com.quavivo.poem.ui.discover.DiscoverCategory

/**
 * Both maps must list categories in the same order, and each category's indicator list must be at
 * least as long as its result list with a non-empty first entry, since bindItem reads
 * indicators[position].first().
 */
class SearchResultAdapter(val context: Context,
                          private val resultsByType: LinkedHashMap<DiscoverCategory, List<Any>>,
                          resultIndicator: LinkedHashMap<DiscoverCategory, List<List<String>>>,
                          val keyword: String):
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), StickyHeaders, StickyHeaders.ViewSetup {

    private val inflater = LayoutInflater.from(context)

    /**
     * Entry i of this list backs positions 2i and 2i+1.
     */
    private val items = ArrayList(resultsByType.entries)
    private val indicators = ArrayList(resultIndicator.entries)
    /**
     * Every category starts expanded. The flag is read when a list position's holder is created
     * and when a header's icon is updated.
     */
    val expandedTypes by lazy {
        val retMap = hashMapOf<DiscoverCategory, Boolean>()
        DiscoverCategory.values().forEach { t ->
            retMap[t] = true
        }
        retMap
    }
    /**
     * Used only to tint the character images of Yitizi and Jianhuazi results.
     */
    private val highlightColor = getColorById(R.color.highlight_color1)

    // Even positions are section headers, odd positions hold that section's result list
    override fun isStickyHeader(position: Int): Boolean {
        // For example, position 4 is the header of the third category and position 5 is its list.
        return position % 2 == 0
    }

    override fun setupStickyHeaderView(stickyHeader: View) {
        // A stuck header is raised by 1 dp so it draws over the scrolling content, and teardown
        // puts it back to 0.
        stickyHeader.translationZ = dpToPxFloat(1)
    }

    override fun teardownStickyHeaderView(stickyHeader: View) {
        stickyHeader.translationZ = 0f
    }

    override fun getItemCount(): Int {
        // Three categories give six positions.
        return resultsByType.size * 2
    }

    /**
     * An EmptyViewHolder matches neither branch and is left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is IndicatorHeaderViewHolder) {
            val resultList = items[position/2].value
            val indicatorList = indicators[position/2].value
            // Each bind builds a fresh layout manager and ResultListAdapter for that category's
            // results.
            val layoutManager = LinearLayoutManager(context)
            holder.binding.recyclerView.layoutManager = layoutManager
            holder.binding.recyclerView.addItemDecoration(createEmptyLayoutParams())
            val adapter = ResultListAdapter(resultList, indicatorList, holder.maxLines, holder.type)
            holder.binding.recyclerView.adapter = adapter
            val layoutParams = holder.itemView.layoutParams as ViewGroup.MarginLayoutParams
            // Only the final list, at itemCount - 1, gets a 10 dp bottom margin, and every other
            // list gets 0.
            if (position == itemCount - 1) {
                layoutParams.bottomMargin = dpToPxFloat(10).toInt()
            } else {
                layoutParams.bottomMargin = 0
            }
            holder.itemView.layoutParams = layoutParams
        } else if (holder is SectionHeaderViewHolder) {
            val resultSize = items[position/2].value.size
            // The count label comes in two script forms, and the resolved version setting chooses
            // between them.
            val resultStr = AppSettings.getResolvedVersion().getValue("个结果", "個結果")
            // The title shows the category's localized name followed by the count in blue, for
            // example its name then "(找到 12 个结果)".
            holder.binding.textView.setHtmlText(TextBuilders.startBuilder(holder.binding.textView,  "binding.title").append(holder.type.localizedName).append(" <small>(找到 <big><font color='#0000FF'>")
                .append(resultSize).append("</font></big> ").append(resultStr).append(")<small>").toString())
            holder.updateExpandIcon()
            // The listener receives this adapter, the holder and the position of the tapped
            // header.
            holder.binding.root.setOnClickListener(SelectionClickListener(this, holder, position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The view type equals the position, so viewType / 2 is the category index and an even
        // viewType means a header.
        val header = items[viewType/2].key
        return if (viewType % 2 == 0) {
            val binding = ImageFrameBinding.inflate(inflater, parent, false)
            SectionHeaderViewHolder(binding, header)
        } else {
            // A collapsed category's list position gets a bare View with no content.
            val expanded = expandedTypes[header]!!
            if (expanded) {
                val binding = RecyclerBinding.inflate(inflater, parent, false)
                IndicatorHeaderViewHolder(header, binding)
            } else {
                val v = View(context)
                EmptyViewHolder(v)
            }
        }
    }
    override fun getItemViewType(position: Int): Int {
        // Returning the position makes every position its own view type, so holders are never
        // shared between positions and onCreateViewHolder can decide by position alone.
        return position
    }

    inner class SectionHeaderViewHolder(val binding: ImageFrameBinding, val type: DiscoverCategory) : RecyclerView.ViewHolder(binding.root) {
        fun updateExpandIcon() {
            // The divider is visible only while the category is collapsed.
            val expanded = expandedTypes[type]!!
            binding.imageView.setImageDrawable(if (expanded) getExpandedDrawable() else getCollapsedDrawable())
            binding.dividerView.setVisibleOrGone(!expanded)
        }
    }
    inner class ResultViewHolder(val type: DiscoverCategory, val binding: TextPairBinding) : RecyclerView.ViewHolder(binding.root) {
        val titleView = binding.titleText
        init {
            // The value line stays hidden until bindItem finds a second indicator string.
            binding.valueText.setVisibleOrGone(false)
        }
        fun markVisited(type: DiscoverCategory, item: Any) {
            // The type map needs an entry for this category, or the !! throws. The item added here
            // is what bindItem later finds to show it in primaryColor.
            val v = SolreDorLauncher.getTypeMap()[type]!!
            v.add(item)
            titleView.setTextColor(SolreDorLauncher.primaryColor)
        }
    }
    /**
     * results and indicators are read at the same index. The base adapter gets maxLines and the
     * result count.
     */
    inner class ResultListAdapter(private val results: List<Any>, private val indicators: List<List<String>>,
                                  maxLines: Int, private val type: DiscoverCategory) :
        LoadMoreAdapter(inflater, maxLines, results.size, false) {
        override fun createItemHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = TextPairBinding.inflate(inflater, parent, false)
            return ResultViewHolder(type, binding)
        }

        override fun bindItem(viewHolder: RecyclerView.ViewHolder, position: Int) {
            if (viewHolder !is ResultViewHolder) return
            val item = results[position]
            val indicator = indicators[position]
            val layoutParams = viewHolder.itemView.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.topMargin = 0
            layoutParams.bottomMargin = 0
            // A MatchObject carries its own version and wraps the real result in obj, while a
            // plain item has no version and gets null.
            val version = if (item is MatchObject) {
                val ret = item.version
                ret
            } else null
            // The unwrapped object is used both for the visited lookup and by the click listeners,
            // so what markVisited stores matches what this lookup checks.
            val queryItem = if (item is MatchObject) item.obj else item
            val vMap = SolreDorLauncher.getTypeMap()[viewHolder.type]!!
            val visited = vMap.contains(queryItem)
            val color = if (visited) SolreDorLauncher.primaryColor else SolreDorLauncher.secondaryColor
            viewHolder.titleView.setTextColor(color)
            // Yitizi and Jianhuazi render the first indicator string as 40 dp character images,
            // while every other category shows it as HTML text.
            if (viewHolder.type.let { it == DiscoverCategory.Yitizi || it == DiscoverCategory.Jianhuazi }) {
                val jianhuaziType = if (viewHolder.type == DiscoverCategory.Yitizi) JianhuaziType.Yitizi else JianhuaziType.Jianhuazi
                viewHolder.titleView.setJianhuaziImages(indicator.first(), jianhuaziType, dp = 40, highlightColor)
            } else {
                viewHolder.titleView.setHtmlText(indicator.first())
            }
            // Only the second indicator string is shown as the value line, and any further strings
            // are ignored.
            if (indicator.size > 1) {
                viewHolder.binding.valueText.setVisibleOrGone(true)
                viewHolder.binding.valueText.setHtmlText(indicator[1])
            } else {
                viewHolder.binding.valueText.setVisibleOrGone(false)
            }
            viewHolder.binding.root.apply {
                when (viewHolder.type) {
                    // The last ResultClickListener argument selects the action: 0 is Solredor, 1
                    // People, 2 Author, 3 poetry. Categories not matched get no click listener.
                    DiscoverCategory.Phrase -> setOnClickListener(ClickActionListener(results, queryItem, this@SearchResultAdapter, viewHolder))
                    DiscoverCategory.Solredor -> setOnClickListener(ResultClickListener(this@SearchResultAdapter, queryItem, version, viewHolder, 0))
                    DiscoverCategory.People -> setOnClickListener(ResultClickListener(this@SearchResultAdapter, queryItem, version, viewHolder, 1))
                    DiscoverCategory.Author -> setOnClickListener(ResultClickListener(this@SearchResultAdapter, queryItem, version, viewHolder, 2))
                    DiscoverCategory.Yitizi, DiscoverCategory.Jianhuazi ->
                        setOnClickListener(ZiDictClickListener(this@SearchResultAdapter, queryItem, viewHolder, 1))
                    DiscoverCategory.HanyuDict -> setOnClickListener(ZiDictClickListener(this@SearchResultAdapter, queryItem, viewHolder, 0))
                    else -> {
                        if (viewHolder.type in DiscoverCategory.POETRY_TYPES) {
                            setOnClickListener(ResultClickListener(this@SearchResultAdapter, queryItem, version, viewHolder, 3))
                        }
                    }
                }
            }
        }
    }
    inner class IndicatorHeaderViewHolder(val type: DiscoverCategory, val binding: RecyclerBinding, val maxLines: Int = 10) : RecyclerView.ViewHolder(binding.root)
    class EmptyViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
