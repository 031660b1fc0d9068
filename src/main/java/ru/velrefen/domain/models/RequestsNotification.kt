/*
 * Declares an empty class with no fields, the item type of request notification lists.
 */
package ru.velrefen.domain.models

class RequestsNotification
