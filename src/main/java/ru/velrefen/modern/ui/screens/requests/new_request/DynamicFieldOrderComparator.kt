/*
 * Sorts dynamic fields by ascending fieldOrder; equal orders compare as zero, so a stable sort
 * keeps their input order.
 */
package ru.velrefen.modern.ui.screens.requests.new_request

import ru.velrefen.domain.models.ObjectDynamicField

val dynamicFieldOrderComparator = Comparator { first: ObjectDynamicField, second: ObjectDynamicField ->
    compareValues(
        first.fieldOrder,
        second.fieldOrder
    )
}
