/*
 * Relays download events for one sound type to ShiciActivity by posting tasks on downloadProgress,
 * so they run on the UI thread. Events are dropped once the activity's soundType differs.
 * onProgress does nothing.
 */
package app.audio.callbacks

import android.annotation.SuppressLint
import app.rhyme2.PlaybackListener
import com.quavivo.poem.ui.common.ShiciSoundType
import com.quavivo.poem.ui.shici.ShiciActivity

class PlaybackProgressListener(
    private val type: ShiciSoundType,
    private val activity: ShiciActivity,
) : PlaybackListener {
    /**
     * soundType holds the same value as type; onRange checks it while onComplete checks type.
     */
    private val soundType: ShiciSoundType = type

    override fun onProgress(progress: Int) {
    }

    override fun onComplete() {
        if (type != activity.soundType) return
        activity.binding.downloadProgress.post(ActivityTask(activity, 2))
    }

    @SuppressLint("SetTextI18n")
    override fun onRange(cur: Long, total: Long) {
        if (soundType != activity.soundType) return
        activity.binding.downloadProgress.post(ProgressUpdateTask(cur, total, activity))
    }
}
