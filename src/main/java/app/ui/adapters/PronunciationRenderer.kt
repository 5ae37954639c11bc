/*
 * Shared logic for showing and remembering the chosen pronunciation of a character. Implementers
 * get bindPronunciation and resetPronunciation as default methods that delegate to the
 * PronunciationBinder companion. Binding plays the sound and stores the choice on the entry. When
 * a view is given, it also fills the pronunciation and tune text views, marks a tone-class
 * mismatch in red with underlined pinyin, and saves the choice in the background.
 */
package app.ui.adapters

import android.graphics.Color
import android.view.View
import android.widget.TextView
import app.data.ZiSelectRepository
import app.rhyme.ZiEntry
import app.rhyme.ZiLine
import app.rhyme2.PinyinFormatter
import app.rhyme2.SoundManager
import app.rhyme2.ZiDictPronItem
import app.rhyme2.setHtmlText
import app.rhyme2.setVisibleOrGone
import com.quavivo.poem.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

interface PronunciationRenderer {
    fun bind2(zi: ZiEntry, pron: ZiDictPronItem, view: View?)
    fun update(zi: ZiEntry, line: ZiLine)
    fun bindPronunciation(zi: ZiEntry, pron: ZiDictPronItem, parentView: View?, checkZiColor: Boolean) =
        PronunciationBinder.bindPronunciation(this, zi, pron, parentView, checkZiColor)
    fun resetPronunciation(zi: ZiEntry, ju: ZiLine) = PronunciationBinder.resetPronunciation(zi, ju)

    companion object PronunciationBinder {
        fun bindPronunciation(
            renderer: PronunciationRenderer,
            zi: ZiEntry,
            pron: ZiDictPronItem,
            parentView: View?,
            checkZiColor: Boolean
        ) {
            SoundManager.playPronunciation(pron)
            zi.chosen = pron
            parentView?.let {
                val line1TextView = it.findViewById<TextView>(R.id.pronunciation)
                val line2TextView = it.findViewById<TextView>(R.id.tune)
                // Both views must exist in parentView; a layout missing either one throws instead
                // of being skipped.
                if (line1TextView == null || line2TextView == null) {
                    throw RuntimeException("invalid view")
                }
                val type = pron.dictType
                line1TextView.setHtmlText(PinyinFormatter.stripTones(pron.pron))
                // A true checkZiColor skips the pingze comparison, so the text always gets
                // checkedColor.
                val isMatch = (checkZiColor) || pron.isPingZe(zi.pingze)
                if (isMatch) {
                    val color = PronunciationPopup.checkedColor
                    line1TextView.setTextColor(color)
                    line2TextView.setTextColor(color)
                } else {
                    line1TextView.setTextColor(Color.RED)
                    line2TextView.setTextColor(Color.RED)
                    line1TextView.setHtmlText("<u>" + PinyinFormatter.stripTones(pron.pron) + "</u>")
                }

                // The tune line is shown only for dictionary types whose pron carries no tune;
                // otherwise it is hidden.
                if (!type.pronHasTune) {
                    line2TextView.setHtmlText(PinyinFormatter.tuneTypeHtml(pron.tuneType).trim())
                    line2TextView.setVisibleOrGone(true)
                } else {
                    line2TextView.setVisibleOrGone(false)
                }
                // Saving happens only on this non-null view branch. With a null parentView the
                // choice is set on zi but never persisted.
                saveOrDeletePronunciation(zi)
            }
        }

        // Restores the choice to pickBest() without playing sound or saving.
        fun resetPronunciation(zi: ZiEntry, ju: ZiLine) {
            zi.chosen = zi.pickBest()
        }

        fun saveOrDeletePronunciation(zi: ZiEntry) {
            val selectRepo = ZiSelectRepository
            zi.chosen?.let {
                // Only entries with two or more candidates are saved. ch and dictType are read
                // before launch, so the background save uses the values from selection time.
                if (zi.candidates.size >= 2) {
                    val ch = zi.ch
                    val dictType = it.dictType
                    // Remember the chosen pronunciation in the background
                    GlobalScope.launch(Dispatchers.IO) {
                        selectRepo.saveSelection(ch, dictType, it)
                    }
                }
            }
        }
    }
}
