/*
 * What the login screen may ask of its controller. The phone given to setPhone is the one
 * sendPhone later submits.
 */
package ru.velrefen.app.screens.login.login;

import ru.velrefen.app.screens._base.controller.MVC;

public interface LoginControllerOperations<V extends MVC.ViewOperations> extends MVC.ControllerOperations<V> {
    void setPhone(String phone);

    void sendPhone();

    /**
     * The "user not found" dialog's action: call or write to the manager.
     */
    void userNotFoundButtonClicked();
}
