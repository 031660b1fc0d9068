/*
 * View contract for the address step: paged item display, moving on to the flat or info screen
 * with the collected registration data, the skip button and refreshing selection marks.
 */
package ru.velrefen.app.screens.login.adresses;

import ru.velrefen.app.screens._base.controller.MVC;
import ru.velrefen.app.screens._base.controller.PaginationViewOperations;
import ru.velrefen.domain.models.ConfigurationItem;
import ru.velrefen.modern.data.network.dto.registration.RegistrationData;

interface RegistrationAddressesViewOperations extends MVC.ViewOperations, PaginationViewOperations<ConfigurationItem> {
    void showFlatInputScreen(RegistrationData registrationData);
    void showInfoRegistrationScreen(RegistrationData registrationData);
    void showSkipButton(boolean value);
    /**
     * Called after the selection flags on the cached items change.
     */
    void updateAddressesSelection();
}
