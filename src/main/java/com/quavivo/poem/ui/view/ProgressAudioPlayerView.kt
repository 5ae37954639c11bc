/*
 * A view group that hosts the inflated seek progress layout as its one child and makes its size
 * its own. progressUpdater reposts itself on the binding root and copies the player's position
 * into the seek bar and elapsed text. release cancels the load job, stops the updater and frees
 * the player. Detaching from the window runs release.
 */
package com.quavivo.poem.ui.view

import android.content.Context
import android.media.MediaPlayer
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import app.player.LifecycleViewGroup
import app.rhyme2.FileUtils
import app.rhyme2.ZiDictPronItem
import app.ui.binding.SeekProgressBinding
import com.quavivo.poem.ui.common.DictType
import com.quavivo.poem.ui.common.PoemGenre
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch

class ProgressAudioPlayerView(context: Context, attrs: AttributeSet?) :
  LifecycleViewGroup(context, attrs) {
  var mediaPlayer: MediaPlayer? = null
  var loadJob: Job? = null
  var dictType: DictType? = null
  var audioPages: List<List<ZiDictPronItem?>>? = null
  val binding: SeekProgressBinding = SeekProgressBinding.inflate(LayoutInflater.from(context))
  val shenglvType = PoemGenre.ShenglvQimeng
  var dataInvalidate = true
  init {
    addView(binding.root)
  }
  // Refreshes the progress from the player every 50 ms
  val progressUpdater: Runnable = Runnable {
    val player = mediaPlayer
    if (player != null) {
      try {
        setPlayProgress(player.currentPosition)
      } catch (e: Exception) {
        // If reading the position throws, the duration is shown in its place, so the bar reads as
        // full.
        setPlayProgress(player.duration)
      }
    }
    // Reposts even with no player, so the loop keeps running until stopProgressUpdates removes it.
    binding.root.postDelayed(progressUpdater, 50L)
  }
  private fun setPlayProgress(currentPosition: Int) {
    // While the view is selected, the seek bar and text are left untouched.
    if (isSelected) return
    binding.seekBar.progress = currentPosition
    binding.elapsedText.text = FileUtils.formatDuration(currentPosition.toLong())
  }

  fun release(){
    loadJob?.run {
      // The join runs in a launched coroutine, so release does not wait for the job to end; the
      // field is cleared at once.
      lifecycleScope.launch(Dispatchers.IO) { this@run.cancelAndJoin() }
      loadJob=null
    }
    stopProgressUpdates()
    try {
      mediaPlayer?.stop()
      mediaPlayer?.release()
    }catch (e:Exception){
      e.printStackTrace()
    }
    // Clearing the reference makes later release calls and inPlaying checks skip the player.
    mediaPlayer=null
  }

  fun stopProgressUpdates() {
    binding.root.removeCallbacks(progressUpdater)
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    release()
  }

  override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
    (getChildAt(0)).layout(0,0,width,height)
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    val first = getChildAt(0)
    (getChildAt(0)).measure(widthMeasureSpec, heightMeasureSpec)
    setMeasuredDimension(first.measuredWidth,first.measuredHeight)
  }

  private val inPlaying: Boolean
    get() {
      return mediaPlayer?.isPlaying?:false
    }

  override fun shouldDelayChildPressedState(): Boolean {
    return false
  }
}
