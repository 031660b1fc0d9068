package ru.velrefen.app.screens.newregistration.forgotpassword

import javax.inject.Inject
import ru.velrefen.app.screens._base.BaseViewModel
import ru.velrefen.domain.interactor.LoginModelOperations

/**
 * Password recovery: the account number check: the first commit gives this model only its constructor.
 */
class CheckLsViewModel @Inject constructor(loginModel: LoginModelOperations) : BaseViewModel(loginModel)
