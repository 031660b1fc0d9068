package ru.velrefen.modern.ui.screens.login

import javax.inject.Inject
import ru.velrefen.app.screens._base.BaseViewModel
import ru.velrefen.domain.interactor.LoginModelOperations
import ru.velrefen.modern.domain.data.repository.AppVersionRepository

/**
 * A view model of the larger program that only the DI component names: present so that the
 * component can create it, with the constructor it calls and nothing more.
 */
class LoginViewModel @Inject constructor(
    appVersionRepository: AppVersionRepository,
    loginModel: LoginModelOperations
) : BaseViewModel(loginModel)
