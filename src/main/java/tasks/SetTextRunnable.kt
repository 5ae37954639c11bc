/*
 * Replaces the splash binding's firstText with the title on every run, so the latest posted
 * runnable wins.
 */
package tasks

import com.quavivo.poem.SplashActivity

/**
 * Shows a status line on the splash screen; posted so that it runs on the main thread.
 */
class SetTextRunnable(private val activity: SplashActivity, private val title: String) : Runnable {
    override fun run() {
        activity.binding.firstText.text = title
    }
}
