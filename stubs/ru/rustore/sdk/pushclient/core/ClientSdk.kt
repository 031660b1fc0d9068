// Stand-in for the RuStore push SDK's ru.rustore.sdk.pushclient.core.ClientSdk (not served): the
// client behind RuStorePushClient. It runs the SDK's own init step, startup, storage and sync code
// in its scope and gets tokens, topics and test pushes from the local PushServer stand-in.
package ru.rustore.sdk.pushclient.core

import android.app.Application
import android.content.Context
import androidx.core.app.NotificationManagerCompat
import com.vk.push.common.Logger
import com.vk.push.common.ads.PushAdsProvider
import com.vk.push.common.analytics.AnalyticsCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import ru.rustore.sdk.core.tasks.Task
import ru.rustore.sdk.pushclient.analytics.InitStepHandler
import ru.rustore.sdk.pushclient.handler.ActivityCreatedCallback
import ru.rustore.sdk.pushclient.handler.ActivityLifecycleHandler
import ru.rustore.sdk.pushclient.handler.SyncManager
import ru.rustore.sdk.pushclient.handler.TestPushSender
import ru.rustore.sdk.pushclient.handler.VkpnsTopicSubscriber
import ru.rustore.sdk.pushclient.handler.VkpnsTopicUnsubscriber
import ru.rustore.sdk.pushclient.host.HostVerifier
import ru.rustore.sdk.pushclient.initialization.InitHolder
import ru.rustore.sdk.pushclient.ipc.MasterHostIpcClientsFactory
import ru.rustore.sdk.pushclient.repository.ActivityLifecycleRepository
import ru.rustore.sdk.pushclient.repository.NotificationIdRepository
import ru.rustore.sdk.pushclient.repository.PushServer
import ru.rustore.sdk.pushclient.repository.StorageComponent
import ru.rustore.sdk.pushclient.repository.TestPushRepository
import ru.rustore.sdk.pushclient.repository.VkpnsTopicRepository
import ru.rustore.sdk.pushclient.testnotification.TestNotificationRequest
import ru.rustore.sdk.pushclient.testpush.TestPushRequest
import ru.rustore.sdk.pushclient.w.AppInfoStorage

internal class ClientSdk(config: PushConfig) {

    val application: Application = config.application
    val analyticsCallback: AnalyticsCallback = config.innerAnalyticsCallback
    val logger: Logger = config.logger
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    val initHolder = InitHolder(this)

    @Volatile
    var startupJob: Job? = null

    @Volatile
    var initJob: Job? = null

    private val server = PushServer(application)

    val storageComponent = lazy { StorageComponent(application) }
    val configStore get() = storageComponent
    val syncManager = lazy {
        val hostVerifier = HostVerifier(application, AppInfoStorage(storageComponent.value.preferences.dataStore))
        SyncManager(storageComponent.value, MasterHostIpcClientsFactory(application, hostVerifier))
    }
    val initStepHandler = lazy { InitStepHandler(analyticsCallback) }
    val startupTasks = lazy { StartupTasks(this) }
    val taskLauncher = lazy { TaskLauncher(scope) }
    val pushAdsProvider = lazy { config.pushAdsProvider ?: PushAdsProvider {} }
    val notificationChecker = NotificationChecker(application)
    private val testPushSender = lazy {
        val notificationIdRepository = NotificationIdRepository(storageComponent.value.preferences.dataStore)
        TestPushSender(TestPushRepository(application, server, notificationIdRepository), logger.createLogger(this))
    }

    @Volatile
    var token: Deferred<String> = issueToken()
        private set

    private fun issueToken() = scope.async(start = CoroutineStart.LAZY) { server.token() }

    fun getToken(): Task<String> = runTask { awaitToken().getOrThrow() }

    fun deleteToken(): Task<Unit> = runTask {
        server.deleteToken()
        token = issueToken()
    }

    fun topicClient() = TopicClient(this, VkpnsTopicRepository(server))

    fun checkPushAvailability(): Task<Unit> {
        val (task, completionSource) = Task.create<Unit>()
        scope.launch {
            initJob?.join()
            runCatching { syncManager.value.syncAppInfo() }
                .onSuccess { notificationChecker.check(completionSource) }
                .onFailure { completionSource.setTaskErrorResult(it) }
        }
        return task
    }

    fun <T> runTask(block: suspend () -> T): Task<T> {
        val (task, completionSource) = Task.create<T>()
        scope.launch {
            runCatching { block() }
                .onSuccess { completionSource.setTaskSuccessResult(it) }
                .onFailure { completionSource.setTaskErrorResult(it) }
        }
        return task
    }

    companion object {
        @Volatile
        var sdkInstance: ClientSdk? = null

        fun isInitialized(): Boolean = sdkInstance != null

        fun instance(): ClientSdk = checkNotNull(sdkInstance) { "Client SDK is not initialized" }

        fun get(): ClientSdk = instance()

        fun sendTestNotification(request: TestNotificationRequest): Task<Unit> = instance().run {
            runTask { testPushSender.value.sendTestPush(awaitToken(), TestPushRequest(request)).getOrThrow(); Unit }
        }
    }
}

internal class TopicClient(private val sdk: ClientSdk, repository: VkpnsTopicRepository) {
    private val subscriber = VkpnsTopicSubscriber(repository)
    private val unsubscriber = VkpnsTopicUnsubscriber(repository)

    fun subscribeToTopic(topic: String): Task<Unit> = sdk.runTask { subscriber.subscribeTopic(topic).getOrThrow() }

    fun unsubscribeFromTopic(topic: String): Task<Unit> = sdk.runTask { unsubscriber.unsubscribeTopic(topic).getOrThrow() }
}

/** Sets the activity-lifecycle handler going: each created activity is checked for a push click. */
internal class StartupTasks(private val sdk: ClientSdk) {
    fun execute() {
        val handler = ActivityLifecycleHandler(
            ActivityLifecycleRepository(sdk.application),
            NotificationIdRepository(sdk.storageComponent.value.preferences.dataStore),
            sdk.initStepHandler.value,
            sdk.scope,
            sdk.logger,
        )
        handler.activityLifecycleRepository.onActivityCreated(ActivityCreatedCallback(handler))
    }
}

internal class TaskLauncher(private val scope: CoroutineScope) {
    fun launch(context: Context, block: suspend CoroutineScope.() -> Unit): Job = scope.launch(block = block)
}

internal class NotificationChecker(private val application: Application) {
    fun check(): Boolean = NotificationManagerCompat.from(application).areNotificationsEnabled()

    fun check(completionSource: Task.Resolution<Unit>) {
        if (check()) {
            completionSource.setTaskSuccessResult(Unit)
        } else {
            completionSource.setTaskErrorResult(IllegalStateException("Notifications are disabled for the app"))
        }
    }
}
