package ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import ru.velrefen.app.screens._base.BaseViewModel
import ru.velrefen.domain.interactor.LoginModelOperations
import ru.velrefen.domain.models.login.FactorLoginData
import ru.velrefen.modern.data.network.dto.registration.SecondFactorAuthType
import ru.velrefen.modern.ui.components.dialogs.ErrorDialogState

/** Enables the TOTP factor bound before: the authenticator app's code confirms it. */
class EnableTotpFactorViewModel @Inject constructor(
    loginModel: LoginModelOperations,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel(loginModel), ContainerHost<EnableTotpFactorState, Unit> {

    /**
     * Orbit keeps this state in savedStateHandle, so the error text and the dialog survive process
     * recreation. That is why EnableTotpFactorState must be Parcelable.
     */
    override val container: Container<EnableTotpFactorState, Unit> =
        container(initialState = EnableTotpFactorState(), savedStateHandle = savedStateHandle)

    /** A refused code is shown under the field; [onSuccess] runs on the main thread. */
    fun checkConfirmCode(enteredSmsCode: String, onSuccess: () -> Unit) {
        // The entered code is sent together with the TOTP factor type. The first lambda handles an
        // accepted code and the second a refused one.
        loginModel.confirm2Fa(FactorLoginData(SecondFactorAuthType.TOTP, enteredSmsCode), {
            // Launched in viewModelScope, so onSuccess is skipped if the view model is cleared
            // before the reply arrives.
            viewModelScope.launch(Dispatchers.Main) { onSuccess() }
        }, { error ->
            intent { reduce { state.copy(errorText = error.message.orEmpty()) } }
            // After the field text is set, the error is also passed to BaseViewModel's shared
            // handler.
            handleError(error, dismissError = true)
        })
    }

    /**
     * An empty string is the no-error value, the same as in the initial state.
     */
    fun resetError() = intent { reduce { state.copy(errorText = "") } }

    /**
     * Gone is also the initial value of errorDialogState.
     */
    fun hideErrorDialog() = intent { reduce { state.copy(errorDialogState = ErrorDialogState.Gone) } }
}
