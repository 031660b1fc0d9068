/*
 * Defines one-off effects for the phone number screen; its only effect carries registration data
 * for opening code confirmation.
 */
package ru.velrefen.modern.ui.screens.profile.personal_data.phone_number_screen

import ru.velrefen.modern.data.network.dto.registration.RegistrationData

sealed class PhoneNumberScreenSideEffect {

    data class OpenCodeConfirmationScreenSideEffect(val registrationData: RegistrationData):
        PhoneNumberScreenSideEffect()

}
