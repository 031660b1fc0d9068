/*
 * Calls the controller makes on the address screen: navigation onward, autocomplete results,
 * prefilling saved or default values, enabling the next button and warning about a missing flat
 * number.
 */
package ru.velrefen.app.screens.login.address_info;

import androidx.annotation.NonNull;

import java.util.List;

import ru.velrefen.app.screens._base.controller.MVC;
import ru.velrefen.domain.models.City;
import ru.velrefen.domain.models.Street;
import ru.velrefen.modern.data.network.dto.registration.RegistrationData;

public interface EnterAddressViewOperations extends MVC.ViewOperations
{
	void showTenantRegistrationScreen(@NonNull RegistrationData data);
	void showAutoCompletedStreets(List<Street> streets);
	void showAutoCompletedCities(List<City> cities);

	void showDefaultCity(City city);
	void setNextButtonEnabled(boolean enabled);
	void showData(RegistrationData data);
	void showNoFlatWarning();
	void showAddAddressScreen(RegistrationData data);
}
