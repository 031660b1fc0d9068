/*
 * Keeps the state of a screen for editing a user's first, last and middle name in an Orbit
 * container restored through savedStateHandle. The screen calls init with the current names, then
 * saveUser, which shows loading, checks both required fields and either sends a User to userModel
 * or sets field error flags that the remove methods clear.
 */
package ru.velrefen.modern.ui.screens.profile.personal_data.user_full_name_screen

import androidx.lifecycle.SavedStateHandle
import javax.inject.Inject
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import ru.velrefen.app.screens._base.BaseViewModel
import ru.velrefen.domain.interactor.LoginModelOperations
import ru.velrefen.domain.interactor.UserModelOperations
import ru.velrefen.modern.data.model.User
import ru.velrefen.modern.ui.screens.services.service_info.components.order_button.ButtonState

class UserFullNameScreenViewModel @Inject constructor(
    private val userModel: UserModelOperations,
    loginModel: LoginModelOperations,
    savedStateHandle: SavedStateHandle
) : BaseViewModel(loginModel), ContainerHost<UserFullNameState, UserFullNameSideEffect> {

    override val container: Container<UserFullNameState, UserFullNameSideEffect> =
        container(UserFullNameState(), savedStateHandle)

    /**
     * Skipped when isRecreated is true, so names restored from savedStateHandle are not
     * overwritten by the caller's arguments.
     */
    fun init(firstName: String, lastName: String, middleName: String, isRecreated: Boolean) {
        if (!isRecreated) intent {
            reduce { state.copy(isInitialized = true, firstName = firstName, lastName = lastName, middleName = middleName) }
        }
    }

    fun saveUser(name: String, lastName: String, middleName: String, onSuccess: () -> Unit) {
        // Loading is set before validation. A blank field switches the button to Gone, a failed
        // update switches it to Loaded, and a success leaves it as is while onSuccess runs.
        intent { reduce { state.copy(buttonState = ButtonState.Loading) } }
        validateFields(
            name = name,
            lastName = lastName,
            onSuccess = { validatedName, validatedLastName ->
                val user = User(
                    firstName = validatedName,
                    lastName = validatedLastName,
                    middleName = middleName
                )
                userModel.updateUserName(
                    user,
                    { onSuccess() },
                    {
                        // The second callback of updateUserName sets the button back to Loaded
                        // before passing the error to handleError.
                        intent { reduce { state.copy(buttonState = ButtonState.Loaded) } }
                        handleError(it!!)
                    }
                )
            },
            onError = {
                intent { reduce { state.copy(buttonState = ButtonState.Gone) } }
            }
        )
    }

    fun removeNameErrorState() {
        intent { reduce { state.copy(isNameError = false) } }
    }

    fun removeLastNameErrorState() {
        intent { reduce { state.copy(isLastNameError = false) } }
    }

    private fun validateFields(
        name: String,
        lastName: String,
        onSuccess: (name: String, lastName: String) -> Unit,
        onError: () -> Unit
    ) {
        // Whitespace-only input counts as blank, so "  " is invalid. Valid values are trimmed
        // before use, while middleName is passed on untrimmed and unchecked.
        val isNameValid = name.isNotBlank()
        val isLastNameValid = lastName.isNotBlank()

        // Both flags are rewritten on every call, so a field fixed since the last attempt loses
        // its error.
        intent { reduce { state.copy(isNameError = !isNameValid, isLastNameError = !isLastNameValid) } }
        if (isNameValid && isLastNameValid) onSuccess(name.trim(), lastName.trim()) else onError()
    }
}
