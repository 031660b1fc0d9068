/*
 * Holds the new-property screen's Parcelable UI state, with defaults for a fresh screen.
 */
package ru.velrefen.modern.ui.screens.profile.property.newproperty

import android.os.Parcelable
import java.util.Calendar
import java.util.Date
import kotlinx.parcelize.Parcelize
import ru.velrefen.modern.ui.components.dialogs.ErrorDialogState
import ru.velrefen.modern.ui.screens.services.service_info.components.order_button.ButtonState

/**
 * Parcelize generates the parcel code from the constructor properties. By default there is one
 * payment period, taken as the current time when the state is built, with none selected and no
 * error shown.
 */
@Parcelize
data class NewPropertyScreenState(
    val isError: Boolean = false,
    val periodsBottomSelectorShown: Boolean = false,
    val paymentPeriods: List<Date> = listOf(
        Calendar.getInstance().time
    ),
    val selectedPeriod: Date? = null,
    val errorDialogState: ErrorDialogState = ErrorDialogState.Gone,
    val buttonState: ButtonState = ButtonState.Loaded,
) : Parcelable
