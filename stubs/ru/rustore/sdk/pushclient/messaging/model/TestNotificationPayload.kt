// Stand-in for the RuStore push SDK's
// ru.rustore.sdk.pushclient.messaging.model.TestNotificationPayload (not served).
package ru.rustore.sdk.pushclient.messaging.model

data class TestNotificationPayload(
    val title: String?,
    val body: String?,
    val imgUrl: String?,
    val data: Map<String, String>,
)
