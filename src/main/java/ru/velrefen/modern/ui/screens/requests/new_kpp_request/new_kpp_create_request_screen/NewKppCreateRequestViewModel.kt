package ru.velrefen.modern.ui.screens.requests.new_kpp_request.new_kpp_create_request_screen

import androidx.lifecycle.SavedStateHandle
import javax.inject.Inject
import ru.velrefen.app.screens._base.BaseViewModel
import ru.velrefen.domain.interactor.KppRequestModelOperations
import ru.velrefen.domain.interactor.LoginModelOperations
import ru.velrefen.domain.interactor.PropertiesModelOperations
import ru.velrefen.domain.interactor.ServiceModelOperations

/**
 * A view model of the larger program that only the DI component names: present so that the
 * component can create it, with the constructor it calls and nothing more.
 */
class NewKppCreateRequestViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    propertiesModel: PropertiesModelOperations,
    serviceModel: ServiceModelOperations,
    kppRequestModel: KppRequestModelOperations,
    loginModel: LoginModelOperations
) : BaseViewModel(loginModel)
