// Stand-in for the RuStore push SDK's
// ru.rustore.sdk.pushclient.messaging.service.RuStoreMessagingService (not served): the app's
// service gets a pushed message as an intent with the MESSAGING_EVENT action (see
// repository/TestPushRepository.kt) and receives it in onMessageReceived.
package ru.rustore.sdk.pushclient.messaging.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import ru.rustore.sdk.pushclient.messaging.exception.RuStorePushClientException
import ru.rustore.sdk.pushclient.messaging.model.RemoteMessage

abstract class RuStoreMessagingService : Service() {

    open fun onNewToken(token: String) {}

    open fun onMessageReceived(message: RemoteMessage) {}

    open fun onError(errors: List<RuStorePushClientException>) {}

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val data = intent?.getBundleExtra(EXTRA_DATA)
        if (intent?.action == ACTION_MESSAGING_EVENT && data != null) {
            val notification = RemoteMessage.Notification(intent.getStringExtra(EXTRA_TITLE), intent.getStringExtra(EXTRA_BODY))
            onMessageReceived(RemoteMessage(data.keySet().associateWith { data.getString(it).orEmpty() }, notification))
        }
        stopSelf(startId)
        return START_NOT_STICKY
    }

    internal companion object {
        const val ACTION_MESSAGING_EVENT = "ru.rustore.sdk.pushclient.MESSAGING_EVENT"
        const val EXTRA_TITLE = "title"
        const val EXTRA_BODY = "body"
        const val EXTRA_DATA = "data"
    }
}
