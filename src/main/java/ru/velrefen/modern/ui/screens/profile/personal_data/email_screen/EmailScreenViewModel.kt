/*
 * Drives an email-change screen through an Orbit container whose state is created with the
 * SavedStateHandle. init puts the passed email into the state and remembers it as the previous
 * email. saveEmail checks the input locally, then calls the user model. Each outcome ends loading
 * and shows either an error text or a success dialog. init should run before saveEmail so the
 * equal-to-previous check compares against the real current email.
 */
package ru.velrefen.modern.ui.screens.profile.personal_data.email_screen

import androidx.lifecycle.SavedStateHandle
import javax.inject.Inject
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import ru.velrefen.App
import ru.velrefen.R
import ru.velrefen.app.screens._base.BaseViewModel
import ru.velrefen.data.ErrorModelNew
import ru.velrefen.domain.interactor.LoginModelOperations
import ru.velrefen.domain.interactor.UserModelOperations
import ru.velrefen.modern.ui.components.dialogs.DialogState
import ru.velrefen.modern.ui.screens.services.service_info.components.order_button.ButtonState
import ru.velrefen.utils.EmailValidationResult
import ru.velrefen.utils.Validators

class EmailScreenViewModel @Inject constructor(
    private val userModel: UserModelOperations,
    loginModel: LoginModelOperations,
    savedStateHandle: SavedStateHandle
) : BaseViewModel(loginModel), ContainerHost<EmailScreenState, EmailScreenSideEffect> {

    override val container: Container<EmailScreenState, EmailScreenSideEffect> = container(
        EmailScreenState(),
        savedStateHandle
    )

    /**
     * Kept outside the container state, so it is not part of what the SavedStateHandle restores.
     */
    private var previousEmail = ""

    fun init(email: String, isRecreated: Boolean) {
        // A recreated screen keeps its restored state
        if (isRecreated) return
        previousEmail = email
        intent {
            reduce { state.copy(email = email) }
        }
    }

    fun resetErrorState() {
        intent {
            reduce { state.copy(errorText = "") }
        }
    }

    fun saveEmail(email: String) {
        intent {
            // Loading is set first, and every exit below sets Loaded again: a validation error,
            // success and a failure.
            reduce { state.copy(buttonState = ButtonState.Loading) }
        }
        // Validation returns an empty string when the input is valid and a message otherwise. For
        // example, entering the same address as previousEmail yields the email_exist text, and no
        // request is sent.
        val validationResult = emailValidationResult(email, previousEmail)
        if (validationResult.isNotEmpty()) {
            intent {
                reduce {
                    state.copy(
                        errorText = validationResult,
                        buttonState = ButtonState.Loaded
                    )
                }
            }
            return
        }
        // The callbacks run after saveEmail has returned, so each one opens its own intent to
        // update the state.
        userModel.updateEmail(
            email = email,
            onSuccess = {
                intent {
                    reduce {
                        state.copy(
                            buttonState = ButtonState.Loaded,
                            requestSuccessDialogState = DialogState.Visible(
                                mainHeader = App.context.getString(R.string.edit_email_dialog_title),
                                mainText = App.context.getString(R.string.check_edit_email_text, email),
                                yesButtonText = App.context.getString(R.string.button_understand)
                            )
                        )
                    }
                }
            },
            onError = { errorModel: ErrorModelNew? ->
                intent {
                    reduce {
                        state.copy(
                            buttonState = ButtonState.Loaded,
                            errorText = errorModel?.message.orEmpty()
                        )
                    }
                }
            },
        )
    }

    private fun emailValidationResult(email: String, previousEmail: String): String {
        // The when covers all four results, so a newly added result would fail to compile here.
        return when (Validators.validateEmail(email = email, previousEmail = previousEmail)) {
            EmailValidationResult.VALID -> ""
            EmailValidationResult.EQUAL_TO_PREVIOUS_EMAIL -> App.context.getString(R.string.email_exist)
            EmailValidationResult.WRONG_FORMAT -> App.context.getString(R.string.email_format_error)
            EmailValidationResult.EMPTY -> App.context.getString(R.string.required_field_error)
        }
    }
}
