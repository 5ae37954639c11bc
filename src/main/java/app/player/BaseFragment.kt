/*
 * Keeps the host activity's status bar in step with the visible fragment. Subclasses set
 * lightStatusBar and statusBarColor, and updateStatusBar applies them on create, on resume while
 * not hidden, and whenever the fragment is shown again. In system dark mode it always passes false
 * to setLightStatusBar, whatever lightStatusBar holds.
 */
package app.player

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.rhyme2.AppSettings
import app.rhyme2.setLightStatusBar
import app.rhyme2.setStatusBarColor
import com.quavivo.poem.R

open class BaseFragment : Fragment() {
    var lightStatusBar = true
    /**
     * Holds a color resource id, R.color.bg by default, and is handed as-is to setStatusBarColor.
     */
    var statusBarColor : Int = R.color.bg

    fun updateStatusBar() {
        if (AppSettings.isSystemDarkModeActive) {
            setLightStatusBar(requireActivity(), false)
        } else {
            setLightStatusBar(requireActivity(), lightStatusBar)
        }
        setStatusBarColor(requireActivity(), statusBarColor)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        updateStatusBar()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            updateStatusBar()
        }
    }

    override fun onResume() {
        super.onResume()
        if (!isHidden) {
            updateStatusBar()
        }
    }
}
