/*
 * Builds an ArbiterInfoSource from the app's stored data. syncAppInfo reads AppInfo from the
 * storage component and passes it to the master host IPC clients factory, returning whatever the
 * factory creates.
 */
package ru.rustore.sdk.pushclient.handler

import com.vk.push.common.AppInfo
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.sync.Mutex
import ru.rustore.sdk.pushclient.client.ArbiterInfoSource
import ru.rustore.sdk.pushclient.ipc.MasterHostIpcClientsFactory
import ru.rustore.sdk.pushclient.repository.StorageComponent

internal class SyncManager (
    private val arbiterRepository: StorageComponent,
    private val masterHostIpcClientsFactory: MasterHostIpcClientsFactory,
) {
    @Volatile
    private var infoDeferred: Deferred<ArbiterInfoSource>? = null

    private val mutex = Mutex()

    /**
     * A failure in either suspend call propagates to the caller, since nothing here catches it.
     */
    suspend fun syncAppInfo(): ArbiterInfoSource {
        val appInfo: AppInfo = arbiterRepository.getAppInfo()
        return masterHostIpcClientsFactory.create(appInfo)
    }

}
