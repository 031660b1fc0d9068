/*
 * Runs the address step of registration. Each edit is written straight into the shared
 * RegistrationData, and the next button's enabled state is then recomputed from it. When a view
 * attaches, the controller shows the stored data. If no city is set yet, it fetches cities to
 * offer a default. Street and city lookups pass their results to the view only while it is still
 * attached. Pressing next checks the flat number first, and register then sends the address to the
 * login model, which leads to one of three outcomes.
 */
package ru.velrefen.app.screens.login.address_info

import android.text.TextUtils

import java.util.Objects

import ru.velrefen.App
import ru.velrefen.R
import ru.velrefen.app.screens._base.controller.BaseController
import ru.velrefen.data.ErrorModelNew
import ru.velrefen.data.models.AddressAutocompleteModel
import ru.velrefen.domain.interactor.AddressAutocompleteModelOperations
import ru.velrefen.domain.interactor.LoginModelOperations
import ru.velrefen.domain.models.CheckOwnerData
import ru.velrefen.domain.models.City
import ru.velrefen.domain.models.ConfigurationItem
import ru.velrefen.helpers.AnalyticsHelper
import ru.velrefen.modern.data.network.dto.registration.RegistrationData

class EnterAddressController<V : EnterAddressViewOperations?>(private val registrationData: RegistrationData, loginModel: LoginModelOperations) :
    BaseController<V>(loginModel), EnterAddressControllerOperations<V> {
    private val addressAutocompleteModel: AddressAutocompleteModelOperations

    init {
        // Created here rather than passed in, so every controller gets its own autocomplete model.
        addressAutocompleteModel = AddressAutocompleteModel()
    }

    override fun onTakeView(view: V, fromSaveInstanceState: Boolean) {
        super.onTakeView(view, fromSaveInstanceState)
        // Refills the form from registrationData, so a recreated view shows what was already
        // entered.
        Objects.requireNonNull(getView())?.showData(registrationData)
        updateForm()
        if (TextUtils.isEmpty(registrationData.city)) {
            // The empty query's result is used only to pick a default city; failures are dropped,
            // leaving the city field as it was.
            addressAutocompleteModel.getCities("", { cities: List<City?> ->
                val defaultCity = App.context.getString(R.string.default_city)
                // Prefer the default city entry without the "г. " prefix, otherwise take the first one
                var city: City? = null
                // Example: with the default name "Name" and cities ["г. Name", "Name"], the first
                // fails the prefix test and the second is chosen.
                for (temp in cities) {
                    if (!TextUtils.isEmpty(temp!!.name) && temp.name.contains(defaultCity) && !temp.name.contains(
                            "г. "
                        )
                    ) {
                        city = temp
                        break
                    }
                }
                // Falls back to the first city; an empty list leaves nothing to show.
                if (city == null && !cities.isEmpty()) {
                    city = cities[0]
                }
                // The lookup is asynchronous, so the view may have detached by the time it
                // answers.
                if (city != null && isViewAttached) {
                    getView()?.showDefaultCity(city)
                }
            }, { error: ErrorModelNew? -> })
        }
        AnalyticsHelper.sendEvent("Регистрация", "registration: Открыт экран регистрации")
    }

    /**
     * Every setter follows this write-then-updateForm pattern, so the button state always matches
     * the latest data.
     */
    override fun setCity(city: String?) {
        registrationData.city = city
        updateForm()
    }

    override fun setStreet(street: String?) {
        registrationData.street = street
        updateForm()
    }

    override fun setHouse(house: String?) {
        registrationData.house = house
        updateForm()
    }

    override fun setBuilding(building: String?) {
        // The building value is stored in the housing field.
        registrationData.housing = building
        updateForm()
    }

    override fun setFlat(flat: String?) {
        // The flat value is stored in the number field, which nextClicked checks.
        registrationData.number = flat
        updateForm()
    }

    override fun autoCompleteStreets(str: String?) {
        // Street suggestions are scoped to whatever city is currently stored.
        addressAutocompleteModel.getStreets(registrationData.city, str,{ streets: List<ru.velrefen.domain.models.Street?> ->
            if (isViewAttached) {
                Objects.requireNonNull(getView())?.showAutoCompletedStreets(streets)
            }
        }, { error: ErrorModelNew? -> })
    }

    override fun autoCompleteCities(str: String?) {
        addressAutocompleteModel.getCities(str, { cities: List<City?>? ->
            if (isViewAttached) {
                Objects.requireNonNull(getView())?.showAutoCompletedCities(cities)
            }
        }, { error: ErrorModelNew? -> })
    }

    override fun nextClicked() {
        // A flat number starting with a space counts as missing
        if (TextUtils.isEmpty(registrationData.number)) {
            showNoFlatWarning()
        } else if (registrationData.number!!.toCharArray()[0] != ' ') {
            register()
        } else {
            showNoFlatWarning()
        }
    }

    override fun register() {
        Objects.requireNonNull(getView())?.showLoadingDialog()
        // The loading dialog is hidden in each of the three callbacks. The first stores the
        // returned configuration item before opening tenant registration, the second opens the
        // add-address screen, and the third shows the server's message.
        loginModel.checkAddress(
            CheckOwnerData(registrationData),
            { configurationItem: ConfigurationItem? ->
                registrationData.configurationItem = configurationItem
                if (isViewAttached) {
                    getView()?.hideLoadingDialog()
                    getView()?.showTenantRegistrationScreen(registrationData)
                }
            },
            {
                if (isViewAttached) {
                    getView()?.hideLoadingDialog()
                    getView()?.showAddAddressScreen(registrationData)
                }
            },
            { responseError: ErrorModelNew ->
                if (isViewAttached) {
                    getView()?.hideLoadingDialog()
                    getView()?.showMessage(responseError.message)
                }
            })
    }

    private fun updateForm() {
        // RegistrationData.isAddressValid alone decides whether the user can continue.
        Objects.requireNonNull(getView())?.setNextButtonEnabled(registrationData.isAddressValid())
    }

    private fun showNoFlatWarning() {
        if (isViewAttached) {
            Objects.requireNonNull(getView())?.showNoFlatWarning()
        }
    }
}
