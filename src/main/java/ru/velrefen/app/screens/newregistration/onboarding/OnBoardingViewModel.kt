package ru.velrefen.app.screens.newregistration.onboarding

import javax.inject.Inject
import ru.velrefen.app.screens._base.BaseViewModel
import ru.velrefen.domain.interactor.LoginModelOperations

/**
 * The introduction's view model: the screen only leads on to sign-in.
 */
class OnBoardingViewModel @Inject constructor(loginModel: LoginModelOperations) : BaseViewModel(loginModel)
