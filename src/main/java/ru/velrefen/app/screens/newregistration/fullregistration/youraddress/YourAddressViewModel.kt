package ru.velrefen.app.screens.newregistration.fullregistration.youraddress

import javax.inject.Inject
import ru.velrefen.app.screens._base.BaseViewModel
import ru.velrefen.domain.interactor.LoginModelOperations

/**
 * Full registration: your address: the first commit gives this model only its constructor.
 */
class YourAddressViewModel @Inject constructor(loginModel: LoginModelOperations) : BaseViewModel(loginModel)
