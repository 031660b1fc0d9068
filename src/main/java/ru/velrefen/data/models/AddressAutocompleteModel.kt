/*
 * Looks up addresses for forms: cities by query, then streets within a city. Each call goes
 * through the request helper, which calls the first lambda with the response body and the second
 * with an ErrorModelNew. A missing list becomes an empty one, so callers never get a null list,
 * although items inside it may still be null.
 */
package ru.velrefen.data.models

import ru.velrefen.data.ErrorModelNew
import ru.velrefen.domain.interactor.AddressAutocompleteModelOperations
import ru.velrefen.domain.models.City
import ru.velrefen.domain.models.Street
import ru.velrefen.modern.data.network.APIMethodsNew
import ru.velrefen.modern.data.network.request
import ru.velrefen.modern.di.RetrofitModule

/**
 * Its callers build it themselves, so by default it makes its client the way RetrofitModule does.
 */
class AddressAutocompleteModel(
    private val api: APIMethodsNew = RetrofitModule().run {
        /**
         * Builds a new logging OkHttp, Gson and Retrofit chain for every instance created without
         * an api argument.
         */
        provideApiMethods(provideRetrofit(provideOkHttp(provideHttpLoggingInterceptor()), provideGson()))
    }
) : AddressAutocompleteModelOperations {

    override fun getCities(query: String?, onSuccess: (List<City?>) -> Unit, onError: (ErrorModelNew) -> Unit) =
        api.getCities(query).request({ onSuccess(it.orEmpty()) }, onError)

    override fun getStreets(city: String?, query: String?, onSuccess: (List<Street?>) -> Unit, onError: (ErrorModelNew) -> Unit) =
        api.getStreets(city, query).request({ onSuccess(it.orEmpty()) }, onError)
}
