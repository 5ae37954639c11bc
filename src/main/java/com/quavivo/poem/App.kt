/*
 * Application subclass that publishes itself as App.instance in onCreate and records the device's
 * default locale in LocaleConfig. Reading instance before onCreate has run throws
 * UninitializedPropertyAccessException, because the property is lateinit.
 */
package com.quavivo.poem

import android.app.Application
import android.content.Context
import android.os.Build
import app.rhyme2.LocaleConfig
import java.util.Locale

/**
 * The application: one instance.
 */
class App : Application() {

    /** The device names that the feedback text and the search log send. */
    class DeviceInfo {
        val device: String get() = Build.DEVICE
        val deviceName: String get() = Build.MANUFACTURER + " " + Build.MODEL
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        LocaleConfig.defaultLocale = Locale.getDefault()
    }

    companion object {
        lateinit var instance: App
            private set

        val deviceInfo = DeviceInfo()
    }
}
