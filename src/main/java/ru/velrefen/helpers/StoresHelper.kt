/*
 * Sends the user to the store listing of the package in AUTHENTICATOR_PACKAGE, trying the store
 * app's market scheme first.
 */
package ru.velrefen.helpers

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity

object StoresHelper {
    private const val AUTHENTICATOR_PACKAGE = "com.google.android.apps.authenticator2"

    /**
     * Opens the store page of an authenticator app: the store app if installed, else the web page.
     */
    fun goToStore(activity: FragmentActivity) {
        try {
            activity.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$AUTHENTICATOR_PACKAGE"))
            )
        } catch (e: ActivityNotFoundException) {
            // ActivityNotFoundException means no app handles the market scheme. The same listing
            // then opens as a web page in whatever app handles https.
            activity.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$AUTHENTICATOR_PACKAGE")
                )
            )
        }
    }
}
