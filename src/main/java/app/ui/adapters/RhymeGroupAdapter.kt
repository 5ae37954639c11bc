/*
 * Shows one character's rhyme groups as three rows: level-tone (Ping) groups, all other tones, and
 * a title row placed last. The init block sorts zi.yuns into two buckets once. Each bucket row
 * pairs a YunBuPickerAdapter list with an outlined list of dictionary pronunciations for that
 * row's tone category. The pronunciation list is built twice per bind: first with single-line rows
 * to measure its natural width, then with rows fixed to that width so long meanings wrap inside
 * it.
 */
package app.ui.adapters

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.rhyme.ZiEntry
import app.rhyme.ZiLine
import app.rhyme2.MeaningClickHandler
import app.rhyme2.createEmptyLayoutParams
import app.rhyme2.getColorById
import app.rhyme2.getNoAudioIcon
import app.rhyme2.getStringById
import app.rhyme2.setHtmlText
import app.rhyme2.stripTones
import app.rhyme2.tintNormal
import app.rhyme2.tuneHtml
import app.ui.binding.DetailsBinding
import app.ui.binding.LinearListBinding
import app.player.DividerDecoration
import com.quavivo.poem.R
import com.quavivo.poem.data.ToneCategory
import com.quavivo.poem.data.YunBu
import com.quavivo.poem.ui.common.DictType
import com.quavivo.poem.ui.common.dpToPxFloat
import com.quavivo.poem.ui.common.setClickableText
import kotlin.math.min
import com.quavivo.poem.ui.common.getScreenWidth

