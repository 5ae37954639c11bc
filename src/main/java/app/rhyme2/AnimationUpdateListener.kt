/*
 * Drives a view's height or width, or the editor toolbar's height, from an integer ValueAnimator,
 * and calls a finish callback once the animated value reaches endValue. The kind chosen at
 * construction picks the branch on every frame: kinds 0 to 3 cast the target to View, and the
 * fallback branch casts it to EditorActivity.
 */
package app.rhyme2

import android.animation.ValueAnimator
import android.view.View
import com.quavivo.poem.ui.create.EditorActivity

class AnimationUpdateListener private constructor(private val kind: Int,
                                                  private val target: Any,
                                                  private val endValue: Int,
                                                  private val onFinish: () -> Unit) : ValueAnimator.AnimatorUpdateListener {
    companion object {
        private const val KIND_VIEW_HEIGHT = 0
        private const val KIND_VIEW_WIDTH = 1
        private const val KIND_VIEW_WIDTH_COPY = 2
        private const val KIND_VIEW_HEIGHT_COPY = 3
        private const val KIND_TOOLBAR_HEIGHT = 4
    }
    /**
     * The kind is passed as a raw int because the constants are private; any value outside 0 to 3
     * takes the toolbar branch, which needs an EditorActivity target.
     */
    constructor(view: View, endValue: Int, onFinish: () -> Unit, kind: Int) :
            this(kind, view, endValue, onFinish)
    constructor(editor: EditorActivity, endValue: Int, onFinish: () -> Unit) :
            this(KIND_TOOLBAR_HEIGHT, editor, endValue, onFinish)
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            KIND_VIEW_HEIGHT -> {
                // The cast needs an animator built with integer values, such as
                // ValueAnimator.ofInt.
                val curValue = animation.animatedValue as Int
                setViewHeight(target as View, curValue)
                // onFinish runs only on an exact match, so endValue must equal the animator's last
                // value, and it does not run if the animation stops before reaching it.
                if (curValue == endValue) {
                    onFinish()
                }
            }
            KIND_VIEW_WIDTH -> {
                val curValue = animation.animatedValue as Int
                setViewWidth(target as View, curValue)
                if (curValue == endValue) {
                    onFinish()
                }
            }
            KIND_VIEW_WIDTH_COPY -> {
                val curValue = animation.animatedValue as Int
                setViewWidth(target as View, curValue)
                if (curValue == endValue) {
                    onFinish()
                }
            }
            KIND_VIEW_HEIGHT_COPY -> {
                val curValue = animation.animatedValue as Int
                setViewHeight(target as View, curValue)
                if (curValue == endValue) {
                    onFinish()
                }
            }
            else -> {
                val curValue = animation.animatedValue as Int
                (target as EditorActivity).setToolbarHeight(curValue, false)
                if (curValue == endValue) {
                    onFinish()
                }
            }
        }
    }
}
