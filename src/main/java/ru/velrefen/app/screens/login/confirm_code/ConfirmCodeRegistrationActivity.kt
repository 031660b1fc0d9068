/*
 * Registration variant of the confirmation screen: it keeps the base flow but swaps in the
 * registration title, header texts and controller.
 */
package ru.velrefen.app.screens.login.confirm_code

import android.content.Context
import android.content.Intent

import ru.velrefen.R
import ru.velrefen.modern.data.network.dto.registration.CodeConfirmationType
import ru.velrefen.modern.data.network.dto.registration.RegistrationData

class ConfirmCodeRegistrationActivity : ConfirmCodeActivity() {
    override fun getToolbarTitle(): String {
        return getString(R.string.registration)
    }

    override val screenController: ConfirmCodeControllerOperations<ConfirmCodeViewOperations>
        get() = CoroutineConfirmCodeRegistrationController(registrationData, loginModel, configManager)

    override fun getHeaderText(confirmType: CodeConfirmationType): Int {
        return when (confirmType) {
            CodeConfirmationType.FLASH_CALL -> R.string.old_registration_confirm_code_phone
            CodeConfirmationType.SMS -> R.string.old_registration_confirm_code_sms
        }
    }

    companion object {
        @JvmStatic
        fun openScreen(context: Context, registrationData: RegistrationData) {
            val intent = Intent(context, ConfirmCodeRegistrationActivity::class.java)
            // Uses the base extra key, so the inherited registrationData getter finds the data.
            intent.putExtra(EXTRA_REGISTRATION_DATA, registrationData)
            context.startActivity(intent)
        }
    }
}
