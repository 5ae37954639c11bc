/*
 * Renders each rhyme group of a PoemRhymeLayout as a row of per-character panels inside a
 * YunCategoryView. The adapter snapshots yunMap's values and keys into parallel lists indexed by
 * position, and each row reads its range of lines from poem.allYunJus. Pronunciation changes
 * arrive through zhiListener: update resets the character, records its rhyme choice, re-runs
 * layoutYunJus, rebuilds both snapshots and redraws every row.
 */
package app.ui.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.dao.creation.ClickActionListener
import app.data.ZiSelectRepository
import app.rhyme.PoemRhymeLayout
import app.rhyme.ZiEntry
import app.rhyme.ZiLine
import app.rhyme2.AppSettings
import app.rhyme2.ClickHandler
import app.rhyme2.ZiDictPronItem
import app.rhyme2.setHtmlText
import app.rhyme2.setVisibleOrGone
import app.rhyme2.updateShengButton as updateYunButtonState
import app.ui.binding.DetailPanelBinding
import app.ui.binding.YunCategoryRowBinding
import com.quavivo.poem.ui.common.DictType
import com.quavivo.poem.ui.common.dpToPx
import com.quavivo.poem.ui.yun.YunCategoryView

/**
 * 押韻適配器：顯示押韻分類列表。
 * Yun adapter: Displays a list of rhyme categories.
 */
class YunAdapter(
    context: Context,
    private val poem: PoemRhymeLayout,
    val dictType: DictType?,
    private val viewModel: ToolViewModel
) : RecyclerView.Adapter<YunAdapter.YunViewHolder>() {

    val inflater = LayoutInflater.from(context)
    val lineResource get() = poem
    /**
     * yuns and ranges must stay aligned with each other and with yunMap, since position i in both
     * lists describes the same group.
     */
    private var yuns = ArrayList(poem.yunMap.values)
    private var ranges = ArrayList(poem.yunMap.keys)

    // 注音監聽器 / Pronunciation listener
    val zhiListener = object : PronunciationRenderer {
        // Besides binding the chosen pronunciation, sets the view model's loading flag to true.
        override fun bind2(
            targetZi: ZiEntry,
            ziDictByPron: ZiDictPronItem,
            sourceView: View?
        ) {
            PronunciationRenderer.bindPronunciation(this, targetZi, ziDictByPron, sourceView, true)
            viewModel.loading.value = true
        }

        // The snapshots are rebuilt before notifyDataSetChanged so that rebound rows read the new
        // layout rather than the old groups.
        @SuppressLint("NotifyDataSetChanged")
        override fun update(targetZi: ZiEntry, targetJu: ZiLine) {
            PronunciationRenderer.resetPronunciation(targetZi, targetJu)
            ZiSelectRepository.recordYunBu(targetZi)
            poem.layoutYunJus()
            yuns = ArrayList(poem.yunMap.values)
            ranges = ArrayList(poem.yunMap.keys)
            viewModel.error.value = true
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        // The count comes from yunMap itself, not from the snapshot lists.
        return poem.yunMap.size
    }

    /**
     * 綁定押韻單元數據。
     * Binds rhyme segment data.
     */
    override fun onBindViewHolder(holder: YunViewHolder, position: Int) {
        val range = ranges[position]
        val yun = yuns[position]
        holder.binding.yunPoetText.text = yun.toString()
        val categoryView = holder.binding.yunCategoryView

        // 韻部標題點擊 / Yun title click
        holder.binding.yunPoetText.setOnClickListener(ClickHandler(this, yun, range))

        // 從預存內容中獲取句子 / Get sentences from pre-stored content
        val jus: MutableMap<Int, MutableList<ZiLine>> = LinkedHashMap()
        var i = range.x
        var j = 0
        while (i < range.y) {
            val line = poem.allYunJus[i]
            val juList = jus.computeIfAbsent(j) { ArrayList() }
            juList.addAll(line.children)
            i++; j++
        }

        val showRu = AppSettings.yunCheckShowRu
        val childViews: MutableList<View> = ArrayList()
        for (line in jus.values) {
            // ziId counts the sentences within one line so that the closing punctuation can be
            // chosen.
            var ziId = 0
            for (ju in line) {
                val text = ju.text
                for (index in 0..<text.length) {
                    val z = text[index]
                    val ziBinding = DetailPanelBinding.inflate(inflater, holder.parentView, false)
                    val panel = ziBinding.root
                    // Panels get 1.5 dp padding on each side only when a dictionary type is set.
                    val padding = if (dictType != null) dpToPx(1.5f).toInt() else 0
                    ziBinding.root.setPadding(padding, padding, padding, padding)
                    ziBinding.zi.text = z.toString()
                    setVisibleOrGone(ziBinding.pingze, false)
                    setVisibleOrGone(ziBinding.basePingze, false)
                    
                    // ju.entries is indexed by character position, so it needs at least text.length
                    // entries.
                    val zi = ju.entries[index]
                    PronunciationPopup.bindPronunciationDefault(zi, ziBinding, dictType)
                    
                    if (showRu) updateYunButtonState(zi, ziBinding.iconRu)
                    
                    // Only the last character of a sentence, and only if it is polyphonic, gets
                    // emphasis: an underline if it has more than one rhyme, bold unless it is a
                    // variant, and the category colour in either case.
                    if (index == text.length - 1 && zi.polyphonic) {
                        if (zi.yuns.size > 1) setHtmlText(ziBinding.zi, "<u>$z</u>")
                        if (!zi.variant) ziBinding.zi.typeface = Typeface.DEFAULT_BOLD
                        ziBinding.zi.setTextColor(YunCategoryView.ziColor)
                    }
                    ziBinding.root.setOnClickListener(ClickActionListener(ziBinding, this, zi, ju))
                    childViews.add(panel)
                }
                // A line with two sentences gets '，' after the first and '。' after the second; a
                // one-sentence line gets only '。'.
                val char = if (ziId == line.size - 1) '。' else '，'
                childViews.add(holder.createCharView(char))
                ziId++
            }
            // Each line ends with a line-break view, so every entry of jus starts on a new row.
            childViews.add(YunCategoryView.createNewLine(inflater.context))
        }
        // All panels are handed over at once after the whole group is built.
        categoryView.setChildViews(childViews)
    }

    /**
     * 創建押韻單元清單項的 ViewHolder。
     * Creates the ViewHolder for the rhyme segment list item.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): YunViewHolder {
        val binding = YunCategoryRowBinding.inflate(inflater, parent, false)
        return YunViewHolder(binding)
    }

    inner class YunViewHolder(val binding: YunCategoryRowBinding) : RecyclerView.ViewHolder(binding.root) {
        val parentView: YunCategoryView = binding.yunCategoryView

        /**
         * 創建標點視圖。
         * Creates a view for a punctuation mark.
         */
        fun createCharView(c: Char): View {
            // Punctuation panels hide both tone markers; with no dictionary type the pronunciation
            // area is hidden, otherwise it shows the unknown-pronunciation state.
            val binding = DetailPanelBinding.inflate(inflater, parentView, false)
            val v = binding.root
            binding.zi.text = c.toString()
            binding.basePingze.visibility = View.GONE
            binding.pingze.visibility = View.GONE
            if (dictType == null) {
                setVisibleOrGone(binding.pronunciationLayout, false)
            } else {
                PronunciationPopup.showUnknownPronunciation(binding)
            }
            return v
        }
    }
}
