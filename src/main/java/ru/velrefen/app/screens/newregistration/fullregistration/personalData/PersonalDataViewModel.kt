package ru.velrefen.app.screens.newregistration.fullregistration.personalData

import javax.inject.Inject
import ru.velrefen.app.screens._base.BaseViewModel
import ru.velrefen.domain.interactor.LoginModelOperations

/**
 * Full registration: personal data: the first commit gives this model only its constructor.
 */
class PersonalDataViewModel @Inject constructor(loginModel: LoginModelOperations) : BaseViewModel(loginModel)
