package com.privalix.android

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import app.diag.CrashHandler
import com.google.firebase.FirebaseApp
import com.privalix.android.helper.AppPreferences
import com.privalix.android.network.ApiUrls
import com.privalix.android.util.NightModeHelper
import app.openapi.CommonOpenApi2

/**
 * The application class. Callers reach it in one form: PrivalixApplication.instance (appContext for
 * a Context, isRunning() to know whether a screen of the app is alive).
 */
class PrivalixApplication : Application() {

    companion object {
        lateinit var instance: PrivalixApplication
            private set
    }

    /** Activities created and not yet destroyed. */
    private var liveActivities = 0

    val appContext: Context
        get() = applicationContext

    override fun onCreate() {
        super.onCreate()
        instance = this
        // the log engine's settings, which the network SDKs' requests read, get the app's context (the app
        // holds no app id or area for them: the ones the log engine set, if any, stay)
        CommonOpenApi2.getInstance().let { CommonOpenApi2.init(this, it.appId, it.areaType) }
        CrashHandler.getInstance().init(this)
        // as the push library's FirebaseInitProvider does: the default app from the google_* resources
        FirebaseApp.initializeApp(this)
        // the dark-mode choice and the server chosen on the Login screen, as stored
        val prefs = AppPreferences.create(this)
        NightModeHelper.setNightMode(prefs.dayNightMode)
        if (prefs.isDevUrl) ApiUrls.useDevUrls()
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                liveActivities++
            }

            override fun onActivityDestroyed(activity: Activity) {
                liveActivities--
            }

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
    }

    /** True while a screen of the app exists (a message then opens Main instead of Splash). */
    fun isRunning(): Boolean = liveActivities > 0
}
