/*
 * Resets the play button icon when playback ends, for whichever owner the constructor set.
 * ShiciActivity and ProgressAudioPlayerView get getDrawableT(), and TextPlayerView gets its
 * pauseIcon.
 */
package app.audio.callbacks

import android.media.MediaPlayer
import app.rhyme2.getDrawableT
import com.quavivo.poem.ui.shici.ShiciActivity
import com.quavivo.poem.ui.view.ProgressAudioPlayerView
import com.quavivo.poem.ui.view.TextPlayerView

class CompletionListener : MediaPlayer.OnCompletionListener {
    private lateinit var playerView: ProgressAudioPlayerView
    private lateinit var textPlayerView: TextPlayerView
    private lateinit var activity: ShiciActivity

    constructor(activity: ShiciActivity) {
        this.activity = activity
    }

    constructor(view: ProgressAudioPlayerView) {
        this.playerView = view
    }

    constructor(view: TextPlayerView) {
        this.textPlayerView = view
    }

    override fun onCompletion(mp: MediaPlayer?) {
        // Each constructor sets exactly one lateinit field, so isInitialized picks the owner, and
        // the else branch is reached only for the TextPlayerView constructor.
        if (this::activity.isInitialized) {
            val binding = activity.binding
            binding.play.icon = getDrawableT()
        } else if (this::playerView.isInitialized) {
            val binding = playerView.binding
            binding.play.icon = getDrawableT()
        } else {
            val binding = textPlayerView.binding
            binding.play.icon = textPlayerView.pauseIcon
        }
    }
}
