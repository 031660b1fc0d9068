/*
 * Opens a URL with ACTION_VIEW. If no app handles it, startActivity throws
 * ActivityNotFoundException to the caller.
 */
package ru.velrefen.helpers

import android.app.Activity
import android.content.Intent
import android.net.Uri
import kotlin.jvm.JvmStatic

object ScreensHelper {

    @JvmStatic
    fun openUrlInBrowser(activity: Activity, url: String) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
