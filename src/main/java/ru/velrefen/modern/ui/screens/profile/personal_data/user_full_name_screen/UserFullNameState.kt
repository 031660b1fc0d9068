/*
 * Parcelable state of the full-name form: an initialised flag, three name fields, the button state
 * and two error flags. The defaults give an uninitialised form with empty names, no errors and
 * ButtonState.Loaded.
 */
package ru.velrefen.modern.ui.screens.profile.personal_data.user_full_name_screen

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.velrefen.modern.ui.screens.services.service_info.components.order_button.ButtonState

@Parcelize
data class UserFullNameState(
    val isInitialized: Boolean = false,
    val firstName: String = "",
    val lastName: String = "",
    val middleName: String = "",
    val buttonState: ButtonState = ButtonState.Loaded,
    val isNameError: Boolean = false,
    val isLastNameError: Boolean = false,
) : Parcelable
