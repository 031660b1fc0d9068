/*
 * Loads feature toggles, turning a null map from the repository into an empty one, so onSuccess
 * never gets null.
 */
package ru.velrefen.modern.domain.usecase.configuration

import ru.velrefen.data.ErrorModelNew
import ru.velrefen.modern.data.repository.toggles.TogglesRepository

class TogglesUseCase(private val repository: TogglesRepository) {

    fun loadToggles(onSuccess: (Map<String, Boolean>) -> Unit, onError: (ErrorModelNew) -> Unit) =
        repository.getToggles({ onSuccess(it.orEmpty()) }, onError)
}
