/*
 * Adapter list item holding one Invoice.
 */
package ru.velrefen.domain.models.adapter_items

import ru.velrefen.domain.models.Invoice

class InvoiceButtons(val invoice: Invoice)
