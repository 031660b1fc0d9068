/*
 * Holds the metadata and init repositories with a logger created from the root logger for this
 * instance. The logger is its only public member.
 */
package ru.rustore.sdk.pushclient.handler

import com.vk.push.common.Logger
import com.vk.push.core.domain.repository.MetadataRepository
import ru.rustore.sdk.pushclient.common.logger.DefaultLogger
import ru.rustore.sdk.pushclient.repository.PushClientInitRepository

internal class PushClientInit(
    private val metadataRepository: MetadataRepository,
    private val pushClientInitRepository: PushClientInitRepository,
    rootLogger: DefaultLogger
) {

    val logger: Logger = rootLogger.createLogger(this)

}
