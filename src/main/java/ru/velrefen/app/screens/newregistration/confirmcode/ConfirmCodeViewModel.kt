/*
 * Each public call raises the loading flag, calls LoginModelOperations with the registration data
 * read once from saved state, and lowers the flag in every callback before it reports the result.
 * sendCode first picks the confirmation type from the auth settings. It stores that type so
 * codeSent can report which channel was used. checkCode never reads that type, so it runs whether
 * or not sendCode succeeded.
 */
package ru.velrefen.app.screens.newregistration.confirmcode

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.velrefen.app.screens._base.BaseViewModel
import ru.velrefen.data.ErrorModelNew
import ru.velrefen.domain.interactor.LoginModelOperations
import ru.velrefen.modern.data.network.dto.registration.CodeConfirmationType
import ru.velrefen.modern.data.network.dto.registration.RegistrationData
import ru.velrefen.modern.domain.usecase.configuration.ConfigurationManager
import ru.velrefen.modern.domain.usecase.registration.CodeConfirmationChooserImpl

/**
 * Confirms the registering phone: sends a code the way the server's auth settings say, then
 * signs in with the typed code.
 */
class ConfirmCodeViewModel @Inject constructor(
    loginModel: LoginModelOperations,
    savedStateHandle: SavedStateHandle,
    private val configManager: ConfigurationManager
) : BaseViewModel(loginModel) {

    /**
     * Carries the type that was actually used, posted only after the code request succeeds.
     */
    val codeSent = MutableLiveData<CodeConfirmationType>()
    val wrongCode = MutableLiveData<Boolean>()
    val confirmed = MutableLiveData<Boolean>()

    /**
     * When the handle holds nothing under EXTRA_REGISTRATION_DATA, an empty RegistrationData is
     * used, and a missing phone reaches getOldConfirmationCode through orEmpty rather than as
     * null.
     */
    private val registrationData: RegistrationData =
        savedStateHandle.get<RegistrationData>(ConfirmCodeActivity.EXTRA_REGISTRATION_DATA) ?: RegistrationData()
    /**
     * Stays SMS until a call to sendCode succeeds in choosing a type.
     */
    private var confirmationType = CodeConfirmationType.SMS

    fun sendCode() {
        isLoading(true)
        viewModelScope.launch {
            try {
                confirmationType = CodeConfirmationChooserImpl
                    .chooseConfirmationTypeForAuthorization(configManager.getAuthSettings(null, null))
            } catch (e: Exception) {
                isLoading(false)
                handleError(ErrorModelNew(title = e.message ?: e.javaClass.simpleName))
                return@launch
            }
            loginModel.getOldConfirmationCode(registrationData.phone.orEmpty(), confirmationType, {
                isLoading(false)
                codeSent.postValue(confirmationType)
            }, {
                isLoading(false)
                handleError(it)
            })
        }
    }

    fun checkCode(code: String) {
        isLoading(true)
        loginModel.login(registrationData, code, {
            isLoading(false)
            confirmed.postValue(true)
        }, {
            isLoading(false)
            wrongCode.postValue(true)
        }, {
            isLoading(false)
            handleError(it)
        })
    }
}
