/*
 * Abstract base for fragments that host a TextPlayerView; subclasses supply the player view, the
 * title text and the poem genre. setupViews must run first: it paints the root background, creates
 * the ToolViewModel behind viewModel, hides the root and passes the genre to the player. Later,
 * showMessage makes the root visible again. When the view is destroyed, the player is released
 * only if the activity is finishing; otherwise it is just paused.
 */
package app.dao.creation

import android.graphics.Color
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.rhyme2.getColorById
import app.rhyme2.setVisibleOrGone
import app.rhyme2.setVisibleOrInvisible
import app.rhyme2.tintNormal
import app.ui.adapters.PronunciationPopup
import app.ui.adapters.ToolViewModel
import com.quavivo.poem.R
import com.quavivo.poem.ui.common.PoemGenre
import com.quavivo.poem.ui.view.TextPlayerView

abstract class BasePlayerFragment<T: ViewBinding>: ViewBindingFragment<T>() {
    val textColor = R.color.contentTitle.getColorById()
    val highlightColor: Int
        get() = Color.RED
    lateinit var shiViewModel: ToolViewModel
    /**
     * Reading this before setupViews assigns shiViewModel throws
     * UninitializedPropertyAccessException.
     */
    val viewModel: ToolViewModel get() = shiViewModel
    /** Dismissed once the view model reports that loading has finished. */
    val loadingDialog: android.app.Dialog by lazy { android.app.Dialog(requireContext()) }
    override fun onPause() {
        super.onPause()
        getCheckType().title
        tintNormal
    }
    override fun onDestroyView() {
        // A finishing activity won't bring this view back, so the player is released. On any other
        // teardown the player object is kept and only paused if it is playing.
        if (requireActivity().isFinishing) {
            getPlayerView().releasePlayer()
        } else {
            getPlayerView().player?.run {
                // Errors from isPlaying or pause are printed and swallowed, so the popup dismissal
                // and super.onDestroyView below still run.
                try {
                    if (isPlaying) {
                        pause()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        PronunciationPopup.dismissPopup()
        super.onDestroyView()
    }

    open fun showMessage(text: String) {
        // Returns when no view exists, so binding!! below is only reached while a view is present.
        if (view == null) {
            return
        }
        binding!!.root.setVisibleOrGone(true)
    }
    override fun setupViews() {
        binding!!.root.setBackgroundColor(R.color.contentBackground.getColorById())
        shiViewModel = ViewModelProvider(this)[ToolViewModel::class.java]
        // Made invisible rather than gone, so the root keeps its layout space until showMessage
        // makes it visible.
        binding!!.root.setVisibleOrInvisible(false)
        getPlayerView().checkType = getCheckType()
    }



    abstract fun getTitleText(): String
    abstract fun getPlayerView(): TextPlayerView
    abstract fun getCheckType(): PoemGenre
}
