/*
 * Handles player button clicks for a TextPlayerView. Kinds 0 and 1 toggle the player. Any other
 * kind starts or pauses the media player directly, stopping or restarting the progress ticker and
 * swapping between the play and pause icons.
 */
package app.player

import android.view.View
import app.rhyme2.showVipFeatureDialog
import com.quavivo.poem.ui.view.TextPlayerView

class PlayerClickListener(val player: TextPlayerView, val kind: Int) : View.OnClickListener { override fun onClick(v: View?) { when (kind) {
0 -> player.togglePlayer()
1 -> player.togglePlayer()
else -> { player.player?.let { it ->
    if (!it.isPlaying) { if (player.checkType.canPlayTextSound()) { showVipFeatureDialog(player.context, "诗词朗读") } else {
        it.start(); player.stopTicker(); player.binding.root.post(player.tickProgress); player.binding.play.setIcon(player.pauseIcon)
    } } else { player.stopTicker(); it.pause(); player.binding.play.setIcon(player.playIcon) }
} } } } }
