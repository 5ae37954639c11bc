/*
 * A LinearLayout-based player bar that turns a list of pronunciation items into one audio file and
 * plays it. togglePlayer grows the read button into a bar with a seek bar, time labels and a play
 * button, then calls startPlayback; closing the bar shrinks it back and calls releasePlayer.
 * startPlayback makes a fresh MediaPlayer and asks SoundManager to merge the pronunciations, and
 * the merge callback prepares that player with the resulting file. The fields player, speechJob,
 * pronunciations and dictType are shared by these paths. setData must supply data before playback
 * can start, and a progress runnable re-posts itself on binding.root every 50 ms until stopTicker
 * removes it.
 */
package com.quavivo.poem.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.media.MediaPlayer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.core.view.marginEnd
import androidx.core.view.marginStart
import androidx.lifecycle.lifecycleScope
import app.audio.callbacks.CompletionListener
import app.audio.callbacks.PreparedListener
import app.audio.callbacks.ProgressUpdateTask
import com.quavivo.poem.App
import com.quavivo.poem.R
import com.quavivo.poem.ui.common.PoemGenre
import com.quavivo.poem.ui.common.DictType
import com.quavivo.poem.ui.common.dpToPx
import com.quavivo.poem.ui.common.dpToPxFloat
import app.ui.binding.PlayerBarBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.rhyme2.PlaybackListener
import app.rhyme2.SoundManager
import app.rhyme2.ZiDictPronItem
import app.rhyme2.animateMeasuredWidth
import app.rhyme2.FileUtils.formatDuration
import app.rhyme2.pauseIconDrawable
import app.rhyme2.playIconDrawable
import app.rhyme2.setVisibleOrInvisible
import app.rhyme2.showVipFeatureDialog
import app.player.LifecycleLinearLayout
import app.player.PlayerClickListener
import app.player.PlayerTaskRunnable

class TextPlayerView(context: Context, attrs: AttributeSet?) : LifecycleLinearLayout(context, attrs) {
    val pauseIcon = pauseIconDrawable()
    val playIcon = playIconDrawable()
    /**
     * True only after setData has stored both values; until then startPlayback returns at once.
     */
    private val dataAvailable: Boolean get() = pronunciations != null && dictType != null
    /**
     * Holds the merge job while it runs; the merge callback and releasePlayer clear it.
     */
    var speechJob: Job? = null
    /**
     * Must be assigned before togglePlayer opens the bar, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var checkType: PoemGenre
    /**
     * Inflated with attachToRoot false and added to this layout in init.
     */
    val binding: PlayerBarBinding = PlayerBarBinding.inflate(
        LayoutInflater.from(context),
        this, false)

