/*
 * Controller contract for the code screen. The view passes in the typed code and asks to resend
 * it, log in or reset the password.
 */
package ru.velrefen.app.screens.login.confirm_code;

import ru.velrefen.app.screens._base.controller.MVC;

public interface ConfirmCodeControllerOperations<V extends MVC.ViewOperations> extends MVC.ControllerOperations<V> {
    /**
     * Keeps the typed code; a full code logs in at once.
     */
    void setPassword(String password);

    void getConfirmationCodeAgain();

    void auth();

    void resetPassword();
}
