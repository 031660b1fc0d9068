/*
 * Logs the user out by opening the onboarding screen when neither auth flag is set, or the phone
 * screen otherwise, then finishes the calling activity.
 */
package ru.velrefen.helpers

import android.app.Activity
import kotlin.jvm.JvmStatic
import ru.velrefen.app.screens.newregistration.onboarding.OnBoardingActivity
import ru.velrefen.app.screens.newregistration.phone.PhoneActivity

object ProfileHelper {

    @JvmStatic
    fun logout(initiatingActivity: Activity, isMoeAuth: Boolean, isCommonAuth: Boolean) {
        if (!isMoeAuth && !isCommonAuth) {
            OnBoardingActivity.open(initiatingActivity, true)
        }
        else {
            PhoneActivity.open(initiatingActivity, true)
        }
        initiatingActivity.finish()
    }

}
