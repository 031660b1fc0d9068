/*
 * Four single-method callbacks: a value, plain completion, an ErrorModelNew, or a page with a
 * more-available flag.
 */
package ru.velrefen.domain.interactor

import ru.velrefen.data.ErrorModelNew

// Callbacks of the interactor members that Java callers pass void lambdas to.

fun interface ResultCallback<T> {
    fun onResult(result: T)
}

fun interface DoneCallback {
    fun onDone()
}

fun interface ErrorCallback {
    fun onError(error: ErrorModelNew)
}

fun interface PageCallback<T> {
    /**
     * The annotation makes Java see items as List<T>.
     */
    fun onPage(items: List<@JvmSuppressWildcards T>, canLoadMore: Boolean)
}
