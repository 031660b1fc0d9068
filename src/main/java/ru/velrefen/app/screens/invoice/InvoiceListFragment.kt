/*
 * The generated members injector writes both fields when the fragment attaches, the configuration
 * model first and then the login model. As lateinit properties they throw if read before attach.
 */
package ru.velrefen.app.screens.invoice

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.velrefen.domain.interactor.ConfigurationItemInfoModelOperations
import ru.velrefen.domain.interactor.LoginModelOperations

/**
 * A screen of the larger program that only the DI component names: present so that the component
 * can build and inject it, with the members it injects and nothing more.
 */
@AndroidEntryPoint
class InvoiceListFragment : Hilt_InvoiceListFragment() {
    @Inject
    lateinit var configurationItemInfoModel: ConfigurationItemInfoModelOperations

    @Inject
    lateinit var loginModel: LoginModelOperations
}
