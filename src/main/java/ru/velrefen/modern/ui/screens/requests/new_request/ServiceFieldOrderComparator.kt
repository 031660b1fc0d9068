/*
 * Orders dynamic fields by ascending fieldOrder; equal orders compare as zero, so a stable sort
 * keeps their input order.
 */
package ru.velrefen.modern.ui.screens.requests.new_request

import ru.velrefen.domain.models.ObjectDynamicField

class ServiceFieldOrderComparator<T> : Comparator<ObjectDynamicField> {
    override fun compare(a: ObjectDynamicField, b: ObjectDynamicField) =
        compareValues(a.fieldOrder, b.fieldOrder)
}
