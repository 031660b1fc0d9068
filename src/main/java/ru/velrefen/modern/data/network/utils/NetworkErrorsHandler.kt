/*
 * Maps a thrown failure to ErrorModelNew the way request does for callbacks; an HttpException
 * without a response falls to the message branch.
 */
package ru.velrefen.modern.data.network.utils

import retrofit2.HttpException
import ru.velrefen.data.ErrorModelNew
import ru.velrefen.modern.data.network.toError

class NetworkErrorsHandler {

    /** An HTTP error as the server's error answer, any other failure with its message as title. */
    fun handleError(throwable: Throwable): ErrorModelNew =
        (throwable as? HttpException)?.response()?.toError()
            ?: ErrorModelNew(title = throwable.message ?: throwable.javaClass.simpleName, techMessage = throwable.toString())
}
