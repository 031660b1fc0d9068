/*
 * Holds the typed phone and, on send, asks the login model for its status. Success opens code
 * confirmation, error code "404" or "TRC434" starts registration, and any other error goes to
 * handleError. Registration keeps the fetched auth settings for the user-not-found action.
 */
package ru.velrefen.app.screens.login.login

import kotlinx.coroutines.launch
import ru.velrefen.app.screens._base.controller.CoroutineBaseController
import ru.velrefen.domain.interactor.LoginModelOperations
import ru.velrefen.modern.data.model.AuthSettings
import ru.velrefen.modern.data.network.dto.registration.ContactType
import ru.velrefen.modern.data.network.dto.registration.RegistrationData
import ru.velrefen.modern.domain.usecase.configuration.ConfigurationManager

/**
 * Sign-in by phone (old auth modes): a known phone goes on to the code confirmation; an unknown
 * one to registration, as the server's auth settings allow, or to the "user not found" contact.
 */
class LoginController(
    private val configManager: ConfigurationManager,
    loginModel: LoginModelOperations
) : CoroutineBaseController<LoginViewOperations>(loginModel = loginModel), LoginControllerOperations<LoginViewOperations> {

    private var phone = ""
    private var authSettings: AuthSettings? = null

    override fun setPhone(phone: String) {
        this.phone = phone
        // Counts ASCII digits only. "+7 900 123-45-67" has 11 digits and enables sending, while 10
        // digits keep it disabled.
        view?.setSendButtonEnabled(phone.count { it in '0'..'9' } >= PHONE_DIGITS)
    }

    override fun sendPhone() {
        showLoading()
        loginModel.getStatus(phone, {
            hideLoading()
            view?.confirm(RegistrationData(phone))
        }, { error ->
            if (error.errorCode == "404" || error.errorCode == "TRC434") register() else handleError(error)
        })
    }

    private fun register() {
        controllerScope.launch {
            // Loading stays shown from sendPhone until the settings arrive. On failure nothing is
            // stored and no screen opens.
            val settings = try {
                configManager.getAuthSettings(null, null)
            } catch (e: Exception) {
                handleError(e)
                return@launch
            }
            authSettings = settings
            hideLoading()
            val data = RegistrationData(phone)
            when {
                // A null flag counts as disabled, so only an explicit true lets registration go
                // on. The default-address choice is checked only after that.
                settings.isClientRegistrationEnable != true -> view?.showRegistrationRequest(settings)
                settings.isDefaultAddressRegistrationEnable -> view?.openRegistrationAddressesScreen(settings, data)
                else -> view?.openRegistrationScreen(data)
            }
        }
    }

    override fun userNotFoundButtonClicked() {
        // Does nothing before register has stored settings, when no contact value is set, or when
        // the type is neither phone nor email.
        val settings = authSettings ?: return
        val contact = settings.contactValue ?: return
        when (settings.contactType) {
            ContactType.PHONE -> view?.callToManager(contact)
            ContactType.EMAIL -> view?.mailToManager(contact)
            else -> {}
        }
    }

    companion object {
        private const val PHONE_DIGITS = 11
    }
}
