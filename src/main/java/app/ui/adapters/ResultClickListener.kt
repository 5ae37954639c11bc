/*
 * On every click, plays the result item's audio through SoundManager, using the item's audio name
 * and dictionary type.
 */
package app.ui.adapters

import android.view.View
import app.rhyme2.SoundManager
import app.rhyme2.ZiDictResultItem

internal class ResultClickListener(
    private val result: ZiDictResultItem,
    private val i: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (i) {
            0 -> {
                SoundManager.playAudio(result.audioName, result.dictType)
            }

            else -> SoundManager.playAudio(result.audioName, result.dictType)
        }
    }

}
