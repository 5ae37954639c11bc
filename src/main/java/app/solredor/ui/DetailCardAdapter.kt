/*
 * Binds a list of mixed items into cards that all share one layout, and picks each card's body by
 * the item's runtime type. Every bind clears the card's content container and rebuilds it.
 * SolreDor items get a title and three labelled, coloured rows. YunZi items get a character panel
 * whose dictionary text loads on a background coroutine. Quotes items get a title and an
 * attribution line. Text that depends on the version is read through AppSettings' resolved version
 * at bind time.
 */
package app.solredor.ui

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.data.VariantDictionary
import app.data.random
import app.handlers.ClickDispatchListener
import app.rhyme2.AppSettings
import app.rhyme2.DictEntryBuilder
import app.rhyme2.getStringById
import app.rhyme2.setHtmlText
import app.rhyme2.setVisibleOrGone
import app.ui.binding.CardLinesBinding
import app.ui.binding.ConstraintTextsBinding
import app.ui.binding.RecyclerPanelBinding
import app.ui.binding.TitleBinding
import com.quavivo.poem.App
import com.quavivo.poem.R
import com.quavivo.poem.data.YunZi
import com.quavivo.poem.ui.common.DictType
import com.quavivo.poem.ui.common.Quotes
import com.quavivo.poem.ui.common.dpToPxFloat
import com.quavivo.poem.ui.model.CitationType
import com.quavivo.poem.ui.model.SolreDor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.GlobalScope

/**
 * Items of any type other than SolreDor, YunZi or Quotes still get a card, but its content
 * container stays empty and its footer text is left as is.
 */
