/*
 * Controller contract for picking an address from a paged list. The view reports the chosen
 * ConfigurationItem and presses of next or skip.
 */
package ru.velrefen.app.screens.login.adresses;

import ru.velrefen.app.screens._base.controller.MVC;
import ru.velrefen.app.screens._base.controller.PaginationControllerOperations;
import ru.velrefen.domain.models.ConfigurationItem;

interface RegistrationAddressesControllerOperations<V extends MVC.ViewOperations> extends PaginationControllerOperations<V> {
    void nextClicked();

    void skipClicked();

    void onAddressSelected(ConfigurationItem item);
}
