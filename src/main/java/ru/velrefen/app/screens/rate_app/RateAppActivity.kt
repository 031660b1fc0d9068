/*
 * Activity whose Hilt base fills loginModel, then serviceModel, once, when its context first
 * becomes available.
 */
package ru.velrefen.app.screens.rate_app

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.velrefen.domain.interactor.LoginModelOperations
import ru.velrefen.domain.interactor.ServiceModelOperations

/**
 * A screen of the larger program that only the DI component names: present so that the component
 * can build and inject it, with the members it injects and nothing more.
 */
@AndroidEntryPoint
class RateAppActivity : Hilt_RateAppActivity() {
    /**
     * Reading either field before that injection throws.
     */
    @Inject
    lateinit var loginModel: LoginModelOperations

    /**
     * Each value comes from its own provider.
     */
    @Inject
    lateinit var serviceModel: ServiceModelOperations
}
