package ru.velrefen.app.screens.newregistration.fullregistration.connectiondata

import javax.inject.Inject
import ru.velrefen.app.screens._base.BaseViewModel
import ru.velrefen.domain.interactor.LoginModelOperations

/**
 * Full registration: contact details: the first commit gives this model only its constructor.
 */
class ConnectionDataViewModel @Inject constructor(loginModel: LoginModelOperations) : BaseViewModel(loginModel)
