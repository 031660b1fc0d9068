/*
 * Controller contract for the address step. The view pushes each typed field and each autocomplete
 * query through these methods, then calls nextClicked or register.
 */
package ru.velrefen.app.screens.login.address_info;

import ru.velrefen.app.screens._base.controller.MVC;

interface EnterAddressControllerOperations<V extends MVC.ViewOperations> extends MVC.ControllerOperations<V> {
    void setCity(String city);

    void setStreet(String street);

    void setHouse(String house);

    void setBuilding(String building);

    void setFlat(String flat);

    void autoCompleteStreets(String str);

    void autoCompleteCities(String str);

    void nextClicked();

    void register();
}
