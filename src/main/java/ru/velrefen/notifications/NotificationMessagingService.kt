/*
 * Handles Firebase messaging callbacks, only forwarding token refreshes to the base class; its
 * constants name push keys and an action.
 */
package ru.velrefen.notifications

import android.content.Context
import com.google.firebase.messaging.FirebaseMessagingService
import ru.velrefen.App

class NotificationMessagingService : FirebaseMessagingService() {

    companion object {
        /**
         * NotificationDisplayOperations also uses this as the intent extra key holding the type
         * name.
         */
        const val PUSH_TYPE = "type"
        const val ENTITY_ID = "entityId"
        const val ENTITY_UUID = "entityUuid"
        const val NEW_CHAT_MESSAGE_ACTION = "ru.velrefen.app.pushes.NotificationService.NEW_CHAT_MESSAGE_ACTION"
    }

    private val context: Context = App.context

    /**
     * Метод вызывается при обновлении токена
     */
    override fun onNewToken(newToken: String) {
        super.onNewToken(newToken)
    }
}
