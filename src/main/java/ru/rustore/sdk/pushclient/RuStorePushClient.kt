/*
 * Exposes push features through one object whose `init` builds a `PushConfig`, installs a fresh
 * `ClientSdk` under a lock, schedules its init step and launches its startup coroutine. Every
 * other public method first checks `isInitialized`, throwing `IllegalStateException` synchronously
 * if `init` was never completed. After that, each method except `sendTestNotification` forwards to
 * `ClientSdk.sdkInstance` and, when that is null, returns a failed `Task` instead of throwing.
 * Shared state is the `isInitialized` flag, the `analytics` client and the static
 * `ClientSdk.sdkInstance`, so `init` must run before any other call.
 */
package ru.rustore.sdk.pushclient

import android.app.Application
import android.content.Context
import android.util.Log

import com.vk.push.common.AppInfo
import com.vk.push.common.ads.PushAdsProvider
import com.vk.push.common.analytics.AnalyticsCallback
import com.vk.push.common.clientid.ClientIdCallback

import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

import ru.rustore.sdk.core.config.RuStoreInternalConfig
import ru.rustore.sdk.core.exception.RuStoreException
import ru.rustore.sdk.core.feature.model.FeatureAvailabilityResult
import ru.rustore.sdk.core.tasks.Task
import ru.rustore.sdk.core.tasks.TaskHelper
import ru.rustore.sdk.metrics.MetricsClient
import ru.rustore.sdk.metrics.MetricsEvent
import ru.rustore.sdk.pushclient.core.ClientSdk
import ru.rustore.sdk.pushclient.core.PushConfig
import ru.rustore.sdk.pushclient.core.runStartup
import ru.rustore.sdk.pushclient.common.addQaInfo
import ru.rustore.sdk.pushclient.common.logger.DefaultLogger
import ru.rustore.sdk.pushclient.common.logger.Logger
import ru.rustore.sdk.pushclient.messaging.model.TestNotificationPayload
import ru.rustore.sdk.pushclient.testnotification.TestNotificationRequest
import ru.rustore.sdk.pushclient.initialization.InitStepTask

object RuStorePushClient {

    private const val MESSAGE_PUSH_CLIENT_NOT_INITIALIZED =
        "RuStorePushClient.init() must be called before accessing its methods."

    /**
     * Written on each pass through `init` and read lazily inside the analytics callback, so events
     * are sent through whichever client the latest `init` stored.
     */
    private var analytics: MetricsClient? = null

    /**
     * Marked volatile so a flag set on the init thread is seen by callers on other threads; it
     * becomes true only after `initVkpnsClient` returns, so an exception during setup leaves it
     * false.
     */
    @Volatile
    var isInitialized: Boolean = false
        private set

    /**
     * Необходимо вызывать в методе Application.onCreate()
     */
    @JvmOverloads
    fun init(
        application: Application,
        projectId: String,
        logger: Logger = DefaultLogger("RuStorePushClient"),
        internalConfig: Map<String, Any>? = null,
        providers: List<AppInfo>? = null,
        testModeEnabled: Boolean = false,
        clientIdCallback: ClientIdCallback? = null,
        pushAdsProvider: PushAdsProvider? = null
    ) {
        // With `testModeEnabled` true the guard is bypassed and setup reruns on every call;
        // otherwise a repeated call only logs. A projectId such as "  " fails the check before
        // anything is stored.
        if (!isInitialized || testModeEnabled) {
            check(projectId.isNotBlank()) { "projectId can't be empty" }
            analytics = MetricsClient.getInstance(application)
            val definedConfig = RuStoreInternalConfig.create(internalConfig)
            initVkpnsClient(
                application,
                projectId,
                logger,
                providers,
                testModeEnabled,
                clientIdCallback,
                definedConfig.sdkType.value,
                pushAdsProvider
            )
            isInitialized = true
        } else {
            logger.warn("RuStorePushClient already initialized")
        }
    }

    private fun initVkpnsClient(
        application: Application,
        projectId: String,
        logger: Logger,
        providers: List<AppInfo>?,
        testModeEnabled: Boolean,
        clientIdCallback: ClientIdCallback?,
        sdkType: String,
        pushAdsProvider: PushAdsProvider?
    ) {
        val config = PushConfig(
            application = application,
            projectId = projectId,
            innerAnalyticsCallback = AnalyticsCallback { eventName, params ->
                if (analytics?.send(MetricsEvent(eventName, params)) == null) {
                    logger.warn("Metric is not enable")
                }
            },
            clientIdCallback = clientIdCallback,
            logger = logger,
            providers = providers ?: emptyList(),
            testModeEnabled = testModeEnabled,
            sdkType = sdkType,
            pushAdsProvider = pushAdsProvider
        ).addQaInfo()

        // Locking on `ClientSdk` makes the test of `isInitialized` and the replacement of
        // `sdkInstance` one atomic step across threads. If an instance exists and reinitialization
        // is not allowed, nothing is replaced, yet `init` still sets `isInitialized` to true
        // afterwards.
        synchronized(ClientSdk) {
            if (ClientSdk.isInitialized() && !config.allowReinitialization) {
                config.logger.warn("Client SDK has been already initialized")
            } else {
                // Stop the previous instance before replacing it
                if (ClientSdk.isInitialized()) {
                    val previous = ClientSdk.instance()
                    // Cancelling the old scope stops its startup job and other coroutines, so two
                    // instances do not run side by side after the swap.
                    previous.scope.cancel()
                    previous.scope.coroutineContext.cancelChildren()
                }
                // Assigned before `instance()` is read, so the following lines work on the new
                // instance; the init step is scheduled first and then `runStartup` is launched in
                // the new scope, with its job kept in `startupJob`.
                ClientSdk.sdkInstance = ClientSdk(config)
                val clientSdk = ClientSdk.instance()
                val initHolder = clientSdk.initHolder
                val initStep = initHolder.initStep
                val stepTask = InitStepTask(initHolder)
                initStep.scheduler.schedule(stepTask, null, null, null, null, null, null)
                clientSdk.startupJob = clientSdk.scope.launch { clientSdk.runStartup() }
            }
        }
    }

