/*
 * Kinds of contact: a phone number or an email.
 */
package ru.velrefen.modern.data.network.dto.registration

enum class ContactType {
    PHONE,
    EMAIL
}
