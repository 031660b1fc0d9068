/*
 * View contract for the code confirmation screen: success, wrong code, confirmation type text,
 * resend prompt and showing a new password.
 */
package ru.velrefen.app.screens.login.confirm_code;

import ru.velrefen.app.screens._base.controller.MVC;
import ru.velrefen.modern.data.network.dto.registration.CodeConfirmationType;

public interface ConfirmCodeViewOperations extends MVC.ViewOperations {
    void closeWithSuccess();
    void showCodeIncorrect();
    void changeConfirmTypeText(CodeConfirmationType codeConfirmationType);
    /**
     * Gets the registration id so a resend can target the same registration.
     */
    void showResentCodeQuestion(String registrationId);
    void showPassword(String newPassword);
}
