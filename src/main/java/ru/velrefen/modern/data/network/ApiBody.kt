/*
 * Narrows the nullable body of request to a non-null one for onSuccess; HTTP and connection errors
 * reach onError unchanged.
 */
package ru.velrefen.modern.data.network

import retrofit2.Call
import ru.velrefen.data.ErrorModelNew

/** As [request], for callers that need a body: an answer without one is an error. */
fun <T> Call<T>.requestBody(onSuccess: (T) -> Unit, onError: (ErrorModelNew) -> Unit) {
    request({ body -> if (body != null) onSuccess(body) else onError(ErrorModelNew(title = "Сервер прислал пустой ответ")) }, onError)
}
