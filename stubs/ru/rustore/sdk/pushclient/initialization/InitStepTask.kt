// Stand-in for the RuStore push SDK's init step ru.rustore.sdk.pushclient.initialization
// (InitStepTask with the init holder, step and scheduler it is given to; not served): the task
// runs the SDK's storage init (core/StorageInitCoroutine.kt) in the client's scope.
package ru.rustore.sdk.pushclient.initialization

import com.vk.push.core.domain.repository.MetadataRepository
import kotlinx.coroutines.launch
import ru.rustore.sdk.pushclient.common.logger.DefaultLogger
import ru.rustore.sdk.pushclient.core.ClientSdk
import ru.rustore.sdk.pushclient.core.initStorage
import ru.rustore.sdk.pushclient.handler.PushClientInit
import ru.rustore.sdk.pushclient.repository.PushClientInitRepository

internal class InitHolder(val sdk: ClientSdk) {
    val initStep = InitStep()
    val pushClientInit = PushClientInit(MetadataRepository(), PushClientInitRepository(), DefaultLogger("RuStorePushClient"))
}

internal class InitStep {
    val scheduler = InitScheduler()
}

/** Runs the task at once; the further scheduling options are not used here. */
internal class InitScheduler {
    fun schedule(task: Runnable, vararg options: Any?) = task.run()
}

internal class InitStepTask(private val initHolder: InitHolder) : Runnable {
    override fun run() {
        val sdk = initHolder.sdk
        sdk.initJob = sdk.scope.launch {
            runCatching { sdk.initStorage() }
                .onFailure { initHolder.pushClientInit.logger.warn("Storage init failed: $it") }
        }
    }
}
