/*
 * Hilt fills the four interactor fields on attach, through the generated base class. Because they
 * are lateinit, reading one before attach throws UninitializedPropertyAccessException.
 */
package ru.velrefen.app.screens.invoice.request

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.velrefen.domain.interactor.ConfigurationItemInfoModelOperations
import ru.velrefen.domain.interactor.LoginModelOperations
import ru.velrefen.domain.interactor.RequestModelOperations
import ru.velrefen.domain.interactor.UserModelOperations

/**
 * A screen of the larger program that only the DI component names: present so that the component
 * can build and inject it, with the members it injects and nothing more.
 */
@AndroidEntryPoint
class RequestInvoicesFragment : Hilt_RequestInvoicesFragment() {
    /**
     * Injected fields cannot be private, because the generated members injector assigns them
     * directly.
     */
    @Inject
    lateinit var userModel: UserModelOperations

    @Inject
    lateinit var configurationItemInfoModel: ConfigurationItemInfoModelOperations

    @Inject
    lateinit var requestModel: RequestModelOperations

    @Inject
    lateinit var loginModel: LoginModelOperations
}
