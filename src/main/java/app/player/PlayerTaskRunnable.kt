/*
 * A Runnable posted for a TextPlayerView. Kind 0 advances the progress tick. Any other kind shows
 * an error message, shows the download progress view and hides the play button.
 */
package app.player

import app.rhyme2.setVisibleOrInvisible
import com.quavivo.poem.R
import com.quavivo.poem.ui.view.TextPlayerView

class PlayerTaskRunnable(val player: TextPlayerView, val kind: Int) : Runnable { override fun run() {
when (kind) {
0 -> TextPlayerView.tickProgress(player)
else -> {
    player.binding.statusText.setText(R.string.text_poem_audio)
    player.binding.messageText.text = "发生错误，请重试!"
    player.binding.downloadProgress.setVisibleOrInvisible(true)
    player.binding.play.setVisibleOrInvisible(false)
}
} } }