    /**
     * Resolves the returned task from the SDK task's listeners, turning any failure into a
     * successful `Unavailable` result. For example, a null `sdkInstance` gives a failed task with
     * `IllegalStateException`, which is wrapped as `Unavailable(RuStoreException(it))`.
     */
    fun checkPushAvailability(): Task<FeatureAvailabilityResult> {
        check(isInitialized) { MESSAGE_PUSH_CLIENT_NOT_INITIALIZED }
        // Returns the task handed to the caller plus the handle the listeners below use to
        // complete it.
        val (task, taskInternalResolutionResult) = Task.create<FeatureAvailabilityResult>()

        val sdkTask: Task<Unit> = ClientSdk.sdkInstance
            ?.run { checkPushAvailability() }
            ?: run {
                val msg =
                    "Client SDK is not initialized, did you call init method in your Application class?"
                Log.w("VkpnsClientSdk", msg)
                TaskHelper.forException(IllegalStateException(msg))
            }

        sdkTask
            .addOnSuccessListener {
                taskInternalResolutionResult.setTaskSuccessResult(FeatureAvailabilityResult.Available)
            }
            .addOnFailureListener {
                // A failure that is already a `RuStoreException` is passed on unchanged; any other
                // throwable is wrapped in one.
                val exception = (it as? RuStoreException) ?: RuStoreException(it)
                taskInternalResolutionResult.setTaskSuccessResult(
                    FeatureAvailabilityResult.Unavailable(exception)
                )
            }
        return task
    }

    /**
     * Two separate guards apply: the flag check throws at once, while a null `sdkInstance` gives a
     * failed task carrying the same hint message.
     */
    fun getToken(): Task<String> {
        check(isInitialized) { MESSAGE_PUSH_CLIENT_NOT_INITIALIZED }

        return ClientSdk.sdkInstance
            ?.run { getToken() }
            ?: run {
                val msg =
                    "Client SDK is not initialized, did you call init method in your Application class?"
                Log.w("VkpnsClientSdk", msg)
                TaskHelper.forException(IllegalStateException(msg))
            }
    }

    /**
     * Same guards as `getToken`, forwarding token removal to the current SDK instance.
     */
    fun deleteToken(): Task<Unit> {
        check(isInitialized) { MESSAGE_PUSH_CLIENT_NOT_INITIALIZED }

        return ClientSdk.sdkInstance
            ?.run { deleteToken() }
            ?: run {
                val msg =
                    "Client SDK is not initialized, did you call init method in your Application class?"
                Log.w("VkpnsClientSdk", msg)
                TaskHelper.forException(IllegalStateException(msg))
            }
    }

    /**
     * The topic string is passed through unchecked; the topic client of the current instance does
     * the subscription.
     */
    fun subscribeToTopic(topic: String): Task<Unit> {
        check(isInitialized) { MESSAGE_PUSH_CLIENT_NOT_INITIALIZED }

        return ClientSdk.sdkInstance
            ?.run { topicClient().subscribeToTopic(topic) }
            ?: run {
                val msg =
                    "Client SDK is not initialized, did you call init method in your Application class?"
                Log.w("VkpnsClientSdk", msg)
                TaskHelper.forException(IllegalStateException(msg))
            }
    }

    /**
     * Mirrors `subscribeToTopic`, with a null instance again producing a failed task.
     */
    fun unsubscribeFromTopic(topic: String): Task<Unit> {
        check(isInitialized) { MESSAGE_PUSH_CLIENT_NOT_INITIALIZED }

        return ClientSdk.sdkInstance
            ?.run { topicClient().unsubscribeFromTopic(topic) }
            ?: run {
                val msg =
                    "Client SDK is not initialized, did you call init method in your Application class?"
                Log.w("VkpnsClientSdk", msg)
                TaskHelper.forException(IllegalStateException(msg))
            }
    }

    @Deprecated(
        "Use checkPushAvailability() without arguments",
        ReplaceWith(
            "RuStorePushClient.checkPushAvailability()",
            "ru.rustore.sdk.pushclient.RuStorePushClient"
        ),
        level = DeprecationLevel.WARNING
    )
    /**
     * The context argument is ignored and the call goes straight to the no-argument overload.
     */
    fun checkPushAvailability(context: Context): Task<FeatureAvailabilityResult> =
        checkPushAvailability()

    /**
     * Unlike the other methods, this one calls the static `ClientSdk.sendTestNotification` instead
     * of reading `sdkInstance`. It first copies each payload field into a
     * `TestNotificationRequest`.
     */
    fun sendTestNotification(testNotificationPayload: TestNotificationPayload): Task<Unit> {
        check(isInitialized) { MESSAGE_PUSH_CLIENT_NOT_INITIALIZED }
        return ClientSdk.sendTestNotification(
            TestNotificationRequest(
                title = testNotificationPayload.title,
                body = testNotificationPayload.body,
                imgUrl = testNotificationPayload.imgUrl,
                data = testNotificationPayload.data
            )
        )
    }
}
