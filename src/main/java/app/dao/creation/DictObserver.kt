/*
 * Reacts to a Boolean LiveData change for a PoemPlayerFragment, ignoring the value and choosing
 * work by tag: tag 0 refreshes poem info, and any other tag reloads the player only when the
 * pinyin setting exists and has audio.
 */
package app.dao.creation

import androidx.lifecycle.Observer
import app.rhyme2.AppSettings

class DictObserver(val owner: PoemPlayerFragment,
                   val tag: Int) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        when(tag) {
            0 -> {
                owner.refreshPoemInfo()
            }
            else -> {
                val ex = AppSettings.checkGelvshiPinyin
                if  (ex != null && ex.hasAudio) {
                    owner.binding.playerView.setData(owner.gelvshi.lineTokens, ex)
                }
            }
        }
    }
}
