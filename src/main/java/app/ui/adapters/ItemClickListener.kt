/*
 * Click listener for one pronunciation item: with any kind value, a click plays that item's
 * pronunciation through SoundManager.
 */
package app.ui.adapters

import android.view.View
import app.adapter.PronunciationAdapter
import app.rhyme2.SoundManager
import app.rhyme2.ZiDictPronItem

class ItemClickListener(private val item: ZiDictPronItem, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                SoundManager.playPronunciation(item)
            }
            else -> {
                val type = PronunciationAdapter.PronunciationViewHolder.viewType
                SoundManager.playPronunciation(item)
            }
        }
    }
}
