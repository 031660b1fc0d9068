/*
 * Fetches feature toggles as a name-to-flag map; onSuccess gets null when a successful answer has
 * no body.
 */
package ru.velrefen.modern.data.repository.toggles

import ru.velrefen.data.ErrorModelNew
import ru.velrefen.modern.data.network.APIMethodsNew
import ru.velrefen.modern.data.network.request

class TogglesRepository(private val api: APIMethodsNew) {

    fun getToggles(onSuccess: (Map<String, Boolean>?) -> Unit, onError: (ErrorModelNew) -> Unit) =
        api.getToggles().request(onSuccess, onError)
}
