// Stand-in for the RuStore push SDK's ru.rustore.sdk.pushclient.messaging.model.RemoteMessage (not
// served).
package ru.rustore.sdk.pushclient.messaging.model

data class RemoteMessage(val data: Map<String, String>, val notification: Notification?) {
    data class Notification(val title: String?, val body: String?)
}
