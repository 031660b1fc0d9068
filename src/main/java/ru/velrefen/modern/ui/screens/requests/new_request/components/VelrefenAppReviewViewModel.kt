package ru.velrefen.modern.ui.screens.requests.new_request.components

import androidx.lifecycle.SavedStateHandle
import javax.inject.Inject
import ru.velrefen.app.screens._base.BaseViewModel
import ru.velrefen.domain.interactor.LoginModelOperations
import ru.velrefen.domain.interactor.ServiceModelOperations

/**
 * The view model of the app-review route (VelrefenAppReview), as the Dagger component builds it;
 * no screen opens that route yet, so it holds nothing more.
 */
class VelrefenAppReviewViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    serviceModel: ServiceModelOperations,
    loginModel: LoginModelOperations
) : BaseViewModel(loginModel)
