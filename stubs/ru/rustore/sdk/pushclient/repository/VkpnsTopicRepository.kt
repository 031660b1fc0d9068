// Stand-in for the RuStore push SDK's ru.rustore.sdk.pushclient.repository.VkpnsTopicRepository
// (not served): topic subscriptions go to the PushServer stand-in.
package ru.rustore.sdk.pushclient.repository

internal class VkpnsTopicRepository(private val server: PushServer) {

    suspend fun subscribe(topic: String): Result<Unit> = runCatching { server.subscribe(topic) }

    suspend fun unsubscribe(topic: String): Result<Unit> = runCatching { server.unsubscribe(topic) }
}
