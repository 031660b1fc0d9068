/*
 * Holds the phone number screen's state as a Parcelable data class so it can be saved and
 * restored; defaults are an empty number, no error text and a loaded button.
 */
package ru.velrefen.modern.ui.screens.profile.personal_data.phone_number_screen

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import ru.velrefen.modern.ui.screens.services.service_info.components.order_button.ButtonState

@Parcelize
data class PhoneNumberScreenState(
    val isRestored: Boolean = false,
    val errorText: String = "",
    val phoneNumber: String = "",
    val buttonState: ButtonState = ButtonState.Loaded
): Parcelable
