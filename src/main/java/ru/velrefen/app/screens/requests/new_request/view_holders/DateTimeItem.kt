/*
 * Holds the full list of date slots together with an optional chosen date slot and an optional
 * time slot.
 */
package ru.velrefen.app.screens.requests.new_request.view_holders

import ru.velrefen.domain.models.DatesTimeSlot
import ru.velrefen.domain.models.TimeSlot

open class DateTimeItem(val timeSlots: List<DatesTimeSlot>, val datesTimeSlot: DatesTimeSlot?, val timeSlot: TimeSlot?)
