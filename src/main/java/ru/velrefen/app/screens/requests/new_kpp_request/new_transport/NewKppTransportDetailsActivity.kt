/*
 * Gets request and login operation objects by Hilt field injection, run once from a
 * context-available listener that its generated base registers.
 */
package ru.velrefen.app.screens.requests.new_kpp_request.new_transport

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.velrefen.domain.interactor.KppRequestModelOperations
import ru.velrefen.domain.interactor.LoginModelOperations

/**
 * A screen of the larger program that only the DI component names: present so that the component
 * can build and inject it, with the members it injects and nothing more.
 */
@AndroidEntryPoint
class NewKppTransportDetailsActivity : Hilt_NewKppTransportDetailsActivity() {
    /**
     * Assigned before loginModel; both are lateinit, so neither may be read before injection.
     */
    @Inject
    lateinit var kppRequestModel: KppRequestModelOperations

    @Inject
    lateinit var loginModel: LoginModelOperations
}
