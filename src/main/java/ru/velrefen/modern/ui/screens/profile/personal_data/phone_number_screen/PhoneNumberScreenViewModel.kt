/*
 * Lets the user replace their profile phone number, with the screen state held in an Orbit
 * container backed by the saved state handle. init loads the auth settings in the background and
 * picks the confirmation type from them. The field edits feed changePhoneNumber, and
 * getConfirmationCode checks that number against the current one. It then sends the digits-only
 * number to the user model. On success it posts a side effect that opens the code confirmation
 * screen with the registration data. Validation and server errors show up as errorText in the
 * state.
 */
package ru.velrefen.modern.ui.screens.profile.personal_data.phone_number_screen

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import ru.velrefen.App
import ru.velrefen.R
import ru.velrefen.app.screens._base.BaseViewModel
import ru.velrefen.domain.interactor.LoginModelOperations
import ru.velrefen.domain.interactor.UserModelOperations
import ru.velrefen.helpers.PhoneNumberHelper
import ru.velrefen.modern.data.model.AuthSettings
import ru.velrefen.modern.data.network.dto.registration.CodeConfirmationType
import ru.velrefen.modern.data.network.dto.registration.RegistrationData
import ru.velrefen.modern.domain.usecase.configuration.ConfigurationManager
import ru.velrefen.modern.domain.usecase.registration.CodeConfirmationChooserImpl
import ru.velrefen.modern.ui.screens.services.service_info.components.order_button.ButtonState
import ru.velrefen.utils.PhoneNumberValidationResult
import ru.velrefen.utils.Validators

class PhoneNumberScreenViewModel @Inject constructor(
    private val userModel: UserModelOperations,
    internal val configurationManager: ConfigurationManager,
    loginModel: LoginModelOperations,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel(loginModel), ContainerHost<PhoneNumberScreenState, PhoneNumberScreenSideEffect> {

    override val container: Container<PhoneNumberScreenState, PhoneNumberScreenSideEffect> =
        container<PhoneNumberScreenState, PhoneNumberScreenSideEffect>(PhoneNumberScreenState(), savedStateHandle)
    private val codeConfirmationChooser = CodeConfirmationChooserImpl
    private lateinit var authSettings: AuthSettings
    private lateinit var confirmType: CodeConfirmationType
    private var _phoneNumber = ""
    private var _countryCode = ""
    private var previousPhoneNumber = ""

    fun init(phoneNumber: String, isRestored: Boolean) {
        // A restored container already carries its state from savedStateHandle, so the state
        // setup is skipped.
        previousPhoneNumber = phoneNumber
        // The settings and the confirmation type load before the isRestored check, so a restored
        // screen still gets confirmType. The await follows the async at once, so the call simply
        // runs in sequence on the IO dispatcher.
        viewModelScope.launch(Dispatchers.IO) {
            val result = async { configurationManager.getAuthSettings(null, null) }
            authSettings = result.await()
            confirmType = codeConfirmationChooser.chooseConfirmationTypeForResetPhone(authSettings)
            // The current number is parsed against this fixed country code when the state is first
            // set up.
            _countryCode = "ru"
            if (isRestored) return@launch
            intent {
                reduce {
                    state.copy(
                        isRestored = true,
                        phoneNumber = PhoneNumberHelper.parse(phoneNumber, _countryCode),
                        buttonState = ButtonState.Loaded,
                    )
                }
            }
        }
    }

    fun changePhoneNumber(newValue: String) {
        // The raw input is kept in a plain field rather than in the container state.
        _phoneNumber = newValue
    }

    fun resetError() {
        intent { reduce { state.copy(errorText = "") } }
    }

    fun getConfirmationCode() {
        // If the settings have not loaded yet, a tap does nothing and the button stays as it was.
        if (!::confirmType.isInitialized) return
        intent { reduce { state.copy(buttonState = ButtonState.Loading) } }
        // An empty result means the number passed the check; any other value is the message to
        // show.
        val validationResult = phoneNumberValidationResult(_phoneNumber, previousPhoneNumber)
        if (validationResult.isNotEmpty()) {
            intent { reduce { state.copy(errorText = validationResult, buttonState = ButtonState.Loaded) } }
            return
        }
        // Only digits are sent, so "+7 (900) 123-45-67" becomes "79001234567".
        val phoneNumber = _phoneNumber.filter { it.isDigit() }
        userModel.updatePhone(phoneNumber, confirmType,
            {
                // The button goes back to Loaded before navigation is requested.
                intent { reduce { state.copy(buttonState = ButtonState.Loaded) } }
                intent {
                    postSideEffect(
                        PhoneNumberScreenSideEffect.OpenCodeConfirmationScreenSideEffect(getRegistrationData())
                    )
                }
            },
            {
                // A missing error or message gives an empty errorText, the same value that
                // resetError sets.
                intent { reduce { state.copy(errorText = it?.message ?: "", buttonState = ButtonState.Loaded) } }
            })
    }

    internal fun getRegistrationData(): RegistrationData {
        val registrationData = RegistrationData()
        // The number here is the raw input as typed, not the digits-only form sent to updatePhone.
        registrationData.phone = _phoneNumber
        // The confirmation code was already requested by updatePhone, so the next screen knows a
        // code has been sent.
        registrationData.alreadySendConfirmCode = true
        return registrationData
    }

    private fun phoneNumberValidationResult(phoneNumber: String, previousPhoneNumber: String): String {
        return when (Validators.validatePhoneNumber(phoneNumber, previousPhoneNumber)) {
            PhoneNumberValidationResult.VALID -> ""
            // The new number matches the one passed to init.
            PhoneNumberValidationResult.EQUAL_TO_PREVIOUS_NUMBER -> App.context.getString(R.string.phone_exist)
            PhoneNumberValidationResult.WRONG_FORMAT -> App.context.getString(R.string.phone_format_error)
            PhoneNumberValidationResult.EMPTY -> App.context.getString(R.string.no_phone_error)
            PhoneNumberValidationResult.WRONG_LENGTH -> App.context.getString(R.string.phone_length_error)
        }
    }
}
