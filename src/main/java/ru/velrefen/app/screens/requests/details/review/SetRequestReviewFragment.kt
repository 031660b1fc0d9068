/*
 * On the first onAttach, the Hilt base class has the fragment component set loginModel, then
 * requestModel, and a flag makes later attaches skip this.
 */
package ru.velrefen.app.screens.requests.details.review

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.velrefen.domain.interactor.LoginModelOperations
import ru.velrefen.domain.interactor.RequestModelOperations

/**
 * A screen of the larger program that only the DI component names: present so that the component
 * can build and inject it, with the members it injects and nothing more.
 */
@AndroidEntryPoint
class SetRequestReviewFragment : Hilt_SetRequestReviewFragment() {
    /**
     * Unset until onAttach, so a read before then throws.
     */
    @Inject
    lateinit var loginModel: LoginModelOperations

    @Inject
    lateinit var requestModel: RequestModelOperations
}
