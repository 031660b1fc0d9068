// Stand-in for the Bugfender remote logging SDK (the served 0.8.4 lacks enableCrashReporting):
// it only records what the app turns on; nothing is sent anywhere.
package com.bugfender.sdk

import android.app.Application
import android.content.Context

object Bugfender {
    var appKey: String? = null
        private set
    var crashReporting = false
        private set
    var uiEventLogging = false
        private set

    @JvmStatic
    fun init(context: Context, appKey: String, debug: Boolean) {
        this.appKey = appKey
    }

    @JvmStatic
    fun enableCrashReporting() {
        crashReporting = true
    }

    @JvmStatic
    fun enableUIEventLogging(application: Application) {
        uiEventLogging = true
    }
}
