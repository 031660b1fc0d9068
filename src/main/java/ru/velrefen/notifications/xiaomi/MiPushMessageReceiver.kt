/*
 * Receives Xiaomi MiPush messages. Pass-through messages and notification-arrival callbacks both
 * go to one private helper, so both kinds end in a showNotification call. The fields come from the
 * message's extra map, using the key names from the Firebase service. The context comes from the
 * callback argument rather than from the application.
 */
package ru.velrefen.notifications.xiaomi

import android.content.Context
import com.xiaomi.mipush.sdk.MiPushCommandMessage
import com.xiaomi.mipush.sdk.MiPushMessage
import com.xiaomi.mipush.sdk.PushMessageReceiver
import ru.velrefen.R
import ru.velrefen.notifications.NotificationDisplayOperations
import ru.velrefen.notifications.fcm.FcmNotificationMessagingService

/**
 * Приёмник сообщений Xiaomi MiPush
 */
class MiPushMessageReceiver : PushMessageReceiver(), NotificationDisplayOperations {

    override fun onReceivePassThroughMessage(context: Context, message: MiPushMessage) {
        showMiPushNotification(context = context, miPushMessage = message)
    }


    override fun onNotificationMessageArrived(context: Context, message: MiPushMessage) {
        showMiPushNotification(context = context, miPushMessage = message)
    }

    override fun onReceiveRegisterResult(context: Context, message: MiPushCommandMessage) {
        message.commandArguments?.let {
            if (it.size > 0) {
                val s = it[0]
            }
        }
    }

    /**
     * The title falls back to the notification string resource, and a missing entity id becomes
     * "0". Unlike the other services, the content is passed as is, with no fallback to "".
     */
    private fun showMiPushNotification(context: Context, miPushMessage: MiPushMessage) {
        showNotification(
            context,
            type = miPushMessage.extra[FcmNotificationMessagingService.PUSH_TYPE] ?: "",
            title = miPushMessage.title ?: context.getString(R.string.notification),
            textMessage = miPushMessage.content,
            entityIdStr = miPushMessage.extra[FcmNotificationMessagingService.ENTITY_ID] ?: "0",
            entityUuidStr = miPushMessage.extra[FcmNotificationMessagingService.ENTITY_UUID]
        )
    }
}
