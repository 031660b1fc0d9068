/*
 * Gets a login operations object by Hilt field injection, done once when the activity's context
 * first becomes available.
 */
package ru.velrefen.app.screens.requests.new_kpp_request.new_visitor

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.velrefen.domain.interactor.LoginModelOperations

/**
 * A screen of the larger program that only the DI component names: present so that the component
 * can build and inject it, with the members it injects and nothing more.
 */
@AndroidEntryPoint
class NewKppUserActivity : Hilt_NewKppUserActivity() {
    /**
     * Lateinit, so reading it earlier throws.
     */
    @Inject
    lateinit var loginModel: LoginModelOperations
}
