// Stand-in for the RuStore push SDK's ru.rustore.sdk.pushclient.analytics.InitStepHandler (not
// served): hands the SDK's init and notification-click events to the analytics callback.
package ru.rustore.sdk.pushclient.analytics

import com.vk.push.common.analytics.AnalyticsCallback
import ru.rustore.sdk.pushclient.click.ClickAction
import ru.rustore.sdk.pushclient.request.PushRequest

internal class InitStepHandler(private val analyticsCallback: AnalyticsCallback) {

    fun handle(request: PushRequest) = analyticsCallback.onAnalyticsEvent(request.eventName, null)

    fun send(clickAction: ClickAction) =
        analyticsCallback.onAnalyticsEvent("clickSDKNotificationEvent", mapOf("action" to clickAction.action))
}
