/*
 * Shows download progress as a percentage on one of three owners, chosen by which constructor ran.
 * PlaybackProgressListener posts it with onRange's cur and total, so run executes on the UI
 * thread. The seek bar doubles as a 0–100 bar until PreparedListener resets its max to the track
 * duration. Below 100 the spinner shows and play is hidden; at 100 they swap.
 */
package app.audio.callbacks

import app.rhyme2.getStringById
import app.rhyme2.setVisibleOrInvisible
import com.quavivo.poem.R
import com.quavivo.poem.ui.shici.ShiciActivity
import com.quavivo.poem.ui.view.ProgressAudioPlayerView
import com.quavivo.poem.ui.view.TextPlayerView

class ProgressUpdateTask : Runnable {
    private lateinit var playerView: ProgressAudioPlayerView
    private lateinit var textPlayerView: TextPlayerView
    private lateinit var activity: ShiciActivity
    val cur: Long
    val total: Long

    constructor(
        cur: Long, total: Long, activity: ShiciActivity
    ) {
        this.activity = activity
        this.cur = cur
        this.total = total
    }
    constructor(
        view: ProgressAudioPlayerView,
        cur: Long, total: Long
    ) {
        this.playerView = view
        this.cur = cur
        this.total = total
    }
    constructor(
        view: TextPlayerView,
        cur: Long, total: Long
    ) {
        this.textPlayerView = view
        this.cur = cur
        this.total = total
    }

    override fun run() {
        if (this::activity.isInitialized) {
            // Example: cur 512 of total 2048 gives 512*100/2048 = 25. In Float, cur*100 cannot
            // overflow Long, and fractions are truncated by toInt. A total of 0 yields Infinity or
            // NaN, which toInt turns into Int.MAX_VALUE or 0.
            val progress = (cur.toFloat() * 100 / total.toFloat()).toInt();
            activity.binding.downloadProgress.progress = progress
            activity.binding.seekBar.max = 100
            activity.binding.seekBar.progress = progress

            activity.binding.durationText.text = "${progress}%"
            activity.binding.infoText.text = (R.string.loading.getStringById())


            // Truncation keeps loading true at 99.9%, so play appears only once cur reaches total.
            val loading = progress < 100
            activity.binding.downloadProgress.setVisibleOrInvisible(loading)
            activity.binding.play.setVisibleOrInvisible(
                !loading
            )
        } else if (this::playerView.isInitialized) {
            // For both views the update is skipped entirely while the view is selected, leaving
            // its bar and texts as they were.
            if (!playerView.isSelected) {
                val progress = (cur.toFloat() * 100 / total.toFloat()).toInt();
                playerView.binding.downloadProgress.progress = progress
                playerView.binding.seekBar.max = 100
                playerView.binding.seekBar.progress = progress

                playerView.binding.progressText.text = "${progress}%"
                playerView.binding.infoText.text = (R.string.loading.getStringById())


                val loading = progress < 100
                playerView.binding.downloadProgress.setVisibleOrInvisible(loading)
                playerView.binding.play.setVisibleOrInvisible(
                    !loading
                )
            }
        } else {
            if (!textPlayerView.isSelected) {
                val progress = (cur.toFloat() * 100 / total.toFloat()).toInt();
                textPlayerView.binding.downloadProgress.progress = progress
                textPlayerView.binding.seekBar.max = 100
                textPlayerView.binding.seekBar.progress = progress

                textPlayerView.binding.progressText.text = "${progress}%"
                textPlayerView.binding.infoText.text = (R.string.loading.getStringById())


                val loading = progress < 100
                textPlayerView.binding.downloadProgress.setVisibleOrInvisible(loading)
                textPlayerView.binding.play.setVisibleOrInvisible(
                    !loading
                )
            }
        }
    }
}
