package com.quavivo.poem

import android.app.Application
import android.content.Context
import android.os.Build
import app.rhyme2.LocaleConfig
import java.util.Locale

/**
 * The application: one instance, reached by its callers under several names.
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
        @get:JvmName("instanceField")
        @JvmStatic
        lateinit var instance: App
            private set

        @JvmStatic
        val deviceInfo = DeviceInfo()

        @get:JvmName("contextField")
        @JvmStatic
        val context: Context get() = instance

        @get:JvmName("instField")
        val inst: App get() = instance

        @JvmStatic fun instance(): App = instance
        @JvmStatic fun getInstance(): App = instance
        @JvmStatic fun getContext(): Context = instance
        @JvmStatic fun context(): Context = instance
        @JvmStatic fun appContext(): Context = instance
        @JvmStatic fun a(): App = instance
    }
}
