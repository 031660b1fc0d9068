/*
 * Registration variant of the confirmation-code controller that only adds analytics: its own
 * screen label, an event before each code request and an event after login is started.
 */
package ru.velrefen.app.screens.login.confirm_code

import ru.velrefen.domain.interactor.LoginModelOperations
import ru.velrefen.helpers.AnalyticsHelper
import ru.velrefen.modern.data.network.dto.registration.RegistrationData
import ru.velrefen.modern.domain.usecase.configuration.ConfigurationManager

class CoroutineConfirmCodeRegistrationController<V : ConfirmCodeViewOperations> constructor(
    registrationData: RegistrationData,
    loginModel: LoginModelOperations,
    configManager: ConfigurationManager
) : CoroutineConfirmCodeController<V>(
    registrationData = registrationData,
    loginModel = loginModel,
    configManager = configManager
) {

    override fun sendStartScreenEvent() {
        AnalyticsHelper.sendScreenEvent("Авторизация: ввод смс-кода")
    }

    /**
     * The base class's automatic first send also goes through this override, so that initial
     * request is logged as well.
     */
    override fun getConfirmationCodeAgain() {
        AnalyticsHelper.sendEvent(
            "Регистрация",
            "registration: Запрошен повторный код"
        )
        super.getConfirmationCodeAgain()
    }

    override fun auth() {
        // Sent once super.auth() returns, whichever login callback later runs.
        super.auth()
        AnalyticsHelper.sendEvent("Регистрация", "registration: Введен код")
    }
}
