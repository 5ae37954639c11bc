package app.player

import android.os.Bundle
import app.rhyme2.AppSettings
import app.rhyme2.setLightStatusBar
import app.rhyme2.setStatusBarColor
import com.quavivo.poem.R

open class BaseFragment : androidx.fragment.app.o_2() {
    var lightStatusBar = true
    /**
     * Holds a colour resource id, not a colour value.
     */
    var statusBarColor : Int = R.color.bg

    fun updateStatusBar() {
        // In system dark mode the status bar is never light, whatever lightStatusBar says.
        if (AppSettings.isSystemDarkModeActive) {
            U().setLightStatusBar(false)
        } else {
            U().setLightStatusBar(lightStatusBar)
        }
        U().setStatusBarColor(statusBarColor)
    }

    override fun C(savedInstanceState: Bundle?) {
        super.C(savedInstanceState)
        updateStatusBar()
    }

    override fun I(isVisibleToUser: Boolean) {
        if (!isVisibleToUser) {
            updateStatusBar()
        }
    }

    override fun K() {
        F = true
        if (!w()) {
            updateStatusBar()
        }
    }
}
