/*
 * A titled screen whose Hilt base extends PlaceholderFragment; the first onAttach injects
 * loginModel before any use.
 */
package ru.velrefen.app.screens.requests.list

import ru.velrefen.R
import dagger.hilt.android.AndroidEntryPoint
import ru.velrefen.domain.interactor.LoginModelOperations
import javax.inject.Inject

/**
 * The user's requests.
 */
@AndroidEntryPoint
class RequestsFragment : Hilt_RequestsFragment() {
    @Inject
    lateinit var loginModel: LoginModelOperations

    /**
     * getString needs an attached fragment, so the title is only available while attached.
     */
    override fun getTitle() = getString(R.string.requests_title)

    /**
     * Called when the screen comes back to the top of the stack, as a request may have changed.
     */
    fun refresh() {
        // When mainActivity is null, the ?. call is skipped and refresh does nothing.
        mainActivity?.setupScreen(this)
    }
}
