/*
 * Runs the second-factor step. The factor from the intent picks the header and decides whether the
 * code can be resent, and it is passed to the view model with the login data. The view model then
 * drives the screen through LiveData: it toggles the resend button and countdown label, starts
 * countdowns, shows errors and alerts, or closes the screen.
 */
package ru.velrefen.app.screens.newregistration.login

import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.isVisible
import dagger.hilt.android.AndroidEntryPoint
import ru.velrefen.R
import ru.velrefen.app.screens.newregistration.pincode.setpincode.PinCodeActivity
import ru.velrefen.app.screens.newregistration.pincode.setpincode.PinCodeSource
import ru.velrefen.domain.models.progress.RegistrationProgress
import ru.velrefen.domain.models.progress.RegistrationType
import ru.velrefen.modern.data.network.dto.registration.SecondFactorAuthType

/**
 * Sign-in's second step: the code of the chosen factor (sent on opening, or from the
 * authenticator app); once it is confirmed the user sets the PIN, as after a password sign-in.
 */
@AndroidEntryPoint
class ConfirmSecondFactorCodeActivity : Hilt_ConfirmSecondFactorCodeActivity() {

    private val viewModelDelegate: ConfirmSecondFactorCodeViewModel by viewModels()
    override fun getViewModel(): ConfirmSecondFactorCodeViewModel = viewModelDelegate

    /**
     * Assigned in initView and used by the observers, so no LiveData value may arrive before
     * initView runs.
     */
    private lateinit var code: EditText
    private lateinit var codeError: TextView
    private lateinit var timerText: TextView
    private lateinit var repeatButton: Button
    /**
     * Null until the first countdown; kept so a new countdown or onDestroy can cancel the running
     * one.
     */
    private var timer: CountDownTimer? = null

    override fun setContentView() {
        setContentView(R.layout.activity_confirm_second_factor_code)
    }

    override fun initView() {
        code = findViewById(R.id.code)
        codeError = findViewById(R.id.code_error)
        timerText = findViewById(R.id.timer_text)
        repeatButton = findViewById(R.id.repeat_button)
        // The non-null cast throws if the extra is absent, so the screen must be started through
        // open().
        val factor = intent.getSerializableExtra(EXTRA_FACTOR) as SecondFactorAuthType
        // The when has no else and covers every SecondFactorAuthType, so a new factor value needs
        // a header string here before this compiles.
        findViewById<TextView>(R.id.header).setText(
            when (factor) {
                SecondFactorAuthType.PHONE -> R.string.enter_second_factor_code_phone_label
                SecondFactorAuthType.EMAIL -> R.string.enter_second_factor_code_email_label
                SecondFactorAuthType.TOTP -> R.string.code_from_app_text
            }
        )
        // A TOTP code is read from an app rather than sent, so there is nothing to resend.
        repeatButton.isVisible = factor != SecondFactorAuthType.TOTP
        repeatButton.setOnClickListener { getViewModel().sendConfirmationCode(factor) }
        findViewById<Button>(R.id.confirm_button).setOnClickListener {
            // The view model decides when this lambda runs. When it does, the PIN screen opens at
            // step 2 of type PIN_CODE with source LOGIN, and finish() removes this screen so Back
            // skips it.
            getViewModel().confirmFactor(factor, code.text.toString()) {
                PinCodeActivity.open(this, RegistrationProgress(2, RegistrationType.PIN_CODE.value), PinCodeSource.LOGIN)
                finish()
            }
        }
        findViewById<Button>(R.id.cant_receive_code).setOnClickListener { getViewModel().checkAnotherFactors() }
        // Called after the listeners are set. If the extras are missing, the flags default to
        // false and true, and login or password may be null.
        getViewModel().initView(
            factor,
            intent.getBooleanExtra(EXTRA_SEVERAL_FACTORS, false),
            intent.getStringExtra(EXTRA_LOGIN),
            intent.getStringExtra(EXTRA_PASSWORD),
            intent.getBooleanExtra(EXTRA_IS_LOGIN, true)
        )
    }

