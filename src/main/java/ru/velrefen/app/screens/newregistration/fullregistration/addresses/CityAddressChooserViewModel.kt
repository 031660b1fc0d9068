/*
 * Backs a chooser that searches cities or, once a city is given, streets in that city. Typed
 * queries are debounced through a main-looper Handler: each new query replaces the pending message
 * of its kind, and only a query left untouched for the delay reaches the autocomplete model.
 * Results have their nulls removed and are posted to LiveData only when non-empty. Call init
 * first, because the city it stores decides which search later queries run.
 */
package ru.velrefen.app.screens.newregistration.fullregistration.addresses

import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import ru.velrefen.app.screens._base.BaseViewModel
import ru.velrefen.data.models.AddressAutocompleteModel
import ru.velrefen.domain.interactor.AddressAutocompleteModelOperations
import ru.velrefen.domain.interactor.LoginModelOperations
import ru.velrefen.domain.models.City
import ru.velrefen.domain.models.Street

class CityAddressChooserViewModel @Inject constructor(loginModel: LoginModelOperations) :
    BaseViewModel(loginModel) {

    companion object {
        /**
         * With an 800 ms pause, keystrokes typed less than 800 ms apart produce a single request
         * for the last query.
         */
        private const val SEARCH_DELAY_MILLIS = 800L

        /**
         * The message codes let one Handler hold both search kinds and cancel each kind
         * separately.
         */
        private const val QUERY_STREET_MSG = 4884

        private const val QUERY_CITY_MSG = 4885
    }

    val citiesList = MutableLiveData<List<City>>()
    val addressesList = MutableLiveData<List<Street>>()

    val isCityChooser = MutableLiveData<Boolean>()

    private val addressAutocompleteModel: AddressAutocompleteModelOperations = AddressAutocompleteModel()

    private var selectedCity: String? = null

    // Runs the delayed (debounced) search requests queued by getCities/getStreets
    private val queryHandler = Handler(Looper.getMainLooper(), Handler.Callback {
        if (it.what == QUERY_STREET_MSG) {
            val query = it.obj as String
            // selectedCity is read when the message fires, not when it was queued.
            getAddressesByQuery(query, selectedCity.orEmpty())
        } else if (it.what == QUERY_CITY_MSG) {
            val query = it.obj as String
            getCitiesByQuery(query)
        }
        // Returning false passes the message on to Handler.handleMessage, which this Handler does
        // not override.
        false
    })

    fun init(city: String?) {
        // A null or blank city switches the view into city mode.
        isCityChooser.postValue(city.isNullOrBlank())
        selectedCity = city
        if (!city.isNullOrBlank()) {
            // The empty query fills the list before any typing.
            getAddressesByQuery("", city)
        } else {
            getCitiesByQuery("")
        }
    }

    fun getLocality(query: String) {
        if (!selectedCity.isNullOrBlank()) {
            getStreets(query)
        } else {
            getCities(query)
        }
    }

    private fun getCities(query: String) {
        // Removing the pending message first is what restarts the delay on every keystroke.
        queryHandler.removeMessages(QUERY_CITY_MSG)
        queryHandler.sendMessageDelayed(
            Message().apply { obj = query; what = QUERY_CITY_MSG },
            SEARCH_DELAY_MILLIS
        )
    }

    private fun getStreets(query: String) {
        queryHandler.removeMessages(QUERY_STREET_MSG)
        queryHandler.sendMessageDelayed(
            Message().apply { obj = query; what = QUERY_STREET_MSG },
            SEARCH_DELAY_MILLIS
        )
    }

    private fun getCitiesByQuery(query: String) {
        addressAutocompleteModel.getCities(query, {
            val result = it.filterNotNull()
            // An empty result keeps the previous list on screen instead of clearing it.
            if (result.isNotEmpty()) {
                citiesList.postValue(result)
            }
        }, {
            showResponseError(it)
        })
    }

    private fun getAddressesByQuery(query: String, city: String) {
        addressAutocompleteModel.getStreets(city, query, {
            val result = it.filterNotNull()
            if (result.isNotEmpty()) {
                addressesList.postValue(result)
            }
        }, {
            showResponseError(it)
        })
    }

}
