/*
 * Routes the inherited code-confirmation flow to the user model. Sending and resending call
 * updatePhone, and checking calls confirmPhone. Both read the phone and the confirmation type
 * afresh from the registration data and the settings on each call.
 */
package ru.velrefen.app.screens.login.confirm_code

import ru.velrefen.domain.interactor.LoginModelOperations
import ru.velrefen.domain.interactor.UserModelOperations
import ru.velrefen.modern.data.network.dto.registration.RegistrationData
import ru.velrefen.modern.domain.usecase.configuration.ConfigurationManager
import ru.velrefen.modern.domain.usecase.registration.CodeConfirmationChooserImpl

/** Confirms a new phone on user/phone; the phone screen has already sent the first code. */
class CoroutineConfirmCodeForUpdatePhoneController<V : ConfirmCodeViewOperations>(
    registrationData: RegistrationData,
    loginModel: LoginModelOperations,
    configManager: ConfigurationManager,
    private val userModel: UserModelOperations,
) : CoroutineConfirmCodeController<V>(registrationData, loginModel, configManager) {

    /**
     * Keeps digits only, so "+7 (900) 123-45-67" is sent as "79001234567". A null phone becomes an
     * empty string.
     */
    private val phone get() = getRegistrationData().phone.orEmpty().filter(Char::isDigit)

    private val confirmType get() = CodeConfirmationChooserImpl.chooseConfirmationTypeForResetPhone(regSettings)

    override fun sendConfirmationCode() {
        // Skips the request when the previous screen already sent a code, and only shows how that
        // code arrives.
        if (!getRegistrationData().alreadySendConfirmCode) getConfirmationCodeAgain()
        else view?.changeConfirmTypeText(confirmType)
    }

    override fun getConfirmationCodeAgain() {
        // Read once so that the text shown on success matches the type the request used.
        val type = confirmType
        userModel.updatePhone(phone, type, {
            hideLoading()
            view?.changeConfirmTypeText(type)
        }, { handleError(it) })
    }

    override fun auth() {
        showLoading()
        userModel.confirmPhone(phone, cachedPassword, {
            if (isViewAttached) {
                view?.hideLoadingDialog()
                view?.closeWithSuccess()
            }
        }, {
            if (isViewAttached) {
                view?.hideLoadingDialog()
                view?.showCodeIncorrect()
            }
        })
    }
}
