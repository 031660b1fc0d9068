package ru.velrefen.data.models

import ru.velrefen.data.ErrorModelNew
import ru.velrefen.domain.interactor.ErrorCallback
import ru.velrefen.domain.interactor.PropertiesModelOperations
import ru.velrefen.domain.interactor.ResultCallback
import ru.velrefen.domain.models.CompanyPaymentInfo
import ru.velrefen.domain.models.Properties
import ru.velrefen.modern.data.network.APIMethodsNew
import ru.velrefen.modern.data.network.request
import ru.velrefen.modern.di.RetrofitModule

/**
 * The company's properties, legal name and payment details. Callers create it with no arguments,
 * so it builds its API client the way RetrofitModule does.
 */
class PropertiesModel : PropertiesModelOperations {

    private val api: APIMethodsNew = RetrofitModule().run {
        provideApiMethods(provideRetrofit(provideOkHttp(provideHttpLoggingInterceptor()), provideGson()))
    }

    // An empty answer leaves every property off.
    override fun getProperties(onSuccess: (Properties) -> Unit, onError: (ErrorModelNew) -> Unit) =
        api.getProperties().request({ onSuccess(it ?: Properties(false, false)) }, onError)

    override fun loadLegalName(onSuccess: ResultCallback<String>, onError: ErrorCallback) =
        api.getLegalName().request({ onSuccess.onResult(it.orEmpty()) }, onError::onError)

    override fun getCompanyPaymentInfo(onSuccess: (CompanyPaymentInfo) -> Unit, onError: (ErrorModelNew) -> Unit) =
        api.getCompanyPaymentInfo().request({
            onSuccess(it ?: CompanyPaymentInfo(null, null, null, null, null, null))
        }, onError)
}