class RhymeGroupAdapter(
    val context: Context,
    val zi: ZiEntry,
    val ju: ZiLine,
    val listener: PronunciationRenderer) : RecyclerView.Adapter<ViewHolder>() {
    inner class GroupHolder(val binding: LinearListBinding): ViewHolder(binding.root)

    /**
     * The header's text and styling are set only at creation, because onBindViewHolder never binds
     * it.
     */
    class HeaderHolder(v: TextView): ViewHolder(v)
    class PronItemHolder(val binding: DetailsBinding): ViewHolder(binding.root) {

    }
    private val inflater = LayoutInflater.from(context)

    /**
     * Index 0 holds groups whose pingze is Ping and index 1 every other tone; adapter positions 0
     * and 1 index this list directly.
     */
    private val pingzeYuns = arrayListOf(arrayListOf<YunBu>(), arrayListOf<YunBu>())

    init {
        for (yb in zi.yuns) {
            if (yb.pingze == ToneCategory.Ping) {
                pingzeYuns[0].add(yb)
            } else {
                pingzeYuns[1].add(yb)
            }
        }
    }

    /**
     * Only group rows are bound. A position whose bucket is empty keeps its row as inflated.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (holder is GroupHolder) {
            // setYun needs a non-empty list because first() throws otherwise. The title comes from
            // the first group only: its tone label and sheng, then its shu name in small type.
            fun setYun(yuns: MutableList<YunBu>) {
                val first = yuns.first()
                val pz = first.pingze
                holder.binding.firstText.setHtmlText(StringBuilder().append(pz.label).append(first.sheng)
                    .append(" <small>").append(first.shu.name).append("</small>").toString())
                holder.binding.rvMain.adapter =
                    YunBuPickerAdapter(context, listener, ju, zi, yuns)
                holder.binding.rvMain.layoutManager = LinearLayoutManager(context)
                val paddingSize = 2
                holder.binding.rvMain.overScrollMode = View.OVER_SCROLL_NEVER

                holder.binding.rvMain.addItemDecoration(createEmptyLayoutParams())

                val bottomRecyclerView = RecyclerView(context)
                val paddingPx = paddingSize.dpToPxFloat().toInt()
                // Clearing first keeps a rebound holder from stacking a second pronunciation list
                // under the old one.
                holder.binding.container.removeAllViews()
                // First pass: width 0 makes PronAdapter build wrap-content, single-line rows, so
                // the measurement reflects the widest unwrapped row plus padding.
                bottomRecyclerView.adapter = PronAdapter(0, pz)
                bottomRecyclerView.layoutManager = LinearLayoutManager(context)
                bottomRecyclerView.overScrollMode = View.OVER_SCROLL_NEVER
                bottomRecyclerView.addItemDecoration(DividerDecoration(30.dpToPxFloat().toInt()))
                bottomRecyclerView.setPadding(paddingPx, 0, paddingPx, 0)

                bottomRecyclerView.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // 先按自适应宽度测量，再用测得的宽度重建列表
                val width = getScreenWidth()
                // The width is limited to the screen width less 30dp, and the height is left
                // unspecified. For example, on a 1080px screen where 30dp converts to 90px, the
                // measured width is at most 990px.
                bottomRecyclerView.measure(View.MeasureSpec.makeMeasureSpec(width - 30.dpToPxFloat().toInt(), View.MeasureSpec.AT_MOST), 0)
                // pwidth becomes the fixed row width for the second pass.
                val pwidth = min(bottomRecyclerView.measuredWidth, width)
                // 清空回收池，使新适配器按测得的宽度创建条目
                bottomRecyclerView.recycledViewPool.clear()
                // Second pass: a positive width fixes every row to pwidth and lets the meaning
                // text wrap within it.
                bottomRecyclerView.adapter = PronAdapter(pwidth, pz)
                bottomRecyclerView.background = ContextCompat.getDrawable(context, R.drawable.layout_outline)
                holder.binding.container.addView(bottomRecyclerView)
            }
            if (pingzeYuns[position].isNotEmpty()) {
                setYun(pingzeYuns[position])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, vt: Int): ViewHolder {
        // The view type equals the position, so only position 2, the last row, becomes the header.
        return if (vt == 2) {
            HeaderHolder(TextView(context).apply {
                this.setHtmlText(getStringById(R.string.group_title))
                letterSpacing = 0.2f
                setTextColor(getColorById(R.color.purple_500))
                setBackgroundColor(getColorById(R.color.material_dynamic_secondary10))
                setPadding(0, 6.dpToPxFloat().toInt(), 0, 6.dpToPxFloat().toInt())
                textAlignment = View.TEXT_ALIGNMENT_CENTER
                setLayoutParams(ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ))
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
            })
        } else
            GroupHolder(LinearListBinding.inflate(inflater, parent, false))
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemCount(): Int {
        // Always three rows (two tone buckets plus the header), even when a bucket is empty.
        return pingzeYuns.size + 1
    }

    inner class PronAdapter(private val width: Int, pingze: ToneCategory) :
        RecyclerView.Adapter<ViewHolder>() {
        /**
         * Walks zi.dictMap in iteration order and keeps only the first dictionary that has any
         * entry whose tuneType matches; later dictionaries are skipped, and with no match the list
         * is empty.
         */
        private val prons = zi.dictMap.firstNotNullOfOrNull {
            val items = it.value.filter { p -> p.tuneType.matches(pingze) }
            items.ifEmpty { null }
        } ?: listOf()

        override fun getItemCount(): Int {
            return prons.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder as PronItemHolder
            val d = prons[position]
            holder.binding.headerText.setText(d.dictType.chinese)
            val type = d.dictType
            holder.binding.pronunciation.setHtmlText(d.pron.stripTones())
            // The tone is shown on its own when the pron carries no tune or the type is fanqie.
            // Guangyun uses the last character of pron, ZhongyuanYinyun passes an empty string,
            // and other types use the numeric tone.
            if (!type.pronHasTune || type.fanqie) {
                holder.binding.tune.setHtmlText(((when (type) {
                    DictType.Guangyun -> d.pron.last().toString()
                    DictType.ZhongyuanYinyun -> ""
                    else -> d.tuneType.toneNumber.toString()
                }).tuneHtml()))
            }
            holder.binding.detailText3.text = d.audioName
            holder.binding.detailText4.text = d.zi.char
            // Click handlers are attached only for dictionary types with audio; otherwise the
            // action button shows the no-audio icon.
            if (type.hasAudio) {
                holder.binding.pronunciation.setOnClickListener(ClickHandler(holder))
                holder.binding.contentLayout.setOnClickListener(ItemClickListener(d, 0))
            } else {
                holder.binding.actionButton.setIcon(getNoAudioIcon())
                holder.binding.actionButton.iconTint = tintNormal
            }
            holder.binding.meaning.text = d.meaning
            holder.binding.meaning.setClickableText(MeaningClickHandler(holder, d, type))
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val b = DetailsBinding.inflate(inflater, parent, false)
            // endToEnd 0 pins the meaning's end to the parent, and width 0 stretches it between
            // its constraints so it wraps.
            if (width > 0) {
                b.root.layoutParams.width = width
                val layoutParam = b.meaning.layoutParams as ConstraintLayout.LayoutParams
                layoutParam.width = 0
                layoutParam.endToEnd = 0
            } else {
                // Measuring layout: the meaning stays on one unellipsized line, so its full length
                // counts toward the measured width.
                val layoutParams = b.root.layoutParams
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                b.meaning.ellipsize = null
                b.meaning.maxLines = 1
                b.meaning.isSingleLine = true
            }
            return PronItemHolder(b)
        }

    }

}
