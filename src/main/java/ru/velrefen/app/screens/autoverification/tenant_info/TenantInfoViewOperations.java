/*
 * Declares what the tenant form screen offers beyond the base view operations: toggling the next
 * button and license link, filling fields from RegistrationData, and opening the agreement or
 * confirmation screen.
 */
package ru.velrefen.app.screens.autoverification.tenant_info;

import ru.velrefen.app.screens._base.controller.MVC;
import ru.velrefen.modern.data.network.dto.registration.RegistrationData;

interface TenantInfoViewOperations extends MVC.ViewOperations {

	void setNextButtonEnabled(boolean enabled);

	void setLicenseVisible(boolean visible);

	void showConfirmationScreen(RegistrationData registrationData);

	void showAgreementActivity(RegistrationData registrationData);

	void showRegistrationData(RegistrationData registrationData);
}
