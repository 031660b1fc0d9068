/*
 * Declares the asynchronous load of the bills badge counters, answered through exactly one of two
 * callbacks, plus listener interfaces that receive debt counters and request notifications once
 * loaded.
 */
package ru.velrefen.domain.interactor

import ru.velrefen.data.ErrorModelNew
import ru.velrefen.domain.models.Debts
import ru.velrefen.domain.models.RequestsNotification

interface NotificationsModelOperations {
    /** The counters of the bills tab badge: meters awaiting a reading and accounts in debt. */
    fun loadDebtsCounters(onSuccess: (Debts) -> Unit, onError: (ErrorModelNew) -> Unit)

    interface DebtsCountersListener {
        fun onDebtsCountersLoaded(debts: Debts)
    }

    interface RequestsNotificationListener {
        fun onRequestsNotificationLoaded(requests: List<RequestsNotification>)
    }
}