    var player: MediaPlayer? = null
    var dictType: DictType? = null
    var pronunciations: List<List<ZiDictPronItem?>>? = null
    /**
     * Width the bar expands to, before margins are taken off; it stays 0 until
     * resetRecyclerViewAndIndex records the measured root width.
     */
    var maxPlayerWidth = 0
    init {
        addView(binding.root)
        binding.playProgress.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only user drags seek the player, so progress set in code by setPlayProgress
                // (fromUser false) causes no seek.
                if (fromUser) player?.seekTo(progress)
            }
            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
        binding.imageView.setOnClickListener(
            PlayerClickListener(this, 0)
        )
        binding.fabRead.setOnClickListener(
            PlayerClickListener(this, 1)
        )
    }

    /**
     * Based on the bar's visibility rather than the player, so it is true as soon as togglePlayer
     * shows the bar, even while the merge is still running.
     */
    private val inPlaying: Boolean get() {
        return binding.playerLayout.visibility == View.VISIBLE
    }

    private fun setPlayProgress(progress: Int) {
        // While the view is selected, ticks leave the seek bar and time label unchanged.
        if (isSelected) return
        binding.playProgress.progress = progress
        binding.playedTime.text = formatDuration(progress.toLong())
    }

    fun startPlayback() {
        if (!dataAvailable) return

        // Stops any earlier player, ticker and merge job first, so only one merge can be live for
        // this view.
        releasePlayer()

        val soundManager = SoundManager
        val newPlayer = soundManager.createPlayer()

        newPlayer.setOnPreparedListener(
            PreparedListener(
                this,
            )
        )
        newPlayer.setOnCompletionListener(
            CompletionListener(
                this
            )
        )
        // Stored before the merge starts so the identity check in the callback matches this
        // player; a later release or restart replaces or nulls the field and the old callback
        // returns early.
        player = newPlayer

        val playbackListener = object : PlaybackListener {
            override fun onProgress(progress: Int) {
            }
            @SuppressLint("SetTextI18n")
            override fun onRange(start: Long, end: Long) {
                binding.progressBar.post(ProgressUpdateTask(this@TextPlayerView, start, end))
            }
            override fun onComplete() {
                binding.progressBar.post(PlayerTaskRunnable(this@TextPlayerView, 1))
            }
        }
        binding.play.setOnClickListener(PlayerClickListener(this, 2))
        // The two non-null assertions rely on the dataAvailable check at the top of this method.
        speechJob = soundManager.launchMerge(lifecycleScope, pronunciations!!, dictType!!, playbackListener) { file ->
            // A merge superseded by a later startPlayback or releasePlayer does nothing.
            if (player !== newPlayer) return@launchMerge
            try {
                // The merge has finished, so releasePlayer will not try to cancel it.
                speechJob = null
                newPlayer.setDataSource(file)
                // The speed from dictType is applied before prepare, so playback starts at that
                // rate.
                newPlayer.playbackParams = newPlayer.playbackParams.setSpeed(dictType!!.readSpeed)
                newPlayer.prepare()
            } catch (e: Exception) {
                e.printStackTrace()
                // Any failure here is reported as completion, so the UI takes the same
                // end-of-playback path.
                playbackListener.onComplete()
            }
        }
    }

    fun setData(prons: List<List<ZiDictPronItem?>>, pinyin: DictType) {
        dictType = pinyin
        pronunciations = prons

        // If the bar is open, playback restarts with the new data; otherwise the data waits until
        // togglePlayer opens the bar.
        if (inPlaying) {
            startPlayback()
        }
    }

    /**
     * Order matters: the ticker stops first, then the player is released and set to null, so a
     * merge callback that arrives later sees a different player and does nothing.
     */
    fun releasePlayer() {
        stopTicker()
        try {
            player?.stop()
            player?.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        player = null
        this.speechJob?.let {
            // The job is cancelled from a coroutine on the IO dispatcher, while the field is
            // cleared at once.
            lifecycleScope.launch(Dispatchers.IO) {
                it.cancel()
            }
            speechJob = null
        }
    }
    fun stopTicker() {
        // Removes pending posts of the same progressTicker instance that tickProgress posts to
        // binding.root.
        binding.root.removeCallbacks(progressTicker)
    }

    fun togglePlayer() {
        val playing = !inPlaying
        val parentWidth = maxPlayerWidth
        // For example, maxPlayerWidth 300 px with 16 px start and end margins gives a 268 px
        // target width.
        val maxTextWidth = parentWidth - binding.playerLayout.marginEnd - binding.playerLayout.marginStart
        if (playing) {
            // A true result shows the VIP dialog and returns, leaving the bar closed and playback
            // not started.
            if (checkType.canPlayTextSound()) {
                showVipFeatureDialog(context, "诗词朗读")
                return
            }
            binding.fabRead.animate().alpha(0f).start()
            // Elevation is raised while the width animates and lowered in the animation's end
            // callback.
            binding.playerLayout.elevation = selectedElevation
            binding.playerLayout.alpha = 0f
            binding.play.setVisibleOrInvisible(false)
            binding.playerLayout.animateMeasuredWidth(maxTextWidth) {
                binding.playerLayout.elevation = normalElevation
            }
            binding.playerLayout.animate().alpha(1f).start()
            binding.playerLayout.setVisibleOrInvisible(true)
            binding.play.animate().alpha(1f).start()
            setControlsVisible(true)
            binding.fabRead.setVisibleOrInvisible(false)
            // The pause icon is shown because playback starts at the end of this method.
            binding.play.icon = pauseIcon
        } else {
            binding.fabRead.animate().alpha(1f).start()
            binding.playerLayout.elevation = selectedElevation
            setControlsVisible(false)
            // Shrink the bar back to the button's width, then hide it
            binding.playerLayout.animateMeasuredWidth(binding.fabRead.width) {
                binding.playerLayout.setVisibleOrInvisible(false)
                binding.playerLayout.elevation = normalElevation
            }
            binding.fabRead.setVisibleOrInvisible(true)
        }
        // Playback starts only after the bar has been made visible, so inPlaying is already true
        // if setData is called during the merge.
        if (playing) {
            startPlayback()
        } else {
            releasePlayer()
        }
    }
    private fun setControlsVisible(visible: Boolean) {
        binding.playedTime.setVisibleOrInvisible(visible)
        binding.playProgress.setVisibleOrInvisible(visible)
        binding.totalTime.setVisibleOrInvisible(visible)
        binding.play.setVisibleOrInvisible(visible)
    }
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Leaving the window stops the player, the ticker and any running merge.
        releasePlayer()
    }
    override fun setSelected(isSelected: Boolean) {
        super.setSelected(isSelected)
        // Selection raises both the bar and the button from 1.5 dp to 4 dp and changes the button
        // tint.
        binding.playerLayout.elevation = if (isSelected) selectedElevation else normalElevation
        binding.fabRead.elevation = if(isSelected) selectedElevation else normalElevation
        val color = if (isSelected) R.color.playerSelectedBar else R.color.colorSecondary
        binding.fabRead.backgroundTintList = ContextCompat.getColorStateList(App.instance, color)
    }
    private val normalElevation = dpToPx(1.5f)
    private val selectedElevation = dpToPxFloat(4)

    /**
     * One shared instance, so stopTicker can remove exactly what tickProgress posts.
     */
    private val progressTicker: Runnable = PlayerTaskRunnable(this, 0)
    val tickProgress: Runnable get() = progressTicker
    /**
     * Call after layout; before measuring, the root width is 0.
     */
    fun resetRecyclerViewAndIndex() { maxPlayerWidth = binding.root.width }
    companion object {
        const val ZERO = 0

        // Updates the progress from the player and schedules itself again in 50 ms
        @JvmStatic
        fun tickProgress(view: TextPlayerView) {
            view.player?.let {
                try {
                    // If reading the position throws, the player's full duration is shown instead.
                    view.setPlayProgress(it.currentPosition)
                } catch (e: Exception) {
                    view.setPlayProgress(it.duration)
                }
            }
            // It re-posts even when player is null, so the loop runs until stopTicker removes it.
            view.binding.root.postDelayed(view.progressTicker, 50)
        }
    }
}
