/*
 * Names the push types the app tells apart, each constant matching one kind of content, from
 * tickets and news to bills, accounts, meters and documents.
 */
package ru.velrefen.notifications

/**
 * The attributes of a data push the app understands.
 */
object PushAttributes {
    /**
     * The push "type": what the push is about and so where its tap leads.
     */
    enum class Type {
        UNDEFINED,
        TICKET,
        TICKET_MESSAGE,
        NEWS,
        NEWS_COMMENT,
        BILL,
        BILLS,
        PERSONAL_ACCOUNT_UTILITIES,
        PERSONAL_ACCOUNT_REPAIRS,
        METERS_CONFIGURATION_ITEM,
        METER_VALUE_FIRST_DATE,
        NEW_DOCUMENT
    }
}
