/*
 * Runs one of three UI jobs on ShiciActivity, chosen by selector. 0 refreshes the seek progress
 * from the player for the current soundType and then reposts progressUpdater. 1 resizes the extra
 * panel. Any other value shows the download-failed state. PlaybackProgressListener posts this task
 * with selector 2 from onComplete.
 */
package app.audio.callbacks

import app.rhyme2.AppSettings
import app.rhyme2.setVisibleOrInvisible
import com.quavivo.poem.R
import com.quavivo.poem.ui.shici.ShiciActivity

class ActivityTask(
    private val activity: ShiciActivity, private val selector:Int
) : Runnable {
    override fun run() {
        when(selector) {
            0-> {
                val mediaPlayer = activity.mediaPlayers[activity.soundType]
                if (mediaPlayer != null) {
                    try {
                        activity.updateSeekProgress(mediaPlayer.currentPosition)
                    } catch(e: Exception) {
                        // If reading currentPosition throws, the duration is passed instead, so
                        // the bar is drawn at its end.
                        activity.updateSeekProgress(mediaPlayer.duration)
                    }
                }
                // 每50ms更新一次进度
                activity.binding.root.postDelayed(activity.progressUpdater, 50)
            }
            1->{
                activity.resizeExtraPanel()
            }
            else->{
                activity.binding.durationText.setText(R.string.down_failed)
                activity.binding.infoText.text = AppSettings.getResolvedVersion().getValue(
                    "下载失败，请重试!",
                    "下載失敗，請重試!"
                )
                activity.binding.downloadProgress.setVisibleOrInvisible(true)
                activity.binding.play.setVisibleOrInvisible(false)
            }
        }
    }
}
