/*
 * Holds the settings the push client is built from: the application, project id, callbacks,
 * logger, provider lists, host info providers, test mode flag, SDK type and optional ads provider.
 * The internal constructor builds a config with no extra providers or host info providers, and
 * with RuStore as the default app.
 */
package ru.rustore.sdk.pushclient.core

import android.app.Application
import com.vk.push.common.AppInfo
import com.vk.push.common.HostInfoProvider
import com.vk.push.common.Logger
import com.vk.push.common.ads.PushAdsProvider
import com.vk.push.common.analytics.AnalyticsCallback
import com.vk.push.common.clientid.ClientIdCallback
import com.vk.push.core.ipc.RuStore

data class PushConfig(
    val application: Application,
    val projectId: String,
    val innerAnalyticsCallback: AnalyticsCallback,
    val clientIdCallback: ClientIdCallback?,
    val logger: Logger,
    val additionalAuthProviders: List<AppInfo>,
    val additionalPushProviders: List<AppInfo>,
    val hostInfoProvider: HostInfoProvider?,
    val topicHostInfoProvider: HostInfoProvider?,
    val default: AppInfo,
    val providers: List<AppInfo>,
    val testModeEnabled: Boolean,
    val sdkType: String,
    val pushAdsProvider: PushAdsProvider?
) {
    /**
     * Computed on each read, so it always matches testModeEnabled: reinitialization is allowed
     * only in test mode, and a copy with test mode off disallows it.
     */
    val allowReinitialization: Boolean get() = testModeEnabled

    /**
     * Sets both additional provider lists to empty, both host info providers to null, and default
     * to RuStore.getAppInfo(); the other values are passed through unchanged.
     */
    internal constructor(
        application: Application,
        projectId: String,
        innerAnalyticsCallback: AnalyticsCallback,
        clientIdCallback: ClientIdCallback?,
        logger: Logger,
        providers: List<AppInfo>,
        testModeEnabled: Boolean,
        sdkType: String,
        pushAdsProvider: PushAdsProvider?
    ) : this(
        application = application, projectId = projectId, innerAnalyticsCallback = innerAnalyticsCallback,
        clientIdCallback = clientIdCallback, logger = logger, testModeEnabled = testModeEnabled,
        additionalAuthProviders = emptyList(), additionalPushProviders = emptyList(),
        hostInfoProvider = null, topicHostInfoProvider = null, default = RuStore.getAppInfo(),
        providers = providers, sdkType = sdkType, pushAdsProvider = pushAdsProvider
    )
}
