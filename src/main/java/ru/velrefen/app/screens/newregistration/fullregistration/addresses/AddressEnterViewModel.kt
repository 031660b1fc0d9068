package ru.velrefen.app.screens.newregistration.fullregistration.addresses

import javax.inject.Inject
import ru.velrefen.app.screens._base.BaseViewModel
import ru.velrefen.domain.interactor.LoginModelOperations

/**
 * Full registration: the address: the first commit gives this model only its constructor.
 */
class AddressEnterViewModel @Inject constructor(loginModel: LoginModelOperations) : BaseViewModel(loginModel)
