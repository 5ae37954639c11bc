/*
 * Base activity that applies the user's chosen Chinese variant as the locale and picks a theme
 * from the dark-mode setting, both before super.onCreate so the first inflation uses them. A
 * subclass that assigns localeChangeReceiver before this onCreate runs gets it registered with the
 * local broadcast manager for the locale-change and terminate actions. onDestroy unregisters that
 * same object. Portrait orientation is requested on every SDK level except those listed in
 * excludeSdk.
 */
package com.quavivo.poem.ui.view

import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.quavivo.poem.data.ChineseVersion
import app.rhyme2.AppSettings
import app.rhyme2.LocaleConfig
import app.rhyme2.tintNormal
import app.player.ActionReceiver
import java.util.Locale

abstract class BaseActivity : AppCompatActivity() {
    companion object {
        val instance: BaseActivity? = null
        /**
         * The portrait request at the end of onCreate is skipped on these two SDK levels.
         */
        private val excludeSdk = arrayOf(Build.VERSION_CODES.O, Build.VERSION_CODES.O_MR1)
        const val ACTION_LOCALE_CHANGE = "com.quavivo.poem.LOCALE_CHANGE"
        const val ACTION_TERMINATE = "com.quavivo.poem.TERMINATE"
    }

    var localeChangeReceiver: ActionReceiver? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Undefined falls back to LocaleConfig.defaultLocale. Traditional maps to Locale.TAIWAN
        // and Simplified maps to Locale.CHINA.
        val locale = when (AppSettings.uiLanguage) {
            ChineseVersion.Undefined -> LocaleConfig.defaultLocale
            ChineseVersion.Traditional -> Locale.TAIWAN
            ChineseVersion.Simplified -> Locale.CHINA
        }
        // Update the resources with the current locale
        val config = resources.configuration
        // LocaleList exists from API 24 (N) onward. Earlier releases take a single locale through
        // setLocale.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            config.setLocales(LocaleList(locale))
        } else {
            @Suppress("DEPRECATION")
            config.setLocale(locale)
        }
        resources.updateConfiguration(config, null)

        // The theme has to be set before super.onCreate so that the views are inflated with it.
        setTheme(
            if (!AppSettings.enableSystemDarkMode) 2131820553
            else 2131820552
        )
        super.onCreate(savedInstanceState)
        // Only a receiver assigned before this point gets registered.
        val receiver = localeChangeReceiver
        if (receiver != null) {
            val filter = IntentFilter()
            filter.addAction(ACTION_LOCALE_CHANGE)
            filter.addAction(ACTION_TERMINATE)
            // register the receiver with the local broadcast manager
            LocalBroadcastManager.getInstance(this).registerReceiver(receiver, filter)
        }
        // Keeps the soft keyboard hidden when the window first appears.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)

        if (Build.VERSION.SDK_INT !in excludeSdk) {
            val tint = tintNormal
            // Any exception from the orientation request is printed and swallowed, so onCreate
            // still completes.
            try {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Undoes the registration from onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        val receiver = localeChangeReceiver
        if (receiver != null) {
            // unregister the receiver from the local broadcast manager
            LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver)
        }
    }
}