class DetailCardAdapter(
    context: Context,
    private val items: List<Any>,
    val listener: (Any) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * One inflater is built from the constructor context and reused for every inflation; the
     * Quotes branch also takes its TextView context from it.
     */
    private val inflater = LayoutInflater.from(context)

    override fun getItemCount(): Int = items.size

    /**
     * There is a single view type, so every row starts as a CardLinesBinding, whatever its item.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = CardLinesBinding.inflate(inflater, parent, false)
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // The listener is set again on each bind because holders are recycled across positions and
        // would otherwise keep the click target of an earlier item.
        holder.itemView.setOnClickListener(ClickDispatchListener(this, item))
        val binding = (holder as BindingViewHolder).binding
        // A recycled holder may still hold views built for an item of another type, so the
        // container is emptied before any branch adds new ones.
        binding.content.removeAllViews()
        if (item is SolreDor) {
            binding.footerText.text = getStringById(R.string.dian_gu)
            // The version is resolved once and passed to every getter, so the name, sources,
            // examples and people all come from the same version.
            val version = AppSettings.getResolvedVersion()
            val titleBinding = TitleBinding.inflate(inflater, binding.content, false)
            binding.content.addView(titleBinding.root)
            titleBinding.titleText.text = item.getName(version)
            val sources = item.getSource(version)
            // A new index is drawn on every bind, so scrolling a row away and back can show a
            // different source and example.
            val sourceIndex = random.nextInt(sources.size)
            val examples = item.getExamples(version)
            val exampleIndex = random.nextInt(examples.size)
            titleBinding.todayContents.removeAllViews()
            // mutableMapOf keeps insertion order, so rows appear as people, source, examples. If
            // two localized labels were equal, the later entry would overwrite the earlier one and
            // the card would show fewer rows.
            val values = mutableMapOf<String, String>().apply {
                put(
                    CitationType.People.localize(),
                    item.toPeoples(version).replace(',', '，')
                )
                put(CitationType.Source.localize(), sources[sourceIndex].q)
                put(CitationType.Examples.localize(), examples[exampleIndex].j)
            }
            // Colours are matched to rows by position: the first row gets the first colour, the
            // second row the second, and so on.
            val colors = intArrayOf(R.color.dark_green, R.color.darvk_orange, R.color.dark_gold)
            var colorIndex = 0
            for ((k, v) in values) {
                val cardData = ConstraintTextsBinding.inflate(
                    inflater,
                    titleBinding.todayContents,
                    false
                )
                cardData.secondText.text = k
                cardData.firstText.text = v
                cardData.firstText.setTextColor(
                    ContextCompat.getColor(
                        App.instance,
                        colors[colorIndex]
                    )
                )
                titleBinding.todayContents.addView(cardData.root)
                // colorIndex counts the rows added so far. After the third row it equals
                // colors.size (3), and that row's separator is hidden. With fewer than three map
                // entries, no row hits that check.
                colorIndex += 1
                // No separator after the last row
                if (colorIndex == colors.size) {
                    cardData.separator.setVisibleOrGone(false)
                }
            }
        } else if (item is YunZi) {
            binding.footerText.text = getStringById(R.string.yun_zi)
            val ziBinding = RecyclerPanelBinding.inflate(inflater, binding.content, false)
            // This branch alone sets the card root's top margin, to 7dp converted to pixels.
            val mp = binding.root.layoutParams as ViewGroup.MarginLayoutParams
            mp.topMargin = dpToPxFloat(7).toInt()
            // When the simplified and traditional forms differ, say A and B, the line reads "A
            // <small>(B)</small>"; when they are equal, only A is shown.
            val ziLine = if (item.ziCHS != item.ziCHT) "${item.ziCHS} <small>(${item.ziCHT})</small>" else "${item.ziCHS}"
            // Variants are looked up by the traditional form, and any equal to the simplified form
            // are skipped. For variants [A, B, C] with simplified form B, the suffix wraps "AC". A
            // null lookup, or nothing left after skipping, gives an empty suffix.
            val extVariants = VariantDictionary.getVariants(item.ziCHT)?.let {
                val sb = StringBuilder()
                it.forEach {
                    if (it != item.ziCHS) {
                        sb.append(it)
                    }
                }
                if (sb.isNotEmpty()) "<small>〔$sb〕<small>" else ""
            } ?: ""
            ziBinding.zi.setHtmlText(ziLine + extVariants)
            binding.content.addView(ziBinding.root)
            ziBinding.yunbu.setHtmlText(
                "${item.yun.shu.name} ${item.yun.shengBu.name} ${item.yun.name}"
            )
            ziBinding.yunbu.setOnClickListener(ClickDispatchListener(inflater, item))
            // The entry lookup and the HTML build both run on the IO dispatcher. Only the final
            // setHtmlText switches to Main, since views may only be touched there.
            GlobalScope.launch(Dispatchers.IO) {
                val prominentEntry = item.getProminentEntry()
                // When no prominent entry is found, bodyText is not set.
                if (prominentEntry != null) {
                    val dictText = DictEntryBuilder.toR2Dict(DictType.Hanyu, prominentEntry[0])
                    withContext(Dispatchers.Main) {
                        ziBinding.bodyText.setHtmlText(
                            dictText
                        )
                    }
                }
            }
        } else if (item is Quotes) {
            binding.footerText.text = getStringById(R.string.p_example)
            val version = AppSettings.getResolvedVersion()
            val titleBinding = TitleBinding.inflate(inflater, binding.content, false)
            binding.content.addView(titleBinding.root)
            titleBinding.titleText.text = item.getQuote(version)
            // Quotes show no labelled rows, so the rows container is taken out of the title
            // layout, and the attribution goes straight into the card's content instead.
            titleBinding.rootView.removeView(titleBinding.todayContents)
            // The attribution view is built in code: full width, a 10dp start margin, a 2dp top
            // margin and 5dp padding on top, end and bottom. Its text is end-aligned and reads
            // dynasty · author 《title》.
            val tv = TextView(inflater.context).apply {
                layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    marginStart = dpToPxFloat(10).toInt()
                    topMargin = dpToPxFloat(2).toInt()
                }
                setPadding(0, dpToPxFloat(5).toInt(), dpToPxFloat(5).toInt(), dpToPxFloat(5).toInt())
                setTextColor(Color.DKGRAY)
                textAlignment = TextView.TEXT_ALIGNMENT_TEXT_END
                setHtmlText("${item.getDynasty(version)} · ${item.getAuthor(version)} 《${item.getTitle(version)}》")
            }
            binding.content.addView(tv)
        }
    }

}
