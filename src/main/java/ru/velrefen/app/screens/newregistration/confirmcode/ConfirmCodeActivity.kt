/*
 * Screen where the user enters the confirmation code during registration. initView wires the PIN
 * view and the repeat button to the view model and requests the first code once.
 * subscribeToViewModel reacts to three LiveData streams: the delivery type sets the header text, a
 * wrong code marks the PIN view with an error, and confirmation opens the PIN-setting screen and
 * closes this one. open builds the launching intent with the registration data, the event and two
 * flags.
 */
package ru.velrefen.app.screens.newregistration.confirmcode

import android.content.Context
import android.content.Intent
import android.widget.Button
import android.widget.TextView
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import ru.velrefen.R
import ru.velrefen.app.screens.newregistration.pincode.setpincode.PinCodeActivity
import ru.velrefen.app.screens.newregistration.pincode.setpincode.PinCodeSource
import ru.velrefen.app.widgets.PinCodeView
import ru.velrefen.domain.models.progress.RegistrationProgress
import ru.velrefen.domain.models.progress.RegistrationType
import ru.velrefen.modern.data.network.dto.UserActionEvent
import ru.velrefen.modern.data.network.dto.registration.CodeConfirmationType
import ru.velrefen.modern.data.network.dto.registration.RegistrationData

/**
 * Registration: the code sent to the phone; once it is right the user is registered and sets
 * the PIN.
 */
@AndroidEntryPoint
class ConfirmCodeActivity : Hilt_ConfirmCodeActivity() {

    private val viewModelDelegate: ConfirmCodeViewModel by viewModels()
    override fun getViewModel(): ConfirmCodeViewModel = viewModelDelegate

    private lateinit var header: TextView
    private lateinit var pinView: PinCodeView

    override fun setContentView() {
        setContentView(R.layout.activity_confirm_code)
    }

    override fun initView() {
        header = findViewById(R.id.header)
        pinView = findViewById(R.id.pin_password)
        // The completed entry goes straight to checkCode, and wrongCode or confirmed then reports
        // the outcome.
        pinView.setOnPinCompleteListener { getViewModel().checkCode(it) }
        findViewById<Button>(R.id.repeat_button).setOnClickListener { getViewModel().sendCode() }
        // The flag is written into this activity's intent before sending, so initView running
        // again with the same intent does not request a second code; repeat_button remains the way
        // to resend.
        if (!intent.getBooleanExtra(EXTRA_CODE_REQUESTED, false)) {
            intent.putExtra(EXTRA_CODE_REQUESTED, true)
            getViewModel().sendCode()
        }
    }

    override fun subscribeToViewModel() {
        with(getViewModel()) {
            codeSent.observe(this@ConfirmCodeActivity) {
                // FLASH_CALL gets the phone-call prompt, and every other delivery type gets the
                // SMS prompt.
                header.setText(
                    if (it == CodeConfirmationType.FLASH_CALL) R.string.old_registration_confirm_code_phone
                    else R.string.old_registration_confirm_code_sms
                )
            }
            wrongCode.observe(this@ConfirmCodeActivity) { pinView.showError() }
            confirmed.observe(this@ConfirmCodeActivity) {
                PinCodeActivity.open(
                    this@ConfirmCodeActivity,
                    RegistrationProgress(2, RegistrationType.PIN_CODE.value),
                    PinCodeSource.REGISTRATION
                )
                // Finishing removes the code screen, so going back from the PIN screen does not
                // return here.
                finish()
            }
        }
    }

    companion object {
        /**
         * The key is public so code outside this class can use it to read the registration data
         * extra.
         */
        const val EXTRA_REGISTRATION_DATA = "ConfirmCodeActivity.EXTRA_REGISTRATION_DATA"
        private const val EXTRA_EVENT = "ConfirmCodeActivity.EXTRA_EVENT"
        private const val EXTRA_IS_RESET_PASSWORD = "ConfirmCodeActivity.EXTRA_IS_RESET_PASSWORD"
        private const val EXTRA_IS_MENU_FILLING = "ConfirmCodeActivity.EXTRA_IS_MENU_FILLING"
        private const val EXTRA_CODE_REQUESTED = "ConfirmCodeActivity.EXTRA_CODE_REQUESTED"

        /**
         * Java callers must pass all five arguments, because the Kotlin defaults are not exposed
         * to Java without JvmOverloads.
         */
        @JvmStatic
        fun open(
            context: Context,
            data: RegistrationData,
            event: UserActionEvent,
            isResetPassword: Boolean = false,
            isMenuFilling: Boolean = false
        ) {
            context.startActivity(
                Intent(context, ConfirmCodeActivity::class.java)
                    .putExtra(EXTRA_REGISTRATION_DATA, data)
                    .putExtra(EXTRA_EVENT, event)
                    .putExtra(EXTRA_IS_RESET_PASSWORD, isResetPassword)
                    .putExtra(EXTRA_IS_MENU_FILLING, isMenuFilling)
            )
        }
    }
}
