package ru.velrefen.app.screens.meters.list

import javax.inject.Inject
import ru.velrefen.app.screens._base.BaseViewModel
import ru.velrefen.domain.interactor.LoginModelOperations
import ru.velrefen.domain.interactor.UserModelOperations

/**
 * A view model of the larger program that only the DI component names: present so that the
 * component can create it, with the constructor it calls and nothing more.
 */
class MeterListViewModel @Inject constructor(
    userModel: UserModelOperations,
    loginModel: LoginModelOperations
) : BaseViewModel(loginModel)
