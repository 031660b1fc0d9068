/*
 * Lists the input events the tenant info controller accepts: setters for the name parts, email and
 * birth date, the query isMoe, and handlers for the next and license buttons. It extends the base
 * controller contract for a given view type.
 */
package ru.velrefen.app.screens.autoverification.tenant_info;

import java.util.Date;

import ru.velrefen.app.screens._base.controller.MVC;

/**
 * Input events the tenant info screen forwards to its controller.
 */
interface TenantInfoControllerOperations<V extends MVC.ViewOperations> extends MVC.ControllerOperations<V> {

	void setFirstName(String firstName);

	void setLastName(String lastName);

	void setMiddleName(String middleName);

	void setEmail(String email);

	void setBirthDate(Date birthDate);

	boolean isMoe();

	void nextClicked();

	void licenseClicked();
}
