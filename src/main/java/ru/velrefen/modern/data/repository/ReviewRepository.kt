/*
 * Runs the Play in-app review in two asynchronous steps: it requests a ReviewInfo, then launches
 * the flow with it. requestReview returns at once, and every callback fires later from a Task
 * listener.
 */
package ru.velrefen.modern.data.repository

import androidx.fragment.app.FragmentActivity
import com.google.android.play.core.review.ReviewManagerFactory
import ru.velrefen.data.ErrorModelNew

/** The store's in-app review prompt. */
class ReviewRepository {

    /**
     * Asks the store for a review flow: [onSuccess] when it is given and shown, [onClose] when the
     * user is done with it, [onError] when the store has none to give.
     */
    fun requestReview(
        activity: FragmentActivity,
        onSuccess: () -> Unit,
        onClose: () -> Unit,
        onError: (ErrorModelNew) -> Unit
    ) {
        val manager = ReviewManagerFactory.create(activity)
        manager.requestReviewFlow().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // Fires before the launch, so it means a ReviewInfo was obtained, not that the
                // prompt appeared.
                onSuccess()
                // onClose ignores the launch task's result and runs however the flow ended.
                manager.launchReviewFlow(activity, task.result).addOnCompleteListener { onClose() }
            } else {
                onError(
                    ErrorModelNew(
                        title = "Оценка приложения сейчас недоступна",
                        techMessage = task.exception?.toString()
                    )
                )
            }
        }
    }
}
