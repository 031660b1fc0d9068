package ru.velrefen.app.screens.newregistration.login

import javax.inject.Inject
import ru.velrefen.app.screens._base.BaseViewModel
import ru.velrefen.domain.interactor.LoginModelOperations

/**
 * Second factor: the authenticator app: the first commit gives this model only its constructor.
 */
class EnableOtpAuthFactorViewModel @Inject constructor(loginModel: LoginModelOperations) : BaseViewModel(loginModel)
