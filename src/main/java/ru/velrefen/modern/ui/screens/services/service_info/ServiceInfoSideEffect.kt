/*
 * Defines the one-off events the service info screen emits for its UI to act on, such as opening
 * payment, request, success or image screens or an external link. Each subclass carries only the
 * data its target needs.
 */
package ru.velrefen.modern.ui.screens.services.service_info

import ru.velrefen.domain.models.ConfigurationItem
import ru.velrefen.domain.models.DatesTimeSlot
import ru.velrefen.domain.models.Invoice
import ru.velrefen.domain.models.PaymentInfo
import ru.velrefen.domain.models.TimeSlot

sealed class ServiceInfoSideEffect {
    data class ShowPayScreenSideEffect(val paymentInfo: PaymentInfo, val invoice: Invoice, val configurationItemId: Long) : ServiceInfoSideEffect()
    data class OpenUrlSideEffect(val link: String) : ServiceInfoSideEffect()
    data class OpenSuccessInvoiceScreenSideEffect(val invoiceId: Long) : ServiceInfoSideEffect()
    /**
     * Both slot fields are nullable, so a request can be opened with no date or time slot
     * selected.
     */
    data class OpenNewRequestScreenSideEffect(val serviceId: Long, val configurationItem: ConfigurationItem, val serviceProductCount: Int, val selectedDatesTimeSlot: DatesTimeSlot?, val selectedTimeSlot: TimeSlot?) : ServiceInfoSideEffect()
    /**
     * Unlike the new-request event, this one carries no product count or slot selection.
     */
    data class OpenKppRequestScreenSideEffect(val serviceId: Long, val configurationItem: ConfigurationItem) : ServiceInfoSideEffect()
    data class OpenImageSideEffect(val path: String) : ServiceInfoSideEffect()
}
