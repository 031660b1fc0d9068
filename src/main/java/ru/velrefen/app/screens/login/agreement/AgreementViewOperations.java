/*
 * View contract for the agreement screen, whose controller supplies the agreement text.
 */
package ru.velrefen.app.screens.login.agreement;

import ru.velrefen.app.screens._base.controller.MVC;

interface AgreementViewOperations extends MVC.ViewOperations {
    void setContent(String agreement);
}
