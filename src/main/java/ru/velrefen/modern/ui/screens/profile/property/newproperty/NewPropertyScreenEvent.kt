/*
 * Lists the user actions that the new-property screen reports. Some of them carry the edited text
 * or the picked period, and OnPeriodPicked allows a null date.
 */
package ru.velrefen.modern.ui.screens.profile.property.newproperty

import java.util.Date

sealed class NewPropertyScreenEvent {
    object OnBackPressed : NewPropertyScreenEvent()
    class OnAccountNumberChanged(val newValue: String) : NewPropertyScreenEvent()
    class OnSumChanged(val newValue: String) : NewPropertyScreenEvent()
    object OnPeriodClicked : NewPropertyScreenEvent()
    object OnClosePeriodSelector : NewPropertyScreenEvent()
    object OnContinueClicked : NewPropertyScreenEvent()
    object OnHideErrorDialogClicked : NewPropertyScreenEvent()
    class OnPeriodPicked(val period: Date?) : NewPropertyScreenEvent()
}
