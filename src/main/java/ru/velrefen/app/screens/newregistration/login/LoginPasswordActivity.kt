/*
 * Signs the user in with login and password through LoginPasswordViewModel and routes on its
 * results. initView fills the login field from the phone extra and sends both fields to validate
 * on tap. subscribeToViewModel routes each model result to the screen. A token opens the PIN-code
 * screen, and validation states and the lockout countdown go to the error line. A second-factor
 * requirement opens ConfirmSecondFactorCodeActivity, after a chooser dialog when there is a choice
 * to make.
 */
package ru.velrefen.app.screens.newregistration.login

import android.content.Context
import android.content.Intent
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import dagger.hilt.android.AndroidEntryPoint
import ru.velrefen.R
import ru.velrefen.app.screens.newregistration.pincode.setpincode.PinCodeActivity
import ru.velrefen.app.screens.newregistration.pincode.setpincode.PinCodeSource
import ru.velrefen.domain.models.progress.RegistrationProgress
import ru.velrefen.domain.models.progress.RegistrationType
import ru.velrefen.modern.data.network.dto.registration.SecondFactorAuthType

/**
 * Sign-in with login (phone or e-mail) and password; a token, or a second factor confirmed by its
 * code, leads on to setting the PIN.
 */
@AndroidEntryPoint
class LoginPasswordActivity : Hilt_LoginPasswordActivity() {

    private val viewModelDelegate: LoginPasswordViewModel by viewModels()
    override fun getViewModel(): LoginPasswordViewModel = viewModelDelegate

    private lateinit var login: EditText
    private lateinit var password: EditText
    private lateinit var error: TextView
    private lateinit var loginButton: Button

    override fun setContentView() {
        setContentView(R.layout.activity_login_password)
    }

    override fun initView() {
        login = findViewById(R.id.login)
        password = findViewById(R.id.password)
        error = findViewById(R.id.login_error)
        loginButton = findViewById(R.id.login_button)
        // A missing extra becomes an empty string, so savePhone and the field never get null.
        val phone = intent.getStringExtra(EXTRA_PHONE).orEmpty()
        getViewModel().savePhone(phone)
        login.setText(phone)
        loginButton.setOnClickListener {
            // Clears the previous message before validating, so only errors from this attempt or
            // the lockout remain.
            error.text = ""
            getViewModel().validate(login.text.toString().trim(), password.text.toString())
        }
    }

    override fun subscribeToViewModel() {
        with(getViewModel()) {
            // Finishing after opening the PIN screen drops this screen from the back stack.
            token.observe(this@LoginPasswordActivity) {
                PinCodeActivity.open(
                    this@LoginPasswordActivity,
                    RegistrationProgress(2, RegistrationType.PIN_CODE.value),
                    PinCodeSource.LOGIN
                )
                finish()
            }
            validateState.observe(this@LoginPasswordActivity) {
                // Checks the flags in order: isEmail wins over isPassword, and any other state
                // shows the wrong-format text.
                error.setText(
                    when {
                        it.isEmail -> R.string.login_empty
                        it.isPassword -> R.string.password_empty
                        else -> R.string.login_wrong_format
                    }
                )
            }
            // The button is enabled only at exactly zero seconds; for example, 30 disables it and
            // shows the locked message with 30.
            countNextEnterPassword.observe(this@LoginPasswordActivity) { seconds ->
                loginButton.isEnabled = seconds == 0L
                error.text = if (seconds > 0) getString(R.string.login_locked_seconds, seconds) else ""
            }
            // With no factor set up yet, any kind can be set up by its code
            showSecondFactorChooser.observe(this@LoginPasswordActivity) { factors ->
                val offered = factors.ifEmpty { SecondFactorAuthType.entries }
                // severalFactorsEnabled comes from the user's own list, not the offered one. An
                // empty list offers every kind but passes false, while two factors pass true.
                AlertDialog.Builder(this@LoginPasswordActivity)
                    .setTitle(R.string.second_factor_chooser_title)
                    .setItems(offered.map { getString(SecondFactorChooserBottomFragment.factorTitle(it)) }.toTypedArray()) { _, which ->
                        openSecondFactor(offered[which], factors.size > 1)
                    }
                    .show()
            }
            // A direct second-factor requirement skips the chooser and always passes false.
            secondFactorAuth.observe(this@LoginPasswordActivity) { openSecondFactor(it.factor, false) }
        }
    }

    /**
     * Reads the fields at call time, so edits made after validate reach the code screen.
     */
    private fun openSecondFactor(factor: SecondFactorAuthType, severalFactorsEnabled: Boolean) =
        ConfirmSecondFactorCodeActivity.open(this, factor, severalFactorsEnabled, login.text.toString().trim(), password.text.toString())

    companion object {
        private const val EXTRA_PHONE = "LoginPasswordActivity.EXTRA_PHONE"
        private const val EXTRA_FLAG = "LoginPasswordActivity.EXTRA_FLAG"
        private const val EXTRA_PROGRESS = "LoginPasswordActivity.EXTRA_PROGRESS"

        // Starts the screen from any Context. flag defaults to false, but Java callers get no
        // default through JvmStatic and must pass all four arguments.
        @JvmStatic
        fun open(context: Context, phone: String, flag: Boolean = false, registrationProgress: RegistrationProgress) {
            context.startActivity(
                Intent(context, LoginPasswordActivity::class.java)
                    .putExtra(EXTRA_PHONE, phone)
                    .putExtra(EXTRA_FLAG, flag)
                    .putExtra(EXTRA_PROGRESS, registrationProgress)
            )
        }
    }
}
