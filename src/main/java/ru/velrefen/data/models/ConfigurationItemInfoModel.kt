/*
 * Loads configuration items, their list, one invoice and debt statuses. Kotlin lambdas pass
 * straight to the helpers, while the ResultCallback and ErrorCallback interfaces are bridged by
 * method references. Calls that go through request turn a null body into an empty object or list
 * before reporting success.
 */
package ru.velrefen.data.models

import ru.velrefen.data.ErrorModelNew
import ru.velrefen.domain.interactor.ConfigurationItemInfoModelOperations
import ru.velrefen.domain.interactor.ErrorCallback
import ru.velrefen.domain.interactor.ResultCallback
import ru.velrefen.domain.models.ConfigurationItems
import ru.velrefen.domain.models.ConfigurationItemsList
import ru.velrefen.domain.models.Invoice
import ru.velrefen.modern.data.model.AccountPaymentStatus
import ru.velrefen.modern.data.network.APIMethodsNew
import ru.velrefen.modern.data.network.request
import ru.velrefen.modern.data.network.requestBody

/**
 * The user's configuration items (personal accounts) and their debts; an empty answer counts as
 * no items.
 */
class ConfigurationItemInfoModel(private val api: APIMethodsNew) : ConfigurationItemInfoModelOperations {

    /**
     * A null body becomes ConfigurationItems(null, null) instead of an error, so an empty answer
     * looks like an account with no items.
     */
    override fun loadConfigurationItems(onSuccess: (ConfigurationItems) -> Unit, onError: (ErrorModelNew) -> Unit) =
        api.getConfigurationItems().request({ onSuccess(it ?: ConfigurationItems(null, null)) }, onError)

    override fun loadConfigurationItemsList(onSuccess: ResultCallback<ConfigurationItemsList>, onError: ErrorCallback) =
        api.getConfigurationItemsList().request({ onSuccess.onResult(it ?: ConfigurationItemsList(null)) }, onError::onError)

    /**
     * Uses requestBody, so no empty-answer substitute is made here.
     */
    override fun getInvoice(id: Long, onSuccess: ResultCallback<Invoice>, onError: ErrorCallback) =
        api.getInvoice(id).requestBody(onSuccess::onResult, onError::onError)

    override fun getDebts(onSuccess: (List<AccountPaymentStatus>) -> Unit, onError: (ErrorModelNew) -> Unit) =
        api.getDebts().request({ onSuccess(it.orEmpty()) }, onError)
}
