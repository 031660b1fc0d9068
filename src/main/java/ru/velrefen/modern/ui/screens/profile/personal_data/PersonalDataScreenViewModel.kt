/*
 * Holds the personal-data screen state in an Orbit container and fills it from the user service.
 * Calling init fetches the user, caches it in cachedUser, and reduces the state to a loaded form
 * plus a pending-email warning. The email actions read that cached user. Cancelling a pending
 * email change refetches everything on success. Resending the confirmation shows a success dialog
 * that hideSuccessDialog dismisses. Errors from the service are passed to the inherited
 * handleError.
 */
package ru.velrefen.modern.ui.screens.profile.personal_data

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
import ru.velrefen.domain.interactor.LoginModelOperations
import ru.velrefen.domain.interactor.UserModelOperations
import ru.velrefen.helpers.PhoneNumberHelper
import ru.velrefen.modern.data.model.User
import ru.velrefen.modern.ui.components.cards.WarningMessageType
import ru.velrefen.modern.ui.components.dialogs.DialogState
import ru.velrefen.modern.ui.screens.dashboard.components.WarningMessageState
import ru.velrefen.modern.ui.screens.profile.personal_data.components.PersonalDataButtonsFragmentState

class PersonalDataScreenViewModel @Inject constructor(
    private val userModel: UserModelOperations,
    loginModel: LoginModelOperations,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel(loginModel), ContainerHost<PersonalDataScreenState, PersonalDataScreenSideEffect> {

    /**
     * Passing savedStateHandle lets Orbit keep the screen state in it, so a recreated view model
     * can start from the saved state instead of an empty PersonalDataScreenState.
     */
    override val container: Container<PersonalDataScreenState, PersonalDataScreenSideEffect> =
        container<PersonalDataScreenState, PersonalDataScreenSideEffect>(
            initialState = PersonalDataScreenState(),
            savedStateHandle = savedStateHandle,
        )

    /**
     * Nothing is loaded until the screen calls this. Until the fetch succeeds, cachedUser stays
     * null and the email actions have no user to work on.
     */
    fun init() {
        getUserInfo()
    }

    /**
     * Shared by getUserInfo, cancelEmailChanging and resendEmail. It is overwritten on every
     * successful fetch, including with null when the response has no user.
     */
    private var cachedUser: User? = null

    private fun getUserInfo() {
        userModel.getUserInfo(
            onSuccess = { userInfo ->
                val user = userInfo.user
                cachedUser = user

                if (user != null) {
                    intent {
                        reduce {
                            // A missing mainPhone is parsed as an empty string with the "ru"
                            // region. Editing is switched on only in this loaded state.
                            state.copy(
                                buttonsFragmentState = PersonalDataButtonsFragmentState.Loaded(
                                    firstName = user.firstName,
                                    lastName = user.lastName,
                                    middleName = user.middleName,
                                    phone = PhoneNumberHelper.parse(user.mainPhone ?: "", "ru"),
                                    email = user.mainEmail,
                                    isEditEnabled = true,
                                ),
                            )
                        }
                    }

                    // Runs after the loaded state is queued, so the warning comes from the same
                    // user object. When the response has no user, neither this call nor the reduce
                    // above runs, and the state is left unchanged.
                    setNotConfirmedEmailMessage(user.newNotConfirmedEmail)
                }
            },
            onError = { error ->
                intent {
                    // A failed fetch puts the buttons back into Loading rather than into a
                    // separate error state.
                    reduce {
                        state.copy(
                            buttonsFragmentState = PersonalDataButtonsFragmentState.Loading,
                        )
                    }
                }

                handleError(error!!)
            },
        )
    }

    private fun setNotConfirmedEmailMessage(notConfirmedEmail: String?) {
        if (notConfirmedEmail.isNullOrEmpty()) {
            intent {
                reduce {
                    state.copy(notConfirmedEmailMessageState = WarningMessageState.Gone)
                }
            }
        } else {
            intent {
                reduce {
                    state.copy(
                        notConfirmedEmailMessageState = WarningMessageState.Visible(
                            warningType = WarningMessageType.NOT_CONFIRMED_EMAIL,
                            text = notConfirmedEmail,
                        )
                    )
                }
            }
        }
    }

    fun cancelEmailChanging() {
        // On success the user is fetched again, so the warning and cachedUser both reflect the
        // cancelled change.
        userModel.cancelUpdateEmail(
            userInfo = cachedUser,
            onSuccess = {
                getUserInfo()
            },
            onError = { error ->
                handleError(error)
            },
        )
    }

    fun resendEmail() {
        // Only a pending unconfirmed address is resent. With no cached user or no pending email,
        // the call does nothing.
        val email = cachedUser?.newNotConfirmedEmail
        if (email != null) {
            userModel.updateEmail(
                email = email,
                onSuccess = {
                    intent {
                        reduce {
                            // The dialog texts are read from App.context resources at the moment
                            // the request succeeds.
                            state.copy(
                                successDialogState = DialogState.Visible(
                                    mainHeader = App.context.getString(R.string.edit_email_dialog_title),
                                    mainText = App.context.getString(R.string.edit_email_dialog_description_repeat),
                                    yesButtonText = App.context.getString(R.string.ok),
                                ),
                            )
                        }
                    }
                },
                onError = { error ->
                    handleError(error)
                },
            )
        }
    }

    fun hideSuccessDialog() {
        intent {
            // Resets only the dialog and leaves the rest of the state as it was.
            reduce {
                state.copy(successDialogState = DialogState.Gone)
            }
        }
    }
}
