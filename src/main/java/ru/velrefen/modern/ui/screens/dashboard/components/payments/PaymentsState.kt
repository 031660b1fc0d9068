package ru.velrefen.modern.ui.screens.dashboard.components.payments

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import ru.velrefen.modern.data.model.AccountPaymentStatus

/**
 * The debts section of the dashboard: one entry per payment type that is owed.
 */
sealed class PaymentsState : Parcelable {

    @Parcelize
    object Loading : PaymentsState()

    @Parcelize
    data class Success(val debts: @RawValue List<AccountPaymentStatus>?) : PaymentsState()

    @Parcelize
    object Error : PaymentsState()
}
