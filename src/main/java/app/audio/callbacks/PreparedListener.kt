/*
 * Sets up the player UI once a MediaPlayer is prepared, for whichever owner its constructor set:
 * ShiciActivity, ProgressAudioPlayerView or TextPlayerView. Each branch enables play and the seek
 * bar and shows the duration and a zero position. It then hides the download spinner, shows play,
 * and ends with performClick on play, so the button's own click handler runs as if tapped. Only
 * the activity branch stops progress updates. The view branches each play a text sound first.
 */
package app.audio.callbacks

import android.media.MediaPlayer
import app.rhyme2.FileUtils
import app.rhyme2.getDrawableT
import app.rhyme2.setVisibleOrInvisible
import com.quavivo.poem.ui.shici.ShiciActivity
import com.quavivo.poem.ui.view.ProgressAudioPlayerView
import com.quavivo.poem.ui.view.TextPlayerView

class PreparedListener : MediaPlayer.OnPreparedListener {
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

    override fun onPrepared(mp: MediaPlayer?) {
        if (this::activity.isInitialized) {
            val binding = activity.binding
            binding.play.isEnabled = true
            binding.seekBar.progress = 0

            // The seek bar range now runs from 0 to the duration in milliseconds. This replaces
            // the 0–100 percentage scale ProgressUpdateTask set during the download.
            binding.seekBar.max = mp!!.duration
            binding.infoText.text = FileUtils.formatDuration(mp.duration.toLong())
            binding.durationText.text = FileUtils.formatDuration(0)

            binding.downloadProgress.setVisibleOrInvisible(false)
            binding.play.setVisibleOrInvisible(true)
            binding.seekBar.isEnabled = true
            binding.play.icon = getDrawableT()
            // stopProgressUpdates comes before performClick, so any updates started by the click
            // are not cancelled here.
            activity.stopProgressUpdates()
            binding.play.performClick()
        } else if (this::playerView.isInitialized) {
            val binding = playerView.binding
            binding.play.isEnabled = true
            binding.seekBar.progress = 0

            binding.seekBar.max = mp!!.duration
            binding.infoText.text = FileUtils.formatDuration(mp.duration.toLong())
            binding.progressText.text = FileUtils.formatDuration(0)

            binding.downloadProgress.setVisibleOrInvisible(false)
            binding.play.setVisibleOrInvisible(true)
            binding.play.icon = getDrawableT()
            binding.seekBar.isEnabled = true
            binding.play.icon = getDrawableT()
            // shenglvType plays its text sound just before the click; the TextPlayerView branch
            // does the same through checkType.
            playerView.shenglvType.playTextSound()
            binding.play.performClick()

        } else {
            val binding = textPlayerView.binding
            binding.play.isEnabled = true
            binding.seekBar.progress = 0

            binding.seekBar.max = mp!!.duration
            binding.infoText.text = FileUtils.formatDuration(mp.duration.toLong())
            binding.progressText.text = FileUtils.formatDuration(0)

            binding.downloadProgress.setVisibleOrInvisible(false)
            binding.play.setVisibleOrInvisible(true)
            binding.play.icon = textPlayerView.pauseIcon
            binding.seekBar.isEnabled = true
            binding.play.icon = textPlayerView.pauseIcon
            textPlayerView.checkType.playTextSound()
            binding.play.performClick()
        }
    }
}
