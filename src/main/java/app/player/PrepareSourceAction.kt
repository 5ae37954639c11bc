/*
 * Loads the merged file into the player the view held when the merge began, and starts
 * preparation.
 */
package app.player

import android.media.MediaPlayer
import com.quavivo.poem.ui.view.ProgressAudioPlayerView

/**
 * Receives the merged audio file of a ProgressAudioPlayerView and prepares its player with it; the
 * player's prepared listener then starts playback. A failure is reported as completion.
 */
class PrepareSourceAction(
    private val view: ProgressAudioPlayerView,
    private val mediaPlayer: MediaPlayer,
    private val callback: PlayerCallback,
) : (String) -> Unit {
    override fun invoke(file: String) {
        // A merge superseded by a later startPlayback or release does nothing.
        if (view.mediaPlayer !== mediaPlayer) return
        try {
            mediaPlayer.setDataSource(file)
            // prepare() blocks until the player is ready, so this runs on whichever thread
            // delivered the file.
            mediaPlayer.prepare()
        } catch (e: Exception) {
            e.printStackTrace()
            // Routing the error through onComplete resets the view the same way as a normal
            // finish.
            callback.onComplete()
        }
    }
}
