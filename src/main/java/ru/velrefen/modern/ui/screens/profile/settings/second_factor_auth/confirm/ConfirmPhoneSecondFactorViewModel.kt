/*
 * Drives the screen that confirms the phone as a second login factor: starting it requests a code
 * by phone, and the code the user types is then checked. Results come back through loginModel
 * callbacks and are written into the Orbit container state with intent and reduce, so the screen
 * reads the timer, error text and dialog flags from one state object. Loading is switched on
 * before the code request and off in both of its callbacks. Each of the remaining public functions
 * sets a single state field.
 */
package ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth.confirm

import androidx.lifecycle.SavedStateHandle
import javax.inject.Inject
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import ru.velrefen.app.screens._base.BaseViewModel
import ru.velrefen.domain.interactor.LoginModelOperations
import ru.velrefen.domain.models.login.FactorLoginData
import ru.velrefen.domain.models.request.FactorRequest
import ru.velrefen.modern.data.network.dto.registration.SecondFactorAuthType
import ru.velrefen.modern.ui.components.dialogs.ErrorDialogState
import ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth.ShowCheckEmailAlertState
import ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth.TimerForNextCodeState

class ConfirmPhoneSecondFactorViewModel @Inject constructor(
    loginModel: LoginModelOperations,
    savedStateHandle: SavedStateHandle
) : BaseViewModel(loginModel),
    ContainerHost<ConfirmPhoneSecondFactorState, ConfirmPhoneSecondFactorSideEffect> {

    /**
     * Passing savedStateHandle lets Orbit restore the state after the process is recreated.
     */
    override val container =
        container<ConfirmPhoneSecondFactorState, ConfirmPhoneSecondFactorSideEffect>(
            initialState = ConfirmPhoneSecondFactorState(),
            savedStateHandle = savedStateHandle
        )

    /**
     * Sends a code at once, so each call to init triggers another request.
     */
    fun init() {
        sendConfirmationCode()
    }

    fun sendConfirmationCode() {
        isLoading(true)
        loginModel.sendSecondFactorCode(
            FactorRequest(SecondFactorAuthType.PHONE),
            onSuccess = { response ->
                isLoading(false)
                intent {
                    // A null response still shows the timer, with secondsToNextCode set to null.
                    reduce {
                        state.copy(
                            timerForNextCodeState = TimerForNextCodeState.Visible(
                                secondsToNextCode = response?.secondsToNextCode
                            )
                        )
                    }
                }
            },
            onError = {
                isLoading(false)
                responseErrorNew.postValue(it)
            }
        )
    }

    /**
     * Hides the resend countdown by setting the timer state to Gone.
     */
    fun stopTimer() = intent {
        reduce {
            state.copy(timerForNextCodeState = TimerForNextCodeState.Gone)
        }
    }

    /**
     * Success changes no state here and only calls onSuccessCode; a failure stores the error
     * message for display.
     */
    fun checkConfirmCode(code: String, onSuccessCode: () -> Unit) {
        loginModel.confirm2Fa(
            FactorLoginData(
                type = SecondFactorAuthType.PHONE,
                confirmCode = code
            ),
            { onSuccessCode() },
            onError = {
                intent {
                    // A null message gives an empty errorText, the same value resetError sets.
                    reduce {
                        state.copy(errorText = it.message ?: "")
                    }
                }
                handleError(it!!)
            })
    }

    fun onCantReceiveCodeDialog() = intent {
        reduce {
            state.copy(cantReceiveCodeDialog = true)
        }
    }

    fun hideCantReceiveCodeDialog() = intent {
        reduce {
            state.copy(cantReceiveCodeDialog = false)
        }
    }

    fun hideCheckEmailAlert() = intent {
        reduce {
            state.copy(showCheckEmailAlertState = ShowCheckEmailAlertState.Gone)
        }
    }

    fun hideErrorDialog() = intent {
        reduce {
            state.copy(errorDialogState = ErrorDialogState.Gone)
        }
    }

    fun resetError() = intent {
        reduce {
            state.copy(errorText = "")
        }
    }
}