    override fun subscribeToViewModel() {
        with(getViewModel()) {
            enabledRepeatButton.observe(this@ConfirmSecondFactorCodeActivity) { repeatButton.isEnabled = it }
            messageVisibility.observe(this@ConfirmSecondFactorCodeActivity) { timerText.visibility = it }
            // A null value counts as 0 seconds; a CountDownTimer of 0 ms calls onFinish at once,
            // so the resend button is enabled immediately.
            timerStart.observe(this@ConfirmSecondFactorCodeActivity) { seconds -> startTimer(seconds ?: 0) }
            errorCode.observe(this@ConfirmSecondFactorCodeActivity) { codeError.isVisible = it }
            showCheckEmailAlert.observe(this@ConfirmSecondFactorCodeActivity) {
                showMessageWithTitle(getString(R.string.check_email_title), getString(R.string.check_email_text, userEmail))
            }
            showCantLoginAlert.observe(this@ConfirmSecondFactorCodeActivity) {
                showMessageWithTitle(getString(R.string.cant_login_title), getString(R.string.cant_login_text))
            }
            loginAnotherMethod.observe(this@ConfirmSecondFactorCodeActivity) { finish() }
        }
    }

    /** Counts down to the next code, then lets the user ask for it again. */
    private fun startTimer(seconds: Int) {
        // Cancels any running countdown first so two timers never write the label at once.
        timer?.cancel()
        getViewModel().setEnabledRepeatButton(false)
        getViewModel().setVisibilityMesRepeat(View.VISIBLE)
        // seconds * 1000L is computed as a Long, avoiding Int overflow; onTick fires once per
        // second.
        timer = object : CountDownTimer(seconds * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Rounds up: 4001 ms left shows 5 and 4000 ms shows 4, so the label never reads 0
                // while time remains.
                timerText.text = getString(R.string.timer_to_next_code, ((millisUntilFinished + 999) / 1000).toString())
            }

            override fun onFinish() {
                // Goes through the view model, whose LiveData the observers in
                // subscribeToViewModel apply to the views.
                getViewModel().setEnabledRepeatButton(true)
                getViewModel().setVisibilityMesRepeat(View.GONE)
            }
        }.start()
    }

    override fun onDestroy() {
        // Stops pending ticks from touching the views of a destroyed activity.
        timer?.cancel()
        super.onDestroy()
    }

    companion object {
        private const val EXTRA_FACTOR = "ConfirmSecondFactorCodeActivity.EXTRA_FACTOR"
        private const val EXTRA_SEVERAL_FACTORS = "ConfirmSecondFactorCodeActivity.EXTRA_SEVERAL_FACTORS"
        private const val EXTRA_LOGIN = "ConfirmSecondFactorCodeActivity.EXTRA_LOGIN"
        private const val EXTRA_PASSWORD = "ConfirmSecondFactorCodeActivity.EXTRA_PASSWORD"
        private const val EXTRA_IS_LOGIN = "ConfirmSecondFactorCodeActivity.EXTRA_IS_LOGIN"

        /**
         * isLogin defaults to true, matching the default initView uses when reading it back.
         */
        @JvmStatic
        fun open(
            context: Context,
            factor: SecondFactorAuthType,
            severalFactorsEnabled: Boolean,
            login: String?,
            password: String?,
            isLogin: Boolean = true
        ) {
            context.startActivity(
                Intent(context, ConfirmSecondFactorCodeActivity::class.java)
                    .putExtra(EXTRA_FACTOR, factor)
                    .putExtra(EXTRA_SEVERAL_FACTORS, severalFactorsEnabled)
                    .putExtra(EXTRA_LOGIN, login)
                    .putExtra(EXTRA_PASSWORD, password)
                    .putExtra(EXTRA_IS_LOGIN, isLogin)
            )
        }
    }
}
