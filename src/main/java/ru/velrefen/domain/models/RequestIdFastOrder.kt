/*
 * One line of a fast order: a service, a count and an optional slot.
 */
package ru.velrefen.domain.models

class RequestIdFastOrder(val serviceId: Long, val count: Int, val dateRequest: DateRequest? = null)
