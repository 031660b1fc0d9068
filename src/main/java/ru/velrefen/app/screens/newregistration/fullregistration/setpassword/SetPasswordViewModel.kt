package ru.velrefen.app.screens.newregistration.fullregistration.setpassword

import javax.inject.Inject
import ru.velrefen.app.screens._base.BaseViewModel
import ru.velrefen.domain.interactor.LoginModelOperations

/**
 * Full registration: the password: the first commit gives this model only its constructor.
 */
class SetPasswordViewModel @Inject constructor(loginModel: LoginModelOperations) : BaseViewModel(loginModel)
