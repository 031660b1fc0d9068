// Stand-in for the RuStore push SDK's
// ru.rustore.sdk.pushclient.testnotification.TestNotificationRequest (not served).
package ru.rustore.sdk.pushclient.testnotification

internal data class TestNotificationRequest(
    val title: String?,
    val body: String?,
    val imgUrl: String?,
    val data: Map<String, String>,
)
