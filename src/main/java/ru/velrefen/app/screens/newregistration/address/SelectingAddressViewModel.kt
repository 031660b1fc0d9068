package ru.velrefen.app.screens.newregistration.address

import javax.inject.Inject
import ru.velrefen.app.screens._base.BaseViewModel
import ru.velrefen.domain.interactor.LoginModelOperations
import ru.velrefen.modern.domain.usecase.configuration.ConfigurationManager

/**
 * Registration: choosing the address: the first commit gives this model only its constructor.
 */
class SelectingAddressViewModel @Inject constructor(
    configManager: ConfigurationManager,
    loginModel: LoginModelOperations
) : BaseViewModel(loginModel)
