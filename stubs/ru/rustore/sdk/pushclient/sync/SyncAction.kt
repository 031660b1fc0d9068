// Stand-in for the RuStore push SDK's ru.rustore.sdk.pushclient.sync.SyncAction (not served): syncs
// the push host's info; unless required, a failed sync is left for the next call.
package ru.rustore.sdk.pushclient.sync

import kotlinx.coroutines.CoroutineScope
import ru.rustore.sdk.pushclient.handler.SyncManager

internal class SyncAction(
    private val syncManager: SyncManager,
    private val required: Boolean,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result = runCatching { syncManager.syncAppInfo() }
        if (required) result.getOrThrow()
    }
}
