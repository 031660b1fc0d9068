/*
 * Loads debt counters; a missing body is reported through onSuccess as Debts(0, 0), and only
 * failed requests reach onError.
 */
package ru.velrefen.data.models

import ru.velrefen.data.ErrorModelNew
import ru.velrefen.domain.interactor.NotificationsModelOperations
import ru.velrefen.domain.models.Debts
import ru.velrefen.modern.data.network.APIMethodsNew
import ru.velrefen.modern.data.network.request

class NotificationsModel(private val api: APIMethodsNew) : NotificationsModelOperations {

    // An empty answer counts as nothing to show.
    override fun loadDebtsCounters(onSuccess: (Debts) -> Unit, onError: (ErrorModelNew) -> Unit) =
        api.getDebtsCounters().request({ onSuccess(it ?: Debts(0, 0)) }, onError)
}
