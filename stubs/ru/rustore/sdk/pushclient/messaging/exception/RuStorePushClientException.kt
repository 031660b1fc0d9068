// Stand-in for the RuStore push SDK's
// ru.rustore.sdk.pushclient.messaging.exception.RuStorePushClientException (not served).
package ru.rustore.sdk.pushclient.messaging.exception

class RuStorePushClientException(message: String?) : RuntimeException(message)
