/*
 * Invokable use case, called as requestReview(activity, ...), that forwards all arguments to
 * ReviewRepository.requestReview unchanged and adds no logic of its own.
 */
package ru.velrefen.modern.domain.usecase.review

import androidx.fragment.app.FragmentActivity
import ru.velrefen.data.ErrorModelNew
import ru.velrefen.modern.data.repository.ReviewRepository

class RequestReview(private val repository: ReviewRepository) {

    operator fun invoke(
        activity: FragmentActivity,
        onSuccess: () -> Unit,
        onClose: () -> Unit,
        onError: (ErrorModelNew) -> Unit
    ) = repository.requestReview(activity, onSuccess, onClose, onError)
}
