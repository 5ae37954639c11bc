/*
 * A RecyclerView adapter that shows pronunciations grouped by dictionary type, with one row for
 * each type whose hasPinyin flag is set. For every entry of a row's type,
 * DictEntryBuilder.buildPronunciationMap builds items, and these are flattened into one list. Each
 * item then gets its own inflated ButtonTextBinding2 view, and the views are placed in the row's
 * prons container. Types with audio wire up click forwarders and a play listener, while the others
 * show the no-audio icon. The row root's click goes to ClickActionListener, and a lone row clicks
 * itself while it is being bound.
 */
package app.ui.adapters

import androidx.core.content.ContextCompat
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.dao.creation.ClickActionListener
import app.rhyme2.DictEntryBuilder
import app.rhyme2.PinyinFormatter
import app.rhyme2.ZiDictResultItem
import app.rhyme2.noAudioIcon
import app.rhyme2.setHtmlText
import app.rhyme2.setVisibleOrGone
import app.rhyme2.tintNormal
import app.ui.binding.ButtonTextBinding2
import app.ui.binding.LinearYunCategoryBinding
import com.quavivo.poem.App
import com.quavivo.poem.R
import com.quavivo.poem.data.GuangyunZi
import com.quavivo.poem.ui.common.DictType
import com.quavivo.poem.ui.model.ZiDictDbItem

class PronunciationAdapter(val inflater: LayoutInflater, pronMap: Map<DictType, List<ZiDictDbItem>>, val showPolyhedron: Boolean)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    class PronunciationViewHolder : RecyclerView.ViewHolder {
        val binding: LinearYunCategoryBinding
        constructor(rhymeBookFrameView: LinearYunCategoryBinding) :
                super(rhymeBookFrameView.root) {
            this.binding = rhymeBookFrameView
        }

        companion object {
            private const val defaultViewType = 0
        }
    }

    override fun getItemCount(): Int {
        return this.entries.size
    }
    /**
     * Positions index into this list, so row order follows the iteration order of the map that was
     * passed in.
     */
    private val entries: ArrayList<Map.Entry<DictType, List<ZiDictDbItem>>>

    val firstIcon = ContextCompat.getDrawable(App.instance, R.drawable.ic_cast_outline_28)
    val secondIcon = ContextCompat.getDrawable(App.instance, R.drawable.ic_audio_28)

    init {
        // Types without hasPinyin are dropped, so the row count can be smaller than the map size:
        // a map of three types, one lacking pinyin, gives two rows.
        entries = ArrayList(pronMap.entries.filter {
            it.key.hasPinyin
        })
    }

    override fun onBindViewHolder(Vh: RecyclerView.ViewHolder, pos: Int) {
        val resultVh = Vh as PronunciationViewHolder
        val dictType = entries[pos].key
        val dictItems = entries[pos].value
        resultVh.binding.run {
            headerText.text = dictType.chinese
            prons.keepWidth = true
            val pronItems = arrayListOf<ZiDictResultItem>()
            // Each call returns a keyed map; the keys are discarded and every list is appended in
            // iteration order.
            dictItems.forEach {
                val resultItems = DictEntryBuilder.buildPronunciationMap(it, dictType)
                resultItems.forEach { (_, pronList) ->
                    pronItems.addAll(pronList)
                }
            }
            val viewList = ArrayList<ConstraintLayout>()
            pronItems.forEach {
                // Inflated with attachToParent false, so setChildViews decides how the views are
                // added to prons.
                val binding = ButtonTextBinding2.inflate(inflater, resultVh.binding.prons, false)
                binding.run {
                    character.text = "${it.char}"
                    pronunciation.setHtmlText(PinyinFormatter.toHtmlTones(it.pron))
                    audioName.text = it.resolveAudioName()
                    when(dictType) {
                        // Only these four row types get a bracketed title. When showPolyhedron is
                        // on and the item is Guangyun with a non-null zi, the title is the
                        // polyhedron for the item's index; otherwise it is the item's note.
                        DictType.Guangyun, DictType.ZhongyuanYinyun, DictType.Japanese, DictType.Korean -> {
                            titleText.text = "（${if (showPolyhedron) {
                                when(it.dictType) {
                                    DictType.Guangyun -> it.zi.let { zi -> if (zi != null) (zi as GuangyunZi).getPolyhedron(it.index) else it.note }
                                    else -> it.note
                                }
                            } else { it.note }}）"
                        }
                        else -> {}
                    }
                    playSound.setVisibleOrGone(dictType.hasAudio)
                    if (dictType.hasAudio) {
                        // Taps on the pronunciation and the audio name are forwarded with indices
                        // 0 and 1, while the play button gets ResultClickListener for this item.
                        pronunciation.setOnClickListener(BindingClickForwarder(this, 0))
                        audioName.setOnClickListener(BindingClickForwarder(this, 1))
                        playSound.setOnClickListener(ResultClickListener(it, 0))
                    } else {
                        playSound.icon = noAudioIcon(); playSound.iconTint = tintNormal
                    }
                    viewList.add(root)
                }

            }
            prons.setChildViews(viewList)
            root.setOnClickListener(ClickActionListener(resultVh, this@PronunciationAdapter, dictItems, dictType))
            // With exactly one row, its click action runs during binding without a tap, and it
            // runs again on every rebind of that row.
            if (entries.size == 1) {
                root.performClick()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, vt: Int): RecyclerView.ViewHolder {
        return PronunciationAdapter.PronunciationViewHolder(LinearYunCategoryBinding.inflate(inflater,  parent, false))
    }

    /**
     * Each position is its own view type, so a holder is never reused across positions;
     * onCreateViewHolder ignores vt.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
