/*
 * Runs client startup on ClientSdk in order: the init step, saving test mode, startup tasks, a
 * launched notification check, then binding the ads provider.
 */
package ru.rustore.sdk.pushclient.core

import com.vk.push.core.analytics.AnalyticPushDeliveryMetrics
import ru.rustore.sdk.pushclient.request.PushRequest
import ru.rustore.sdk.pushclient.common.SdkConfigHolder

internal suspend fun ClientSdk.runStartup() {
    initStepHandler.value.handle(PushRequest())

    val commonConfig = SdkConfigHolder.get()
    // Reads test mode from the shared config only after the init step has been handled.
    configStore.value.saveTestMode(commonConfig.testModeEnabled)

    startupTasks.value.execute()

    // Launched, not awaited, so runStartup can finish before the check; the analytics event always
    // precedes it.
    taskLauncher.value.launch(application) {
        analyticsCallback.onAnalyticsEvent(
            AnalyticPushDeliveryMetrics.CheckAppCanShowNotificationEvent.eventName,
            AnalyticPushDeliveryMetrics.CheckAppCanShowNotificationEvent.getParams(application),
        )
        notificationChecker.check()
    }

    pushAdsProvider.value.bind(this)
}
