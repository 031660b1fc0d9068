/*
 * Bundles what activity lifecycle callbacks such as ActivityCreatedCallback read: repositories,
 * the analytics sender, the coroutine scope they launch in, and a logger created from the root
 * logger for this instance.
 */
package ru.rustore.sdk.pushclient.handler

import com.vk.push.common.Logger
import kotlinx.coroutines.CoroutineScope
import ru.rustore.sdk.pushclient.analytics.InitStepHandler
import ru.rustore.sdk.pushclient.repository.ActivityLifecycleRepository
import ru.rustore.sdk.pushclient.repository.NotificationIdRepository

internal class ActivityLifecycleHandler(
    val activityLifecycleRepository: ActivityLifecycleRepository,
    val notificationIdRepository: NotificationIdRepository,
    val analyticsSender: InitStepHandler,
    val coroutineScope: CoroutineScope,
    rootLogger: Logger,
) {

    val logger = rootLogger.createLogger(this)

}
