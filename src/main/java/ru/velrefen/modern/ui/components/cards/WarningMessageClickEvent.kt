/*
 * Click events a warning card reports: cancel the email change, or resend the email.
 */
package ru.velrefen.modern.ui.components.cards

sealed class WarningMessageClickEvent {
    object OnCancelEmailChangingClicked : WarningMessageClickEvent()
    object OnResendEmailClicked : WarningMessageClickEvent()
}
