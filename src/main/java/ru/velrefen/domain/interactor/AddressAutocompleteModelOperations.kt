/*
 * Declares two lookups: cities matching a query, and streets of a city matching a query, each
 * answered as a list or an ErrorModelNew.
 */
package ru.velrefen.domain.interactor

import ru.velrefen.data.ErrorModelNew
import ru.velrefen.domain.models.City
import ru.velrefen.domain.models.Street

interface AddressAutocompleteModelOperations {

    fun getCities(query: String?, onSuccess: (List<City?>) -> Unit, onError: (ErrorModelNew) -> Unit)

    fun getStreets(city: String?, query: String?, onSuccess: (List<Street?>) -> Unit, onError: (ErrorModelNew) -> Unit)
}
