/*
 * Runs the splash startup sequence. It reinstalls resources when needed, installs app resources
 * when the saved build differs, preloads data with progress reporting, and then opens the main
 * screen. Any failed install or thrown exception shows the privacy dialog instead. The checks,
 * installs and preload run on the calling thread, while every UI step is launched on
 * Dispatchers.Main through the activity's lifecycle scope.
 */
package app.startup

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import app.rhyme2.AppSettings
import app.rhyme2.ResourceInstaller
import app.rhyme2.getStringById
import app.rhyme2.preloadData
import com.quavivo.poem.MainActivity
import com.quavivo.poem.R
import com.quavivo.poem.SplashActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SplashStartup(
    private val activity: SplashActivity,
) {
    fun start() {
        try {
            // Resources are reinstalled when the stored version differs or the data directory is missing or invalid
            val needsInstall = if (AppSettings.resourceMd5 == ResourceInstaller.version) {
                val dataDir = ResourceInstaller.dataDir
                if (!dataDir.exists()) {
                    // A freshly created directory holds nothing yet, so installation is forced.
                    dataDir.mkdir()
                    true
                } else {
                    // An existing directory counts as usable only when loadManifest returns true.
                    !ResourceInstaller.loadManifest(dataDir)
                }
            } else {
                true
            }

            if (needsInstall) {
                activity.progressListener.showMessage(getStringById(R.string.downloading))
                // On failure the privacy dialog is shown and startup returns here, skipping the
                // app-resource step, preloading and navigation.
                if (!ResourceInstaller.installResources(activity.progressListener)) {
                    activity.lifecycleScope
                        .launch(Dispatchers.Main) { activity.showPrivacyDialog() }
                    return
                }
            }

            // This is checked independently of the first step, so a matching resource version can
            // still trigger this second install when the build value differs.
            if (AppSettings.appResourceMd5 != ResourceInstaller.build) {
                activity.progressListener.onProgress(5)
                activity.progressListener.showMessage(getStringById(R.string.downloading))
                if (!ResourceInstaller.installAppResources()) {
                    activity.lifecycleScope
                        .launch(Dispatchers.Main) { activity.showPrivacyDialog() }
                    return
                }
            }

            activity.progressListener.showMessage(getStringById(R.string.loading))
            // Preloading finishes on the calling thread before navigation is posted, so the main
            // screen opens only after it returns.
            preloadData(activity.progressListener)
            activity.lifecycleScope.launch(Dispatchers.Main) {
                val sp = activity
                val intent = Intent(sp, MainActivity::class.java)
                sp.startActivity(intent)
                // Called right after startActivity so this switch uses the slide animations.
                sp.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                sp.finish()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            activity.lifecycleScope.launch(Dispatchers.Main) { activity.showPrivacyDialog() }
        }
    }
}
