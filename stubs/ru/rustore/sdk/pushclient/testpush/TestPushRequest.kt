// Stand-in for the RuStore push SDK's ru.rustore.sdk.pushclient.testpush.TestPushRequest (not
// served): the test notification as sent to the push server.
package ru.rustore.sdk.pushclient.testpush

import ru.rustore.sdk.pushclient.testnotification.TestNotificationRequest

internal class TestPushRequest(val notification: TestNotificationRequest)
