/*
 * Reads the installed app's version name from the package manager, looking up this app's own
 * package with no extra flags.
 */
package ru.velrefen.helpers

import android.content.Context
import kotlin.jvm.JvmStatic

object DeviceHelper {

    /**
     * Version name of the installed app, "" when the package manager gives none.
     */
    @JvmStatic
    fun getAppVersion(context: Context): String {
        return context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    }
}
