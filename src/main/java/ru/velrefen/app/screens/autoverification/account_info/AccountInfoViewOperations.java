/*
 * Rendering and navigation calls the controller makes on the screen, from field prefills and
 * status display to the bottom sheets, the no-sum dialog and opening the next forms.
 */
package ru.velrefen.app.screens.autoverification.account_info;

import java.util.Date;
import java.util.List;

import ru.velrefen.app.screens._base.controller.MVC;
import ru.velrefen.domain.models.AisAccount;
import ru.velrefen.modern.data.network.dto.registration.RegistrationData;

interface AccountInfoViewOperations extends MVC.ViewOperations {

  void setNextButtonEnabled(boolean enabled);

  void showFormFillingStatus(boolean status, int messageResId);

  /**
   * The controller calls this after its own check so the view can mark the account field inline.
   */
  void updateErrorFields();

  void showAddAddressRequestForm(RegistrationData registrationData);

  void showSumWasWrong();

  void showAccounts(List<AisAccount> info);

  void showDatePicker();

  void showTenantInfoForm(RegistrationData registrationData);

  void showNoSumWarning();

  void showRegistrationError(String message);

  void showRegistrationData(RegistrationData registrationData);

  void showReceiptPeriod(Date receiptPeriod, boolean valid);
}
