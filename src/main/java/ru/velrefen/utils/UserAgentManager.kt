/*
 * Builds the user agent text on every call from the app version and the Build fields; JvmStatic
 * lets Java call it as a static method.
 */
package ru.velrefen.utils

import android.content.Context
import android.os.Build
import kotlin.jvm.JvmStatic
import ru.velrefen.helpers.DeviceHelper

object UserAgentManager {

    /**
     * "<appId>/<version> (Android <release>; <maker> <model>)".
     */
    @JvmStatic
    fun getUserAgent(context: Context, appId: String): String {
        return "$appId/${DeviceHelper.getAppVersion(context)} " +
                "(Android ${Build.VERSION.RELEASE}; ${Build.MANUFACTURER} ${Build.MODEL})"
    }
}
