/*
 * RecyclerView adapter that draws each line of the poem held by the view model's repository as a
 * row of character panels with pingze labels, pinyin and rhyme markers. onBindViewHolder rebuilds
 * a row from scratch: it hides all four sections, shows those that fit the line type and state,
 * and inflates one DetailPanelBinding per character. A further panel is added when the character
 * count is wrong. When a pronunciation is chosen, ZiCallback.update recomputes the line's pingze
 * string, revalidates the whole poem and rebinds the nearby rows.
 */
package app.ui.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.dao.creation.ClickActionListener
import app.data.ZiSelectRepository
import app.handlers.ClickHandler
import app.rhyme.GelvShiLine
import app.rhyme.PoemValidator
import app.rhyme.ZiEntry
import app.rhyme.ZiLine
import app.rhyme2.AppSettings
import app.rhyme2.FontProvider
import app.rhyme2.ZiDictPronItem
import app.rhyme2.getStringById
import app.rhyme2.setHtmlText
import app.rhyme2.updateShengButton as updateYunButtonState
import app.ui.binding.DetailPanelBinding
import app.ui.binding.LinearSectionsBinding
import com.quavivo.poem.R
import com.quavivo.poem.data.CompareResult
import com.quavivo.poem.data.PoemLineType
import com.quavivo.poem.ui.common.DictType
import app.rhyme.PingzeRules

