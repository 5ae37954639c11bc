/*
 * Splash screen that applies the stored UI language to the application resources, picks a night or
 * light theme, and then either shows a privacy-agreement panel or starts data loading at once.
 * onCreate has to set the locale and theme before super.onCreate and before inflating the layout,
 * so that the views pick them up. Loading runs SplashStartup on an IO coroutine. Progress comes
 * back through progressListener, whose callbacks move every view update onto the UI thread. The
 * binding field is shared by all of these paths and is only usable after onCreate has inflated it.
 */
package com.quavivo.poem

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import androidx.lifecycle.lifecycleScope
import androidx.appcompat.app.AppCompatActivity
import com.quavivo.poem.data.ChineseVersion
import com.quavivo.poem.ui.common.FileUtils
import app.ui.binding.ProgressBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.startup.SplashClickListener
import app.startup.SplashDialogDismiss
import app.startup.SplashStartup
import app.startup.UiPostRunnable
import tasks.SetTextRunnable
import app.rhyme2.AppSettings
import app.rhyme2.LocaleConfig
import app.rhyme2.PlaybackListener
import app.rhyme2.getColorById
import app.rhyme2.getStringById
import app.rhyme2.setHtmlText
import app.rhyme2.setLightStatusBar
import app.rhyme2.setVisibleOrGone
import app.rhyme2.showConfirmDialog
import java.util.Locale

@SuppressLint("CustomSplashScreen")
class SplashActivity: AppCompatActivity() {

    companion object {
        const val INITIAL_INDEX = 0
        /**
         * JvmStatic lets callers reach this without the companion instance; it shows a confirm
         * dialog with the privacy text and the activity title, and SplashDialogDismiss handles the
         * dismissal.
         */
        @JvmStatic
        fun showPrivacyDialog(activity: SplashActivity) {
            showConfirmDialog(activity, getStringById(R.string.detail_privacy_str),
                activity.title.toString(), SplashDialogDismiss(activity))
        }
    }

    /**
     * Assigned in onCreate; any listener callback that arrives before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ProgressBinding

    fun showPrivacyDialog() = showPrivacyDialog(this)

    /**
     * Created along with the activity; being an inner class, it can reach binding and
     * lifecycleScope.
     */
    val progressListener = ProgressListener()

    inner class ProgressListener : PlaybackListener {
        override fun onRange(current: Long, total: Long) {
            // Launched on Main inside lifecycleScope, so the views are touched only on the UI
            // thread and pending updates are cancelled when the activity is destroyed.
            lifecycleScope.launch(Dispatchers.Main) {
                // Example: current 50 and total 200 give 25.0 percent, so the bar shows 22.5.
                val percent = current/(total*1.0)*100.0
                // data loading fills 90% of the bar
                val scale = percent * 0.9
                binding.progressBar.setProgress(scale.toFloat())
                // The scaled double fills the placeholder of the loading string, formatted for the
                // default locale.
                binding.firstText.text = String.format(Locale.getDefault(), getStringById(R.string.loading_data_str), scale)
            }
        }

        fun showMessage(title: String) = showTitle(title)

        fun showTitle(title: String) {
            // Posting to the view's queue makes the text change run on the UI thread whatever
            // thread calls this.
            binding.firstText.post(SetTextRunnable(this@SplashActivity, title))
        }
        override fun onProgress(progress: Int) {
            binding.progressBar.post(UiPostRunnable(progress, this@SplashActivity))
        }

        override fun onComplete() {
        }

    }


    @SuppressLint("SourceLockedOrientationActivity", "SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        val context = App.instance
        var appLangId = AppSettings.uiLanguage
        // The when is exhaustive over ChineseVersion; Undefined falls back to
        // LocaleConfig.defaultLocale.
        val locale: Locale = when (appLangId) {
            ChineseVersion.Simplified -> Locale.CHINA
            ChineseVersion.Traditional -> Locale.TAIWAN
            ChineseVersion.Undefined -> LocaleConfig.defaultLocale
        }
        val configuration = context.resources.configuration
        // setLocales with a LocaleList exists only from API 24; older devices use setLocale.
        if (Build.VERSION.SDK_INT >= 24) {
            configuration.setLocales(LocaleList(locale))
        } else {
            configuration.setLocale(locale)
        }
        // Updates the resources of App.instance, so the chosen locale covers the application
        // resources and not only this activity.
        context.resources.updateConfiguration(configuration, null)

        val isDarkMode = AppSettings.isSystemDarkModeActive
        // setTheme only takes effect if it runs before super.onCreate and setContentView.
        setTheme(if (isDarkMode) R.style.Theme_NightPoem else R.style.Theme_LightPoem)

        super.onCreate(savedInstanceState)
        // Runs before the privacy text below reads getResolvedVersion.
        AppSettings.resolveVersion()

        // If locking to portrait throws, the error is only printed and startup continues.
        try {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } catch (e :Exception) {
            e.printStackTrace()
        }
        binding = ProgressBinding.inflate(layoutInflater)
        binding.setFlag(isDarkMode)

        binding.progressBar.setProgressColor(getColorById(if (isDarkMode) {
            R.color.night_title
        } else {
            R.color.day_title
        }))

        setContentView(binding.root)
        // Both raw texts are read, and the resolved version picks one of them or joins them.
        binding.txtPrivacy.setHtmlText(AppSettings.getResolvedVersion().getValue(
            FileUtils.readRawText(App.instance, R.raw.version),
            FileUtils.readRawText(App.instance, R.raw.version_cht)))
        // Until privacy is agreed, pendingFlag is set, the panel is shown and the two buttons get
        // listener indices 0 and 1; no loading starts on this path.
        if (!AppSettings.privacyAgreed) {
            AppSettings.pendingFlag = true
            setLightStatusBar(this, true)
            binding.privacyLayout.setVisibleOrGone(true)
            binding.firstButton.setOnClickListener(SplashClickListener(this, 0))
            binding.secondButton.setOnClickListener(SplashClickListener(this, 1))
        } else {
            binding.privacyLayout.setVisibleOrGone(false)
            startLoading()
        }
    }

    fun startLoading() {
        // Switches off the light status bar that the privacy panel set.
        setLightStatusBar(this, false)
        binding.firstText.text = getStringById(R.string.data_upgrading_str)
        // The startup work runs on the IO dispatcher within lifecycleScope, so it is cancelled if
        // the activity is destroyed.
        lifecycleScope.launch(Dispatchers.IO) { SplashStartup(this@SplashActivity).start() }
    }
}
