/*
 * Drives the screen that confirms a second authentication factor. init records the chosen factor
 * and requests a first code, then the entered code is checked through the login model. Results
 * land in an Orbit state container as copied states that show or hide the resend timer, the
 * check-email alert, the error dialog and the can't-receive-code dialog. Loading and send errors
 * go through the base view model instead. init must run before any send or check call.
 */
package ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth.confirm

import androidx.lifecycle.SavedStateHandle
import javax.inject.Inject
import org.orbitmvi.orbit.Container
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

class ConfirmSecondFactorViewModel @Inject constructor(
    loginModel: LoginModelOperations,
    savedStateHandle: SavedStateHandle,
): BaseViewModel(loginModel), ContainerHost<ConfirmSecondFactorState, ConfirmSecondFactorSideEffect> {

    /**
     * Set only by init. Reading it earlier throws UninitializedPropertyAccessException, so
     * sendConfirmationCode and checkConfirmCode depend on init having run.
     */
    private lateinit var factor: SecondFactorAuthType

    /**
     * Starts from a default ConfirmSecondFactorState and is given the SavedStateHandle, so the
     * container is built with the screen's saved state.
     */
    override val container: Container<ConfirmSecondFactorState, ConfirmSecondFactorSideEffect> =
        container<ConfirmSecondFactorState, ConfirmSecondFactorSideEffect>(
            ConfirmSecondFactorState(),
            savedStateHandle,
        )

    /**
     * Stores the factor first, because sendConfirmationCode reads it to build the request.
     */
    fun init(factor: SecondFactorAuthType) {
        this.factor = factor
        sendConfirmationCode()
    }

    fun sendConfirmationCode() {
        // Loading is switched off in both the success and the failure callback, so the indicator
        // clears whichever way the request ends.
        isLoading(true)
        loginModel.sendSecondFactorCode(FactorRequest(factor), { data ->
            isLoading(false)
            // Every factor except TOTP gets a resend timer. Because data is nullable, the timer
            // can be shown with null seconds.
            if (factor != SecondFactorAuthType.TOTP) {
                intent(false) {
                    reduce {
                        state.copy(
                            timerForNextCodeState = TimerForNextCodeState.Visible(
                                data?.secondsToNextCode
                            )
                        )
                    }
                }
            }
            // EMAIL passes both checks, so it gets the timer and the check-email alert. TOTP gets
            // neither.
            if (factor == SecondFactorAuthType.EMAIL) {
                intent(false) {
                    reduce {
                        state.copy(
                            showCheckEmailAlertState = ShowCheckEmailAlertState.Visible(
                                destination = data?.destination
                            )
                        )
                    }
                }
            }
        }, {
            isLoading(false)
            // Send failures are posted to the base view model's LiveData rather than shown in this
            // container's error dialog.
            responseErrorNew.postValue(it)
        })
    }

    /**
     * Only hides the timer in state. Any countdown itself is not touched here.
     */
    fun stopTimer() {
        intent(false) {
            reduce {
                state.copy(timerForNextCodeState = TimerForNextCodeState.Gone)
            }
        }
    }

    fun checkConfirmCode(code: String, onSuccessCode: () -> Unit) {
        // Success changes no state here; the caller decides what comes next through onSuccessCode.
        loginModel.confirm2Fa(FactorLoginData(factor, code), {
            onSuccessCode()
        }, {
            intent(false) {
                reduce {
                    state.copy(
                        errorDialogState = ErrorDialogState.Visible(
                            title = it.title,
                            message = it.message,
                        )
                    )
                }
            }
            // The error is both shown in the dialog and handed to the base handler.
            handleError(it)
        })
    }

    fun onCantReceiveCodeDialog() {
        intent(false) {
            reduce {
                state.copy(cantReceiveCodeDialog = true)
            }
        }
    }

    fun hideCantReceiveCodeDialog() {
        intent(false) {
            reduce {
                state.copy(cantReceiveCodeDialog = false)
            }
        }
    }

    fun hideCheckEmailAlert() {
        intent(false) {
            reduce {
                state.copy(showCheckEmailAlertState = ShowCheckEmailAlertState.Gone)
            }
        }
    }

    fun hideErrorDialog() {
        intent(false) {
            reduce {
                state.copy(errorDialogState = ErrorDialogState.Gone)
            }
        }
    }

    /**
     * Clears errorText to an empty string. Nothing in this class sets it to anything else.
     */
    fun resetError() {
        intent(false) {
            reduce {
                state.copy(errorText = "")
            }
        }
    }
}
