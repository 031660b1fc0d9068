/*
 * Object entry point to Response.toError, so callers without the extension import parse errors the
 * same way.
 */
package ru.velrefen.modern.data.network.utils

import retrofit2.Response
import ru.velrefen.data.ErrorModelNew
import ru.velrefen.modern.data.network.toError

object ErrorParser {

    /** The error answer of [response] as ErrorModelNew (see toError). */
    fun parseError(response: Response<*>): ErrorModelNew = response.toError()
}
