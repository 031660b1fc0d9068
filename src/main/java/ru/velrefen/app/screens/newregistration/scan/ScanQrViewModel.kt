/*
 * View model for the scan screen; it only passes its injected login operations to BaseViewModel.
 */
package ru.velrefen.app.screens.newregistration.scan

import javax.inject.Inject
import ru.velrefen.app.screens._base.BaseViewModel
import ru.velrefen.domain.interactor.LoginModelOperations

class ScanQrViewModel @Inject constructor(
    loginModel: LoginModelOperations,
) : BaseViewModel(loginModel)
