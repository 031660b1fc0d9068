/*
 * Action that, when invoked, passes a back press to the activity's onBackPressedDispatcher.
 */
package ru.velrefen.modern.ui.screens.requests.new_request

import androidx.fragment.app.FragmentActivity

internal class LaunchReviewFlowBackAction(private val activity: FragmentActivity) : () -> Unit {
    override fun invoke() {
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
