package ru.velrefen.app.screens.newregistration.fullregistration.registrationinfo

import javax.inject.Inject
import ru.velrefen.app.screens._base.BaseViewModel
import ru.velrefen.domain.interactor.LoginModelOperations

/**
 * The full registration's account screen model; the first commit gives it only its constructor.
 */
class RegistrationInfoViewModel @Inject constructor(loginModel: LoginModelOperations) : BaseViewModel(loginModel)
