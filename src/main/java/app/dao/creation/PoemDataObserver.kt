/*
 * Reacts to Boolean updates from DictDetailFragment without reading the value: kind 0 hands the
 * poem's segmentYunLists to the player view when the chosen pinyin dictionary has audio, and any
 * other kind relabels the first button with the poem's yunLabel.
 */
package app.dao.creation

import androidx.lifecycle.Observer
import com.quavivo.poem.ui.common.DictType
import app.ui.binding.PoemDetailBinding3
import app.rhyme2.AppSettings

class PoemDataObserver(val kind: Int, val owner: DictDetailFragment) :
    Observer<Boolean> {

    override fun onChanged(value: Boolean) {
        when (kind) {
            0 -> {
                val fragment = owner
                val type: DictType? = AppSettings.checkGushiPinyin
                // A null type yields hasAudio false, so the player is left untouched.
                val hasAudio = type?.hasAudio ?: false
                if (type != null && hasAudio) {
                    (fragment.binding as PoemDetailBinding3).playerView.setData(
                        fragment.guShi.segmentYunLists,
                        type
                    )
                }
            }

            else -> {
                val fragment = owner
                val button = (fragment.binding as PoemDetailBinding3).firstButton
                button.text = fragment.guShi.yunLabel
            }
        }
    }
}
