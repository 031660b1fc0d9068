/*
 * Callbacks the login controller uses to drive the screen. They enable sending, open confirmation
 * or a registration screen, show the registration-request prompt, and start a call or email to the
 * manager.
 */
package ru.velrefen.app.screens.login.login;

import ru.velrefen.app.screens._base.controller.MVC;
import ru.velrefen.modern.data.model.AuthSettings;
import ru.velrefen.modern.data.network.dto.registration.RegistrationData;

public interface LoginViewOperations extends MVC.ViewOperations {
    void setSendButtonEnabled(boolean enabled);

    void confirm(RegistrationData registrationData);

    void showRegistrationWithVerification(RegistrationData registrationData, Boolean isLsDefineApiUri);

    void openRegistrationScreen(RegistrationData registrationData);

    void openRegistrationAddressesScreen(AuthSettings authSettings, RegistrationData registrationData);

    void showRegistrationRequest(AuthSettings authSettings);

    void callToManager(String contactValue);

    void mailToManager(String contactValue);
}
