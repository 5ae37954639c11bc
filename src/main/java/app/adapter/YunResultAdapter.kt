package app.adapter

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.rhyme2.getColorById
import app.rhyme2.setHtmlText
import app.rhyme2.setVisibleOrGone
import app.ui.adapters.ClickHandler
import app.ui.binding.IconCategoryBinding
import app.ui.binding.RecyclerTextBinding
import com.jay.widget.StickyHeaders
import com.quavivo.poem.R
import com.quavivo.poem.data.YunBu
import com.quavivo.poem.data.YunZi
import com.quavivo.poem.ui.common.ResultOrderType
import com.quavivo.poem.ui.common.dpToPxInt
import com.quavivo.poem.ui.yun.YunCategoryView

/** The search screen's name for the result list. */
typealias ResultAdapter = YunResultAdapter

/**
 * Search results: a sticky header per rhyme book, then one row per matched 韵部 with its characters
 * (OrderByYun) or one row per searched character with its 韵部 (OrderByZi). A click on a 韵部 opens
 * it (onYunBuDeselected); a click on a character goes to onYunZiSelected.
 */
class YunResultAdapter(
    context: Context,
    private val results: List<RhymeIndex>,
    private val listener: YunClickHandler,
    private val order: ResultOrderType,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), StickyHeaders {
    private val inflater = LayoutInflater.from(context)

    /** A RhymeIndex is a header row; a Pair(index, entry) is a 韵部 or character row. */
    private val rows = ArrayList<Any>().apply {
        for (index in results) {
            add(index)
            val entries = if (order == ResultOrderType.OrderByYun) index.matchedZiYun.entries else index.zisByChar.entries
            entries.forEach { add(Pair(index, it)) }
        }
    }

    class HeaderHolder(val view: TextView) : RecyclerView.ViewHolder(view)

    inner class ResultHolder(val binding: IconCategoryBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(yunBu: YunBu, zis: List<YunZi>) {
            binding.txtShengBu.setHtmlText("${yunBu.name}<small>(${zis.size})</small>")
            binding.btnCollapse.setVisibleOrGone(false)
            binding.root.setOnClickListener { listener.onYunBuDeselected(yunBu) }
            binding.txtShengBu.setOnClickListener(ClickHandler(this))
            binding.yunContents.setChildViews(zis.map { ziView(binding.yunContents, it) })
            binding.yunContents.setZiHandler(listener)
        }
    }

    /** A searched character over the 韵部 it belongs to; shows chs〔cht〕 when the book has variants. */
    class ZiHolder(
        private val inflater: LayoutInflater,
        private val listener: YunClickHandler,
        val binding: RecyclerTextBinding,
        var hasVariantChars: Boolean,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(entry: Map.Entry<Char, ArrayList<YunZi>>) {
            val yunZis = entry.value
            binding.text.setHtmlText(if (hasVariantChars && yunZis.isNotEmpty()) yunZis.first().chsCHt else entry.key.toString())
            binding.text.setOnClickListener { yunZis.firstOrNull()?.let { listener.onYunZiSelected(it) } }
            binding.recyclerView.layoutManager = LinearLayoutManager(inflater.context)
            binding.recyclerView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun getItemCount() = yunZis.size
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                    object : RecyclerView.ViewHolder(TextView(parent.context)) {}
                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                    val yunZi = yunZis[position]
                    (holder.itemView as TextView).run {
                        setHtmlText("${yunZi.yun.shu.name} ${yunZi.yun.name}")
                        setOnClickListener { listener.onYunBuDeselected(yunZi.yun) }
                    }
                }
            }
        }
    }

    /** Results are laid out when the adapter is built; no work is left running. */
    fun awaitPendingJobs() {}

    override fun isStickyHeader(position: Int) = rows[position] is RhymeIndex

    override fun getItemCount() = rows.size

    override fun getItemViewType(position: Int) = when {
        rows[position] is RhymeIndex -> 0
        order == ResultOrderType.OrderByYun -> 1
        else -> 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        0 -> HeaderHolder(TextView(parent.context).apply {
            val padding = dpToPxInt(8)
            setPadding(padding, padding, padding, padding)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            setTextColor(YunCategoryView.headerColor)
            setBackgroundColor(getColorById(R.color.bg))
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        })
        1 -> ResultHolder(IconCategoryBinding.inflate(inflater, parent, false))
        else -> ZiHolder(inflater, listener, RecyclerTextBinding.inflate(inflater, parent, false), false)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val row = rows[position]) {
            is RhymeIndex -> (holder as HeaderHolder).view.setHtmlText(row.shu.type.chinese)
            else -> {
                val (index, entry) = row as Pair<RhymeIndex, Map.Entry<*, ArrayList<YunZi>>>
                if (holder is ResultHolder) {
                    holder.bind(entry.key as YunBu, entry.value)
                } else {
                    (holder as ZiHolder).hasVariantChars = index.hasVariantChars
                    holder.bind(entry as Map.Entry<Char, ArrayList<YunZi>>)
                }
            }
        }
    }

    private fun ziView(parent: YunCategoryView, yunZi: YunZi): View = TextView(parent.context).apply {
        tag = yunZi
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
        setTextColor(YunCategoryView.ziColor)
        val padding = dpToPxInt(4)
        setPadding(padding, 0, padding, 0)
        text = yunZi.getZi()
    }
}
