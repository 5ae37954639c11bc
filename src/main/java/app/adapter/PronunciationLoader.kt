/*
 * Fetches an entry's chosen pronunciation away from the caller, then fills a dictionary row with
 * toned pinyin, the multiple-readings marker and a click handler. When nothing is chosen, the
 * row's views are left untouched.
 */
package app.adapter

import app.rhyme.ZiEntry
import app.rhyme2.PinyinFormatter
import app.rhyme2.setHtmlText
import app.rhyme2.setVisibleOrGone
import com.quavivo.poem.ui.common.DictType
import kotlinx.coroutines.withContext
import app.coroutine.e0_2

class PronunciationLoader(private val entry: ZiEntry,
                          private val dictType: DictType,
                          private val holder: ZiDictPanel.DictAdapter.DictHolder,
                          private val adapter: ZiDictPanel.DictAdapter) {
    suspend fun load() {
        // The fetch, which may load candidates, runs in e0_2.b, and the view updates below run
        // after load resumes.
        val chosenPron = withContext(e0_2.b) {
            PronunciationFetch(entry, dictType).fetch()
        }
        if (chosenPron != null) {
            holder.binding.pronunciation.setHtmlText(PinyinFormatter.toHtmlTones(chosenPron.pron))
            holder.binding.pronunciation.setVisibleOrGone(true)
            // The size is read after the fetch, so it counts candidates loaded there; one
            // candidate hides the marker, two show it.
            holder.binding.multiPron.setVisibleOrGone(entry.candidates.size > 1)
            holder.binding.pronArea.setOnClickListener(ClickHandler(holder, chosenPron, entry, adapter, dictType))
        }
    }
}