class ShijuAdapter(
    context: Context,
    val viewModel: ToolViewModel,
    val dictType: DictType?
) : RecyclerView.Adapter<ShijuAdapter.ShijuViewHolder>() {
    /**
     * Shared by row and character-panel inflation.
     */
    val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Read once, when the adapter is built, so a later change to shiCheckShowSymbol has no effect
     * on this instance; it picks the base-pingze font, the getPinyin argument and bold pinyin.
     */
    val boldBasePingze = AppSettings.shiCheckShowSymbol

    /**
     * Non-null asserted and cast, so building the adapter throws if the repository is null or is
     * not a PoemValidator.
     */
    val shi = viewModel.repository!! as PoemValidator
    @SuppressLint("NotifyDataSetChanged")
    val ziListener = ZiCallback()

    /**
     * One row per poem line, indexed the same as shi.lines.
     */
    override fun getItemCount(): Int = shi.lines.size

    /**
     * Holders are recycled, so every section and character view is reset here before use; each
     * line must be a GelvShiLine or the cast throws.
     */
    override fun onBindViewHolder(holder: ShijuViewHolder, position: Int) {
        val ju = shi.lines[position] as GelvShiLine
        // True when rhymeIndex is the last row, e.g. rhymeIndex 7 of 8 lines; it suppresses the
        // fanyun warning for that line.
        val lastZiInShi = ju.rhymeIndex == shi.lines.size - 1
        val juType = ju.juType
        // Clear the character views and reset the sections' visibility
        holder.binding.shijuZis.removeAllViews()
        holder.binding.thirdSection.visibility = View.GONE
        holder.binding.fourthSection.visibility = View.GONE
        holder.binding.firstSection.visibility = View.GONE
        holder.binding.secondSection.visibility = View.GONE

        // Chu lines show the couplet label, in red with a small disabled note when the line is not
        // enabled.
        if (juType == PoemLineType.Chu) {
            holder.binding.shilian.visibility = View.VISIBLE
            if (ju.isEnabled) {
                holder.binding.shilian.setTextColor(PronunciationPopup.highlightColor)
                holder.binding.shilian.text = ju.positionName
            } else {
                holder.binding.shilian.setHtmlText(
                    StringBuilder()
                        .append(ju.positionName)
                        .append("<br /><small>(").append(R.string.sl_disabled.getStringById()).append(")</small>").toString()
                )
                holder.binding.shilian.setTextColor(Color.RED)
            }
            holder.binding.titleText.visibility = View.GONE
            // The fourth section shows only for a line past the first whose isVisible is false.
            if (ju.rhymeIndex > 0 && !ju.isVisible) {
                holder.binding.fourthSection.visibility = View.VISIBLE
            } else {
                holder.binding.fourthSection.visibility = View.GONE
            }
            holder.binding.firstSection.visibility = View.VISIBLE
        } else {
            // Other line types always show the second section; a line that is not visible and not
            // the last one also gets the red gelv_fanyun title and the third section.
            holder.binding.shilian.visibility = View.GONE
            holder.binding.secondSection.visibility = View.VISIBLE
            if (!ju.isVisible && !lastZiInShi) {
                holder.binding.titleText.setText(R.string.gelv_fanyun.getStringById())
                holder.binding.titleText.setTextColor(Color.RED)
                holder.binding.titleText.visibility = View.VISIBLE
                holder.binding.thirdSection.visibility = View.VISIBLE
            } else {
                holder.binding.thirdSection.visibility = View.GONE
                holder.binding.titleText.visibility = View.GONE
            }
        }
        val shouldShowPinyin = ju.ciCheckPinyin
        // Incremented before use, so it counts from 1 and notLastIndex is false only for the final
        // character, e.g. the 5th of 5.
        var index = 0

        // Add one view per character of the line
        ju.entries.forEach { zi ->
            index++
            val notLastIndex = index != ju.entries.size
            // Inflated without attaching; the panel is added to the row at the end of its
            // iteration.
            val ziBinding = DetailPanelBinding.inflate(
                inflater,
                holder.binding.shijuZis,
                false
            )
            ziBinding.zi.setText(zi.ch.toString())
            // Starts as the pingze label; it may be swapped for rhymeText and underlined, then is
            // written to the pingze view as HTML.
            var text = zi.pingze.label
            if (boldBasePingze) {
                ziBinding.basePingze.setTypeface(FontProvider.getNaunmMyeongjo(), Typeface.NORMAL)
            }
            PronunciationPopup.bindPronunciationDefault(
                zi,
                ziBinding,
                dictType
            )
            // Text used for the pingze label when the character matches
            var rhymeText = text

            // Rhyme marking applies only to the final character, and only when it is unambiguous.
            if (zi.unambiguous && !notLastIndex) {
                ziBinding.zi.setTypeface(Typeface.DEFAULT_BOLD)
                if (juType != PoemLineType.Chu) {
                    // For non-Chu lines both branches append the rhyme marker; a matched
                    // polyphonic character keeps normal colour, and any other is shown red on the
                    // stop background with a small note.
                    if (zi.matched && zi.polyphonic) {
                        rhymeText = text + "<small>(韵)</small>"
                        ziBinding.zi.setTextColor(PronunciationPopup.normalTextColor)
                    } else {
                        rhymeText = text + "<small>(韵)</small>"
                        ziBinding.root.background = PronunciationPopup.getStopIcon()
                        ziBinding.zi.setHtmlText(
                            zi.ch.toString() + "<small>(出" + R.string.disabled.getStringById() + ")</small>"
                        )
                        ziBinding.zi.setTextColor(Color.RED)
                    }
                } else {
                    // Chu line endings are judged from shi.finalChar (non-null asserted):
                    // polyphonic shows plainly, non-variant is shown red as not a rhyme character,
                    // and otherwise it is tagged as a rhyme character.
                    if (shi.finalChar!!.polyphonic) {
                        ziBinding.zi.setHtmlText(zi.ch.toString())
                        ziBinding.zi.setTextColor(PronunciationPopup.normalTextColor)
                    } else if (!shi.finalChar!!.variant) {

                        ziBinding.root.background = PronunciationPopup.getStopIcon()
                        ziBinding.zi.setHtmlText(
                            zi.ch.toString() + "<small>(非" + R.string.yun_char.getStringById() + ")</small>"
                        )
                        ziBinding.zi.setTextColor(Color.RED)
                        // A ClickHandler is attached only when the rhyme dictionary type has
                        // hasLinyun and shi.rhyme is non-null.
                        if (shi.rhymeDict.type.hasLinyun) {
                            shi.rhyme?.run {
                                ziBinding.zi.setOnClickListener(ClickHandler(this@ShijuAdapter))
                            }
                        }

                    } else {
                        ziBinding.zi.setHtmlText(zi.ch.toString() + "<small>(" + R.string.yun_char.getStringById() + ")</small>")
                        ziBinding.zi.setTextColor(PronunciationPopup.normalTextColor)
                    }
                }
            }
            val playButton = ziBinding.iconRu
            updateYunButtonState(zi, playButton)
            if (text == "中" && zi.unambiguous) {
                if (zi.yuns.any { it.pingZeType == 1 }) {
                    ziBinding.pingze.text = "平"
                }
            }
            // Pinyin shows only when the line's ciCheckPinyin is set: a null getPinyin result
            // gives an empty string, and it is bolded under boldBasePingze or, if not, tagged
            // disabled on the last character of a Dui line.
            if (!shouldShowPinyin) {
                ziBinding.basePingze.visibility = View.GONE
            } else {
                var alternatePronStr = zi.getPinyin(boldBasePingze) ?: ""
                if (boldBasePingze) {
                    alternatePronStr = "<b>$alternatePronStr</b>"
                } else {
                    if (juType == PoemLineType.Dui && !notLastIndex) {
                        alternatePronStr += "<small>(" + R.string.disabled.getStringById() + ")</small>"
                    }
                }
                ziBinding.basePingze.setHtmlText(
                    alternatePronStr
                )
            }

            // Runs after the rhyme marking, so these backgrounds replace any set there. Unmatched
            // characters turn bold red; matched ones take rhymeText, which equals the plain label
            // unless the rhyme branch changed it, and unchecked ones are highlighted with the
            // speaker background.
            if (!zi.matched) {
                ziBinding.root.background = PronunciationPopup.getStopIcon()
                holder.setBoldRed(ziBinding.zi)
                holder.setBoldRed(ziBinding.pingze)
            } else {
                if (!zi.zeChecked) {
                    ziBinding.pingze.setTypeface(Typeface.DEFAULT_BOLD)
                    ziBinding.zi.setTextColor(PronunciationPopup.highlightColor)
                    ziBinding.root.background = PronunciationPopup.getSpeakerIcon()
                }
                text = rhymeText
            }
            // Characters with more than one yun entry have their label underlined.
            if (zi.yuns.size > 1) {
                text = "<u>$text</u>"
            }


            // The whole panel is tappable; the listener gets the panel, the character, this
            // adapter and the line.
            ziBinding.root.run {
                setOnClickListener(
                    ClickActionListener(
                        ziBinding, zi, this@ShijuAdapter, ju
                    )
                )
            }
            ziBinding.pingze.setHtmlText(text)

            holder.binding.shijuZis.addView(ziBinding.root)
        }

        // A red bracketed panel reports a wrong character count, with the pingze, pinyin and icon
        // views hidden.
        if (ju.ziCountType != CompareResult.Ok) {
            val ziBinding = DetailPanelBinding.inflate(
                inflater,
                holder.binding.shijuZis,
                false
            )
            // Chosen by enum ordinal, so it depends on CompareResult's declaration order: 1 gives
            // 缺字 (missing characters), 2 gives 多字 (extra characters), and other ordinals throw.
            val suffix = when (ju.ziCountType.ordinal) {
                0 -> "正常"
                1 -> "缺字"
                2 -> "多字"
                else -> throw NoWhenBranchMatchedException()
            }
            ziBinding.zi.setHtmlText(StringBuilder("<small>[").append(suffix).append("]</small>").toString())
            holder.setBoldRed(ziBinding.zi)
            ziBinding.pingze.visibility = View.GONE
            ziBinding.basePingze.visibility = View.GONE
            ziBinding.iconRu.visibility = View.GONE
            holder.binding.shijuZis.addView(ziBinding.root)
        }
    }

    /**
     * Holders only carry the row binding; all content is filled in onBindViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShijuViewHolder {
        val binding = LinearSectionsBinding.inflate(inflater, parent, false)
        val holder = ShijuViewHolder(binding)
        return holder
    }

    /**
     * Receives pronunciation events for characters and refreshes the affected rows of this
     * adapter.
     */
    inner class ZiCallback : PronunciationRenderer {
        override fun bind2(
            zi: ZiEntry,
            pron: ZiDictPronItem,
            view: View?
        ) {
            // Applies the chosen pronunciation to the character's view, then sets the view model's
            // loading flag.
            bindPronunciation(zi, pron, view, false)
            viewModel.loading.value = true
        }

        override fun update(
            zi: ZiEntry,
            ju: ZiLine
        ) {
            // The line's pingze string is rebuilt with one label per entry from its yun list
            // before the whole poem is revalidated, so the validation sees the new pronunciation.
            resetPronunciation(zi, ju)
            val line = ju as GelvShiLine
            val sb = StringBuilder()
            for (entry in line.entries) {
                sb.append(PingzeRules.classifyYuns(entry.yunList).label)
            }
            line.pingzes = sb.toString()
            shi.validate()
            viewModel.error.value = true
            // Rebinds rows from the line before to the line after, using rhymeIndex as the row
            // position: rhymeIndex 3 gives rows 2 to 4 (count 3), and rhymeIndex 0 or 1 gives rows
            // 0 to 2.
            var prevIdx = 0.coerceAtLeast(ju.rhymeIndex - 1)
            var nextIdx = if (prevIdx == 0) 2 else (ju.rhymeIndex + 1)
            // nextIdx is capped at itemCount.
            nextIdx = nextIdx.coerceAtMost(itemCount)
            notifyItemRangeChanged(prevIdx, nextIdx - prevIdx + 1, null)
            // The character's yun group is recorded only after the rows are refreshed.
            ZiSelectRepository.recordYunBu(zi)
        }
    }

    class ShijuViewHolder(val binding: LinearSectionsBinding) : RecyclerView.ViewHolder(binding.root) {

        companion object {
            const val defaultValue = 0
        }

        /**
         * Shared error styling for unmatched characters and the count panel.
         */
        fun setBoldRed(view: TextView) {
            view.setTypeface(Typeface.DEFAULT_BOLD)
            view.setTextColor(Color.RED)
        }

    }
}
