/*
 * Holds the property screen's UI state. Its defaults describe the first load: the list is loading,
 * and the add button and error dialog are hidden.
 */
package ru.velrefen.modern.ui.screens.profile.property

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import ru.velrefen.modern.ui.components.dialogs.ErrorDialogState
import ru.velrefen.modern.ui.screens.profile.property.components.PropertyListFragmentState
import ru.velrefen.modern.ui.screens.services.service_info.components.order_button.ButtonState

/**
 * Parcelize generates the Parcelable code, so each field type must also be parcelable.
 */
@Parcelize
data class PropertyScreenState(
    val errorDialogState: ErrorDialogState = ErrorDialogState.Gone,
    val propertyListFragmentState: PropertyListFragmentState = PropertyListFragmentState.Loading,
    val buttonState: ButtonState = ButtonState.Gone,
) : Parcelable
