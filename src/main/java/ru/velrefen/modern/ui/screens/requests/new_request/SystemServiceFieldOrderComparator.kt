/*
 * Sorts dynamic fields by ascending fieldOrder, with ties returning zero, matching
 * ServiceFieldOrderComparator exactly.
 */
package ru.velrefen.modern.ui.screens.requests.new_request

import ru.velrefen.domain.models.ObjectDynamicField

class SystemServiceFieldOrderComparator<T> : Comparator<ObjectDynamicField> {
    override fun compare(a: ObjectDynamicField, b: ObjectDynamicField) =
        compareValues(a.fieldOrder, b.fieldOrder)
}
