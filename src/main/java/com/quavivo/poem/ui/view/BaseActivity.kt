package com.quavivo.poem.ui.view

import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import android.view.WindowManager
import com.quavivo.poem.data.ChineseVersion
import app.rhyme2.AppSettings
import app.rhyme2.LocaleConfig
import common.tintNormal
import app.player.ActionReceiver
import java.util.Locale

/**
 * Applies the saved UI language and theme before super.onCreate, so views created afterwards use
 * them.
 */
abstract class BaseActivity : c.e_2() {
    companion object {
        val instance: BaseActivity? = null
        private val excludeSdk = arrayOf(Build.VERSION_CODES.O, Build.VERSION_CODES.O_MR1)
    }

    var localeChangeReceiver: ActionReceiver? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Undefined falls back to LocaleConfig.defaultLocale.
        val locale = when (AppSettings.uiLanguage) {
            ChineseVersion.Undefined -> LocaleConfig.defaultLocale
            ChineseVersion.Traditional -> Locale.TAIWAN
            ChineseVersion.Simplified -> Locale.CHINA
        }
        // Update the resources with the current locale
        val config = resources.configuration
        // LocaleList exists only from N; older versions take a single locale.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            config.setLocales(LocaleList(locale))
        } else {
            @Suppress("DEPRECATION")
            config.setLocale(locale)
        }
        resources.updateConfiguration(config, null)

        // The theme depends on enableSystemDarkMode and must be set before super.onCreate to take
        // effect on inflation.
        setTheme(
            if (!AppSettings.enableSystemDarkMode) 2131820553
            else 2131820552
        )
        super.onCreate(savedInstanceState)
        // localeChangeReceiver must be assigned before this point, i.e. before calling
        // super.onCreate, or it is never registered.
        val receiver = localeChangeReceiver
        if (receiver != null) {
            val filter = IntentFilter()
            filter.addAction("com.example.poem.LOCALE_CHANGE")
            filter.addAction("com.example.poem.TERMINATE")
            // register the receiver with the local broadcast manager
            val manager = t0.a_2.a(this)
            // Both maps are changed under the lock on manager.b, the same lock onDestroy takes, so
            // the per-receiver and per-action lists stay in step.
            synchronized(manager.b) {
                val record = t0.a_2.c_2(filter, receiver)
                // One record goes into the receiver's list and into the list of each of the two
                // actions.
                var records = manager.b[receiver]
                if (records == null) {
                    records = ArrayList(1)
                    manager.b[receiver] = records
                }
                records.add(record)
                for (i in 0 until filter.countActions()) {
                    val action = filter.getAction(i)
                    var actionRecords = manager.c[action]
                    if (actionRecords == null) {
                        actionRecords = ArrayList(1)
                        manager.c[action] = actionRecords
                    }
                    actionRecords.add(record)
                }
            }
        }
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)

        // SDK O and O_MR1 are excluded from the portrait lock.
        if (Build.VERSION.SDK_INT !in excludeSdk) {
            val tint = tintNormal
            // A failure to fix the orientation is printed and ignored; the activity still starts.
            try {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Undoes the registration from onCreate: drops the receiver's records and every entry for it
     * in the per-action lists.
     */
    override fun onDestroy() {
        super.onDestroy()
        val receiver = localeChangeReceiver
        if (receiver != null) {
            // unregister the receiver from the local broadcast manager
            val manager = t0.a_2.a(this)
            synchronized(manager.b) {
                val records = manager.b.remove(receiver)
                if (records != null) {
                    for (i in records.size - 1 downTo 0) {
                        val record = records[i]
                        record.d = true
                        for (j in 0 until record.a.countActions()) {
                            val action = record.a.getAction(j)
                            val actionRecords = manager.c[action]
                            if (actionRecords != null) {
                                // Walking backwards keeps the indices still to visit valid after
                                // removeAt.
                                for (k in actionRecords.size - 1 downTo 0) {
                                    val actionRecord = actionRecords[k]
                                    // Identity comparison, so only this exact receiver object's
                                    // entries are removed.
                                    if (actionRecord.b === receiver) {
                                        actionRecord.d = true
                                        actionRecords.removeAt(k)
                                    }
                                }
                                // Actions left with no entries are dropped from the map.
                                if (actionRecords.size <= 0) {
                                    manager.c.remove(action)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
