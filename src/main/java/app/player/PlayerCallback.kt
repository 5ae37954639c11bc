/*
 * Passes merge-download events to a ProgressAudioPlayerView. Each UI change is posted to the
 * view's thread.
 */
package app.player

import app.audio.callbacks.CompletionListener
import app.audio.callbacks.ProgressUpdateTask
import app.rhyme2.PlaybackListener
import com.quavivo.poem.ui.view.ProgressAudioPlayerView

/**
 * Reports the merge download of a ProgressAudioPlayerView: the range moves its bar, and completion
 * (also sent when the merged file cannot be played) resets the play button.
 */
class PlayerCallback(private val view: ProgressAudioPlayerView) : PlaybackListener {
    /**
     * Per-millisecond progress is ignored here; only onRange moves the bar.
     */
    override fun onProgress(progressMs: Int) {
    }

    override fun onRange(startMs: Long, endMs: Long) {
        // view.post runs the update on the view's UI thread, so this callback may be called from a
        // background thread.
        view.post(ProgressUpdateTask(view, startMs, endMs))
    }

    override fun onComplete() {
        // CompletionListener is given a null MediaPlayer because this completion comes from the
        // download and not from the player.
        view.post { CompletionListener(view).onCompletion(null) }
    }
}
