/*
 * Fieldless adapter list item; its type alone identifies the row.
 */
package ru.velrefen.domain.models.adapter_items

class InvoiceDetailsHeader
