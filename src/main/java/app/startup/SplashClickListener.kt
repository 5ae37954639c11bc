/*
 * One click handler serves both splash privacy choices, picked by mode: 0 stores consent, hides
 * the prompt and starts loading, and any other value closes the activity.
 */
package app.startup

import android.view.View
import app.rhyme2.AppSettings
import app.rhyme2.setVisibleOrGone
import com.quavivo.poem.SplashActivity

class SplashClickListener(val activity: SplashActivity, val mode: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                activity.run {
                    AppSettings.privacyAgreed = true
                    binding.privacyLayout.setVisibleOrGone(false)
                    startLoading()
                }
            }
            else -> {
                activity.finish()
            }
        }
    }
}
