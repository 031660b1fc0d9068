/*
 * Receives Huawei HMS pushes and forwards them to showNotification with the same fields and
 * defaults as the Firebase service, using the key names from that service's companion. Token
 * events and token errors are only written to the Timber log.
 */
package ru.velrefen.notifications.huawei

import com.huawei.hms.push.HmsMessageService
import com.huawei.hms.push.RemoteMessage
import ru.velrefen.App
import ru.velrefen.R
import ru.velrefen.notifications.NotificationDisplayOperations
import ru.velrefen.notifications.fcm.FcmNotificationMessagingService
import timber.log.Timber

class HuaweiNotificationMessageService : HmsMessageService(), NotificationDisplayOperations {

    private val context = App.context


    override fun onNewToken(token: String) {
        Timber.tag("PUSH_HMS_TOKEN").d("HMS_TOKEN = %s", token)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage?) {
        // A null message is ignored.
        if (remoteMessage == null) return

        Timber.tag("PUSH_HMS_TOKEN").d("HMS_RECEIVED")
        // Only an empty map returns early: if data is null, the comparison with true is false, so
        // the push goes on and each field read through dataOfMap falls back to its default.
        if (remoteMessage.data?.isEmpty() == true) {
            Timber.tag("PUSH_HMS_TOKEN").d("HMS_EMPTY")

            return
        }

        // The entity id is sent as a string and becomes "0" when absent.
        val entityId = remoteMessage.dataOfMap?.get(FcmNotificationMessagingService.ENTITY_ID)

        showNotification(
            context = this,
            type = remoteMessage.dataOfMap?.get(FcmNotificationMessagingService.PUSH_TYPE) ?: "",
            textMessage = remoteMessage.notification?.body ?: "",
            title = remoteMessage.notification?.title ?: context.getString(R.string.notification),
            entityIdStr = entityId ?: "0",
            entityUuidStr = remoteMessage.dataOfMap?.get(FcmNotificationMessagingService.ENTITY_UUID)
        )
    }

    override fun onTokenError(e: Exception) {
        super.onTokenError(e)

        Timber.tag("PUSH_HMS_TOKEN").d("HMS_ERROR = %s", e.localizedMessage)
    }
}
