// Stand-in for the RuStore push SDK's
// ru.rustore.sdk.pushclient.repository.ActivityLifecycleRepository (not served): passes the app's
// activity creations to a callback.
package ru.rustore.sdk.pushclient.repository

import android.app.Activity
import android.app.Application
import android.os.Bundle

internal class ActivityLifecycleRepository(private val application: Application) {

    fun onActivityCreated(callback: (Activity, Bundle?) -> Unit) {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = callback(activity, savedInstanceState)
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }
}
