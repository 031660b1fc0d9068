/*
 * Drives the confirmation-code screen: on view attach it logs a screen event, loads auth settings
 * in controllerScope, prepares the view on the main thread and requests a code unless one was
 * already sent. setPassword caches the entered code and starts login through loginModel once it
 * reaches four characters, and resetPassword clears it. Subclasses adjust the analytics and the
 * initial send through the open hooks.
 */
package ru.velrefen.app.screens.login.confirm_code

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.velrefen.app.screens._base.controller.CoroutineBaseController
import ru.velrefen.domain.interactor.LoginModelOperations
import ru.velrefen.helpers.AnalyticsHelper
import ru.velrefen.modern.data.model.AuthSettings
import ru.velrefen.modern.data.network.dto.registration.CodeConfirmationType
import ru.velrefen.modern.data.network.dto.registration.RegistrationData
import ru.velrefen.modern.domain.usecase.configuration.ConfigurationManager
import ru.velrefen.modern.domain.usecase.registration.CodeConfirmationChooserImpl

open class CoroutineConfirmCodeController<V : ConfirmCodeViewOperations>(
    private val registrationData: RegistrationData,
    loginModel: LoginModelOperations,
    private val configManager: ConfigurationManager
) : CoroutineBaseController<V>(
    loginModel = loginModel
), ConfirmCodeControllerOperations<V> {

    /**
     * Set only after a code request succeeds, so a later onTakeView skips the automatic send.
     */
    private var isInitialAlreadySendConfirmCode: Boolean = false

    /**
     * Assigned inside the onTakeView coroutine; reading it before then, as chooseConfirmType does,
     * throws UninitializedPropertyAccessException.
     */
    protected lateinit var regSettings: AuthSettings
    protected var cachedPassword: String = ""
    private val codeConfirmationChooser = CodeConfirmationChooserImpl
    protected fun getRegistrationData(): RegistrationData {
        return registrationData
    }

    override fun onTakeView(view: V, fromSaveInstanceState: Boolean) {
        super.onTakeView(view, fromSaveInstanceState)
        sendStartScreenEvent()
        showLoading()
        controllerScope.launch {
            // Settings are loaded before prepareView and before the initial code request, because
            // chooseConfirmType reads regSettings.
            regSettings = configManager.getAuthSettings(null, null)
            withContext(Dispatchers.Main) {
                prepareView(view, this@CoroutineConfirmCodeController)
            }
            if (!isInitialAlreadySendConfirmCode) {
                sendConfirmationCode()
            }
            hideLoading()
        }
    }

    /**
     * A null password keeps the previous cached value, which is still checked for length 4, so
     * with "1234" already cached, a null call starts auth again.
     */
    override fun setPassword(password: String?) {
        if (password != null) {
            cachedPassword = password
        }
        // Log in as soon as the full 4-digit code has been entered
        if (cachedPassword.length == 4) {
            auth()
        }
    }

    override fun getConfirmationCodeAgain() {
        // The non-null assertion throws if the registration data carries no phone.
        val phone = registrationData.phone!!
        val type = chooseConfirmType()
        loginModel.getOldConfirmationCode(phone, type, {
            hideLoading()
            isInitialAlreadySendConfirmCode = true
            view?.changeConfirmTypeText(type)
        }, { error ->
            handleError(error)
        })
    }

    protected fun chooseConfirmType(): CodeConfirmationType {
        return codeConfirmationChooser.chooseConfirmationTypeForAuthorization(regSettings)
    }

    override fun auth() {
        showLoading()
        // The second callback means the code was rejected, and the third carries a server error
        // with a title and message; each touches the view only while it is attached.
        loginModel.login(registrationData, cachedPassword, {
            if (isViewAttached) {
                view?.hideLoadingDialog()
                view?.closeWithSuccess()
            }
        }, {
            if (isViewAttached) {
                view?.hideLoadingDialog()
                view?.showCodeIncorrect()
            }
        }, { responseError ->
            if (isViewAttached) {
                view?.hideLoadingDialog()
                view?.showIconMessage(responseError.title, responseError.message)
            }
        })
    }

    override fun resetPassword() {
        cachedPassword = ""
        if (isViewAttached) {
            view?.hideLoadingDialog()
            view?.showPassword(cachedPassword)
        }
    }

    protected open fun sendStartScreenEvent() {
        AnalyticsHelper.sendScreenEvent("Регистрация: ввод смс-кода")
    }

    protected open fun sendConfirmationCode() {
        getConfirmationCodeAgain()
    }
}
