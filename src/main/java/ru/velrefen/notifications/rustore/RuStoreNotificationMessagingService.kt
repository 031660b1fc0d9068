/*
 * Receives RuStore pushes and forwards them to showNotification with the same data keys and
 * defaults as the Firebase and Huawei services. Tokens and client errors are only logged, so
 * registration state is not kept here.
 */
package ru.velrefen.notifications.rustore

import android.util.Log
import ru.velrefen.App
import ru.velrefen.R
import ru.velrefen.notifications.NotificationDisplayOperations
import ru.velrefen.notifications.fcm.FcmNotificationMessagingService
import ru.rustore.sdk.pushclient.messaging.exception.RuStorePushClientException
import ru.rustore.sdk.pushclient.messaging.model.RemoteMessage
import ru.rustore.sdk.pushclient.messaging.service.RuStoreMessagingService

class RuStoreNotificationMessagingService : RuStoreMessagingService(), NotificationDisplayOperations {

    private val context = App.context

    override fun onNewToken(token: String) {
        Log.d("PUSH_RU_STORE", "RU_STORE_TOKEN = $token")
    }

    override fun onMessageReceived(message: RemoteMessage) {
        Log.d("PUSH_RU_STORE", "RU_STORE_RECEIVED")
        // An empty data map ends handling, so a push that has only a notification title or body
        // shows nothing.
        if (message.data.isEmpty()) {
            Log.d("PUSH_RU_STORE", "RU_STORE_EMPTY")

            return
        }

        // Lookups use the key names from the Firebase service's companion, so payloads must use
        // the same key names for every provider.
        val entityId = message.data[FcmNotificationMessagingService.ENTITY_ID]

        showNotification(
            context = this,
            type = message.data[FcmNotificationMessagingService.PUSH_TYPE] ?: "",
            textMessage = message.notification?.body ?: "",
            title = message.notification?.title ?:
                context.getString(R.string.notification),
            entityIdStr = entityId ?: "0",
            entityUuidStr = message.data[FcmNotificationMessagingService.ENTITY_UUID]
        )
    }

    /**
     * Each exception in the list is logged separately; none is rethrown or handled further.
     */
    override fun onError(errors: List<RuStorePushClientException>) {
        for (error in errors) {
            Log.d("PUSH_RU_STORE", "RU_STORE_ERROR: ${error.message}")
        }
    }
}
