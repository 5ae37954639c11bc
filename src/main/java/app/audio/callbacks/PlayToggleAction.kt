/*
 * Switches the activity's current media player between playing and paused, starts or stops the
 * progress updates to match, then refreshes the play button on the main thread.
 */
package app.audio.callbacks

import com.quavivo.poem.ui.shici.ShiciActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PlayToggleAction(private val activity: ShiciActivity) {

    suspend fun toggle() {
        // Throws if no player is registered for the current sound type.
        val player = activity.mediaPlayers[activity.soundType]!!
        if (player.isPlaying) {
            player.pause()
            activity.stopProgressUpdates()
        } else {
            player.start()
            activity.stopProgressUpdates()
            activity.binding.root.post(activity.progressUpdater)
        }

        withContext(Dispatchers.Main) {
            activity.updatePlayButton(player)
        }
    }
}
