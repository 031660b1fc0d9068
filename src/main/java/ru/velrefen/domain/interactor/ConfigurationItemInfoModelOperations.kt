/*
 * Declares loads of configuration items, one invoice by numeric id, and account debts; each
 * answers through a success callback or an ErrorModelNew.
 */
package ru.velrefen.domain.interactor

import ru.velrefen.data.ErrorModelNew
import ru.velrefen.domain.models.ConfigurationItems
import ru.velrefen.domain.models.ConfigurationItemsList
import ru.velrefen.domain.models.Invoice
import ru.velrefen.modern.data.model.AccountPaymentStatus

interface ConfigurationItemInfoModelOperations {
    fun loadConfigurationItems(onSuccess: (ConfigurationItems) -> Unit, onError: (ErrorModelNew) -> Unit)

    /**
     * Uses ResultCallback and ErrorCallback, unlike loadConfigurationItems, so Java callers can
     * pass void lambdas.
     */
    fun loadConfigurationItemsList(onSuccess: ResultCallback<ConfigurationItemsList>, onError: ErrorCallback)

    fun getInvoice(id: Long, onSuccess: ResultCallback<Invoice>, onError: ErrorCallback)

    fun getDebts(onSuccess: (List<AccountPaymentStatus>) -> Unit, onError: (ErrorModelNew) -> Unit)
}
