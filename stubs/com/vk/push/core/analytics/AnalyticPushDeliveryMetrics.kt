// Stand-in for the VK push client's com.vk.push.core.analytics.AnalyticPushDeliveryMetrics (not
// served): the event that tells whether the app may show notifications.
package com.vk.push.core.analytics

import android.content.Context
import androidx.core.app.NotificationManagerCompat

object AnalyticPushDeliveryMetrics {
    object CheckAppCanShowNotificationEvent {
        const val eventName = "checkAppCanShowNotification"

        fun getParams(context: Context): Map<String, String> = mapOf(
            "canShow" to NotificationManagerCompat.from(context).areNotificationsEnabled().toString()
        )
    }
}
