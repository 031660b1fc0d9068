/*
 * Turns a Retrofit Call into two plain callbacks and gives every failure, whether HTTP or
 * connection, one ErrorModelNew shape. ErrorParser and NetworkErrorsHandler reuse toError, so a
 * change to it reaches all three error paths.
 */
package ru.velrefen.modern.data.network

import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import ru.velrefen.data.ErrorModelNew

/**
 * Runs the call and hands its body to [onSuccess], or an error to [onError]: the server's error
 * body read as ErrorModelNew, its errorCode the HTTP status where the body gives none (so a 401
 * reaches the callers' logout path as "401"); a failed connection gives its message as the title.
 */
fun <T> Call<T>.request(onSuccess: (T?) -> Unit, onError: (ErrorModelNew) -> Unit) {
    enqueue(object : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) {
            // Any 2xx counts as success, even with an empty body, in which case onSuccess gets
            // null.
            if (response.isSuccessful) onSuccess(response.body()) else onError(response.toError())
        }

        override fun onFailure(call: Call<T>, t: Throwable) {
            onError(ErrorModelNew(title = t.message ?: t.javaClass.simpleName, techMessage = t.toString()))
        }
    })
}

fun Response<*>.toError(): ErrorModelNew {
    val error = try {
        Gson().fromJson(errorBody()?.charStream(), ErrorModelNew::class.java)
    } catch (e: RuntimeException) {
        null
    } ?: ErrorModelNew(title = message())
    // A body that names its own errorCode keeps it. For example, a 404 whose body fails to parse,
    // or parses to null, ends with title message() and errorCode "404".
    if (error.errorCode == null) error.errorCode = code().toString()
    return error
}
