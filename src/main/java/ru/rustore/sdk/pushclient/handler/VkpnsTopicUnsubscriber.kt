/*
 * Unsubscribes from a topic by delegating to VkpnsTopicRepository and returning its Result
 * unchanged.
 */
package ru.rustore.sdk.pushclient.handler

import ru.rustore.sdk.pushclient.repository.VkpnsTopicRepository

internal class VkpnsTopicUnsubscriber(
    private val vkpnsTopicRepository: VkpnsTopicRepository
) {
    suspend fun unsubscribeTopic(topicName: String): Result<Unit>
            = vkpnsTopicRepository.unsubscribe(topicName)
}
