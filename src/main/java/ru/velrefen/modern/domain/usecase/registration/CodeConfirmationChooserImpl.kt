/*
 * Authorization and phone reset share one rule, so both pick the same confirmation type for the
 * same settings.
 */
package ru.velrefen.modern.domain.usecase.registration

import ru.velrefen.modern.data.model.AuthSettings
import ru.velrefen.modern.data.network.dto.registration.AuthMode
import ru.velrefen.modern.data.network.dto.registration.CodeConfirmationType

/**
 * How a phone is confirmed: the old auth mode sends an SMS code, the new modes a flash call whose
 * caller number ends with the code.
 */
object CodeConfirmationChooserImpl {

    fun chooseConfirmationTypeForAuthorization(authSettings: AuthSettings): CodeConfirmationType =
        byAuthMode(authSettings.authMode)

    fun chooseConfirmationTypeForResetPhone(authSettings: AuthSettings): CodeConfirmationType =
        byAuthMode(authSettings.authMode)

    /**
     * A missing auth mode counts as legacy and gets SMS. Every other mode, including any added
     * later, gets a flash call.
     */
    private fun byAuthMode(authMode: AuthMode?): CodeConfirmationType =
        if (authMode == null || authMode == AuthMode.LEGACY) CodeConfirmationType.SMS
        else CodeConfirmationType.FLASH_CALL
}
