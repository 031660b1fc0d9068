/*
 * Waits for any init job, then returns the awaited token, or the thrown exception, as a Result.
 */
package ru.rustore.sdk.pushclient.core

internal suspend fun ClientSdk.awaitToken(): Result<String> {
    initJob?.join()
    return kotlin.runCatching { token.await() }
}
