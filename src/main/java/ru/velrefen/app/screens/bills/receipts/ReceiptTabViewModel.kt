package ru.velrefen.app.screens.bills.receipts

import javax.inject.Inject
import ru.velrefen.app.screens._base.BaseViewModel
import ru.velrefen.domain.interactor.LoginModelOperations

/**
 * A view model of the larger program that only the DI component names: present so that the
 * component can create it, with the constructor it calls and nothing more.
 */
class ReceiptTabViewModel @Inject constructor(
    loginModel: LoginModelOperations
) : BaseViewModel(loginModel)
