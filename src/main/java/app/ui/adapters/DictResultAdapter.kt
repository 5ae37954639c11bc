/*
 * Lists dictionary results as rows, with each pronunciation key as an optional header followed by
 * its result items. The constructor flattens the map into one mixed list. onCreateViewHolder
 * builds a header layout in code for a String and inflates a ButtonTextsBinding row for anything
 * else, and onBindViewHolder fills only the item rows. When the dictionary type has audio,
 * HolderClickListener forwards taps on the pronunciation or audio-name text to the row's action
 * button.
 */
package app.ui.adapters

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.handlers.ClickDispatchListener
import app.rhyme2.PinyinFormatter
import app.rhyme2.ZiDictResultItem
import app.rhyme2.noAudioIcon
import app.rhyme2.setHtmlText
import app.rhyme2.setVisibleOrInvisible
import app.rhyme2.tintNormal
import app.ui.binding.ButtonTextsBinding
import com.quavivo.poem.App
import com.quavivo.poem.R
import com.quavivo.poem.ui.common.DictType
import com.quavivo.poem.ui.common.dpToPxFloat
import com.quavivo.poem.ui.common.dpToPxInt

/**
 * With showHeaders false the pronunciation rows are dropped and only items appear; compact adds
 * padding to both row kinds and renders meanings as HTML.
 */
class DictResultAdapter(context: Context, results: Map<String, List<ZiDictResultItem>>,
                        private val dictType: DictType, showHeaders: Boolean = true, private val compact: Boolean = false)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Holds String headers and ZiDictResultItem entries in map iteration order, e.g. {a:[x,y],
     * b:[z]} with headers gives [a, x, y, b, z], five rows, or [x, y, z] without.
     */
    private val items = mutableListOf<Any>()
    companion object {
        const val VIEW_TYPE: Int = 0
        // The whole note must be wrapped in full-width parentheses to match, so bind leaves such a
        // note as it is instead of wrapping it twice.
        val PARENTHESIZED_PATTERN = Regex("（.*）")
    }
    init {
        results.entries.forEach {
            val pronunce = it.key
            val pzresult = it.value
            if (showHeaders) {
                items.add(pronunce)
            }
            items.addAll(pzresult)
        }
    }
    override fun getItemCount() : Int {
        return items.size
    }
    private val headerColor = App.instance.getColor(R.color.red1);
    /**
     * Layout params for header rows; setMargins takes pixels, so these margins are 10 raw pixels,
     * not dp.
     */
    private val itemParams: ViewGroup.MarginLayoutParams = let {
        val params = ViewGroup.MarginLayoutParams(
            ViewGroup.MarginLayoutParams.MATCH_PARENT,
            ViewGroup.MarginLayoutParams.WRAP_CONTENT
        )
        params.setMargins(10, 10, 10, 10)
        params
    }

    inner class ItemHolder(val binding: ButtonTextsBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            if (compact) {
                binding.root.setPadding(dpToPxInt(15), dpToPxFloat(5).toInt(),
                    dpToPxFloat(15).toInt(), dpToPxFloat(5).toInt())
            }
        }
    }
    inner class HeaderHolder(view: View) : RecyclerView.ViewHolder(view)
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        /**
         * Header holders need no binding: their text is set at creation, and since every position
         * has its own view type, a header holder only ever serves its own position.
         */
        if (holder is ItemHolder) {
            val item = items[position] as ZiDictResultItem
            // Compact mode parses the meaning as HTML; otherwise it is shown as plain text.
            if (compact) {
                holder.binding.meaning.setHtmlText(item.meaning)
            } else {
                holder.binding.meaning.text = item.meaning
            }
            holder.binding.pronunciation.setHtmlText(PinyinFormatter.toHtmlTones(item.pron))
            holder.binding.fourthText.text = item.resolveAudioName()
            // A note X is shown as （X）, a note already written as （X） is kept unchanged, and an
            // empty note clears the field.
            if (item.note.isNotEmpty()) {
                holder.binding.secondText.text = if (PARENTHESIZED_PATTERN.matches(item.note)) item.note
                else "（" + item.note + "）"
            } else {
                holder.binding.secondText.text = ""
            }
            // Without audio the button gets the no-audio icon and no click listeners are set. With
            // audio, the pronunciation and audio-name texts delegate to the action button, and the
            // button's own listener receives the item.
            if (!dictType.hasAudio) {
                holder.binding.actionButton.icon = noAudioIcon()
                holder.binding.actionButton.iconTint = tintNormal
            } else {
                holder.binding.pronunciation.setOnClickListener(HolderClickListener(holder, 0))
                holder.binding.fourthText.setOnClickListener(HolderClickListener(holder, 1))
                holder.binding.actionButton.setOnClickListener(ResultClickListener(item, 1))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // A String item becomes a header built in code; any other item inflates a button-and-texts
        // row.
        return when (val item = items[viewType]) {
            is String -> {
                HeaderHolder(ConstraintLayout(inflater.context).let {
                    val itemY  = it
                    it.layoutParams = itemParams
                    if (compact) {
                        it.setPadding(dpToPxFloat(10).toInt(), dpToPxFloat(10).toInt(), 0, 0)
                    }
                    it.addView(TextView(inflater.context).let {
                        val textY = it
                        it.layoutParams = ConstraintLayout.LayoutParams(
                            ConstraintLayout.LayoutParams.WRAP_CONTENT,
                            ConstraintLayout.LayoutParams.WRAP_CONTENT
                        ).let {
                            it.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                            it.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                            it.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                            it
                        }
                        textY.text = item
                        textY.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20F)
                        textY.setTextColor(headerColor)
                        textY
                    })
                    // Only Hanyu headers get a second, bottom-right link, which starts invisible
                    // and sends clicks to ClickDispatchListener with this adapter and the header
                    // text.
                    if (dictType == DictType.Hanyu) {
                        itemY.addView(TextView(inflater.context).let {
                            val textY = it
                            it.layoutParams = ConstraintLayout.LayoutParams(
                                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                                ConstraintLayout.LayoutParams.WRAP_CONTENT
                            ).let {
                                it.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                                it.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                                it
                            }
                            textY.setHtmlText("<u><i>详细解释</i></u> ")
                            textY.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13F)
                            textY.setVisibleOrInvisible(false)
                            textY.setOnClickListener(ClickDispatchListener(this, item))
                            textY
                        })
                    }
                    it
                })
            }
            else -> {
                ItemHolder(ButtonTextsBinding.inflate(inflater, parent, false))
            }
        }
    }

    // The view type is the position, so onCreateViewHolder can look at the item itself.
    override fun getItemViewType(position: Int): Int {
        return position;
    }

}
