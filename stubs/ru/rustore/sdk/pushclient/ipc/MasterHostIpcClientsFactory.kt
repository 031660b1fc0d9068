// Stand-in for the RuStore push SDK's ru.rustore.sdk.pushclient.ipc.MasterHostIpcClientsFactory
// (not served): no IPC here; the host's uid is verified with HostVerifier before it is used.
package ru.rustore.sdk.pushclient.ipc

import android.content.Context
import com.vk.push.common.AppInfo
import ru.rustore.sdk.pushclient.client.ArbiterInfoSource
import ru.rustore.sdk.pushclient.host.HostVerifier

internal class MasterHostIpcClientsFactory(
    private val context: Context,
    private val hostVerifier: HostVerifier,
) {
    suspend fun create(appInfo: AppInfo): ArbiterInfoSource {
        hostVerifier.verifyCaller(context.packageManager.getPackageUid(appInfo.packageName, 0))
        return ArbiterInfoSource(appInfo)
    }
}
