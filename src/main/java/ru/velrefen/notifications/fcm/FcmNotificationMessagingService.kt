/*
 * Receives Firebase Cloud Messaging pushes and turns each one with a non-empty data map into a
 * call to showNotification from NotificationDisplayOperations. The companion holds the data-map
 * keys, which the Huawei, RuStore and Xiaomi receivers also read, so every provider expects the
 * same payload layout.
 */
package ru.velrefen.notifications.fcm

import android.content.Context
import android.util.Log
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import ru.velrefen.App
import ru.velrefen.R
import ru.velrefen.notifications.NotificationDisplayOperations

class FcmNotificationMessagingService : FirebaseMessagingService(), NotificationDisplayOperations {

    private val context = App.context


    /**
     * Token refresh only goes to the superclass; the token is not stored or logged here.
     */
    override fun onNewToken(newToken: String) {
        super.onNewToken(newToken)
    }

    override fun onMessageReceived(push: RemoteMessage) {
        super.onMessageReceived(push)

        Log.d("PUSH_FCM_NOTIFICATION", "RECEIVED")
        // A push with an empty data map is dropped even if it carries a notification title or
        // body.
        if (push.data.isEmpty()) {
            Log.d("PUSH_FCM_NOTIFICATION", "EMPTY")
            return
        }

        val entityId = push.data[ENTITY_ID]

        // Missing fields get defaults: type becomes "", title falls back to the notification
        // string resource, body becomes "", entity id becomes "0", while the uuid may stay null.
        showNotification(
            context = this,
            type = push.data[PUSH_TYPE] ?: "",
            title = push.notification?.title ?: context.getString(R.string.notification),
            textMessage = push.notification?.body ?: "",
            entityIdStr = entityId ?: "0",
            entityUuidStr = push.data[ENTITY_UUID]
        )
    }

    companion object {
        const val NEW_CHAT_MESSAGE_ACTION =
            "ru.velrefen.app.pushes.NotificationService.NEW_CHAT_MESSAGE_ACTION"
        const val PUSH_TYPE = "type"
        const val ENTITY_ID = "entityId"
        const val ENTITY_UUID = "entityUuid"
    }
}
