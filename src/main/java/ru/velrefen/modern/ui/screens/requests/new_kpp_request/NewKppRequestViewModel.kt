package ru.velrefen.modern.ui.screens.requests.new_kpp_request

import androidx.lifecycle.SavedStateHandle
import javax.inject.Inject
import ru.velrefen.app.screens._base.BaseViewModel
import ru.velrefen.domain.interactor.LoginModelOperations
import ru.velrefen.domain.interactor.PropertiesModelOperations
import ru.velrefen.domain.interactor.RequestModelOperations
import ru.velrefen.domain.interactor.ServiceModelOperations
import ru.velrefen.domain.interactor.UserModelOperations

/**
 * A view model of the larger program that only the DI component names: present so that the
 * component can create it, with the constructor it calls and nothing more.
 */
class NewKppRequestViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    propertiesModel: PropertiesModelOperations,
    serviceModel: ServiceModelOperations,
    requestModel: RequestModelOperations,
    userModel: UserModelOperations,
    loginModel: LoginModelOperations
) : BaseViewModel(loginModel)
