/*
 * Prepares storage: edits the preferences DataStore, runs a sync, then launches a notification
 * check in the background.
 */
package ru.rustore.sdk.pushclient.core

import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.coroutineScope
import ru.rustore.sdk.core.tasks.Task
import ru.rustore.sdk.pushclient.preferences.PreferencesEdit
import ru.rustore.sdk.pushclient.sync.SyncAction

internal suspend fun ClientSdk.initStorage() {
    storageComponent.value.preferences.dataStore.edit(PreferencesEdit)

    // coroutineScope suspends until SyncAction and its children finish, so the check starts after
    // sync.
    coroutineScope(SyncAction(syncManager.value, true))

    taskLauncher.value.launch(application) {
        // The task is discarded; only its completion source reaches the checker.
        val (_, completionSource) = Task.create<Unit>()
        ClientSdk.get().notificationChecker.check(completionSource)
    }
}
