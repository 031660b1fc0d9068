/*
 * Wires the account, sum and consent inputs to RegistrationInfoViewModel and shows its answers.
 * open starts the screen with the registration data and progress as extras. initView binds the
 * views, attaches the listeners and only then gives the registration data to the view model. Every
 * edit or checkbox click reruns checkData with all three current values, and buttonEnabled then
 * decides whether the next button is active. The next button runs findAccount, whose outcome comes
 * back through the LiveData observed in subscribeToViewModel.
 */
package ru.velrefen.app.screens.newregistration.esiaregistration.registrationinfo

import android.content.Context
import android.content.Intent
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.widget.doAfterTextChanged
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Locale
import ru.velrefen.R
import ru.velrefen.domain.models.progress.RegistrationProgress
import ru.velrefen.modern.data.network.dto.registration.RegistrationData

/**
 * Registration after the ESIA sign-in: the tenant proves the account with its number and the sum
 * of a receipt for the given period.
 */
@AndroidEntryPoint
class RegistrationInfoActivity : Hilt_RegistrationInfoActivity() {

    /**
     * viewModels() creates the view model lazily through the default factory of the Hilt base
     * class, and it outlives configuration changes.
     */
    private val viewModelDelegate: RegistrationInfoViewModel by viewModels()
    override fun getViewModel(): RegistrationInfoViewModel = viewModelDelegate

    private lateinit var account: EditText
    private lateinit var sum: EditText
    private lateinit var licence: CheckBox
    private lateinit var period: TextView
    private lateinit var error: TextView
    private lateinit var nextButton: Button

    override fun setContentView() {
        setContentView(R.layout.activity_registration_info_esia)
    }

    override fun initView() {
        account = findViewById(R.id.account_number)
        sum = findViewById(R.id.sum)
        licence = findViewById(R.id.check_personal_data)
        period = findViewById(R.id.receipt_period)
        error = findViewById(R.id.registration_error)
        nextButton = findViewById(R.id.next_button)
        // The button stays off until the view model first posts buttonEnabled.
        nextButton.isEnabled = false
        account.doAfterTextChanged { getViewModel().setAccount(it.toString()); check() }
        sum.doAfterTextChanged { getViewModel().setSum(it.toString()); check() }
        // A click listener fires after the box has toggled, so check reads the new isChecked.
        licence.setOnClickListener { check() }
        nextButton.setOnClickListener { getViewModel().findAccount() }
        // getParcelableExtra returns null when the screen was started without the extra.
        getViewModel().initView(intent.getParcelableExtra(EXTRA_REGISTRATION_DATA))
    }

    private fun check() {
        // Any edit clears an earlier wrong-account, wrong-sum or server message before the new
        // check.
        error.text = ""
        getViewModel().checkData(account.text.toString(), sum.text.toString(), licence.isChecked)
    }

    override fun subscribeToViewModel() {
        with(getViewModel()) {
            buttonEnabled.observe(this@RegistrationInfoActivity) { nextButton.isEnabled = it }
            // Both rejection paths disable the button until the next edit's check re-enables it.
            wrongAccountNumber.observe(this@RegistrationInfoActivity) {
                nextButton.isEnabled = false
                error.setText(R.string.wrong_account_number)
            }
            wrongSum.observe(this@RegistrationInfoActivity) {
                nextButton.isEnabled = false
                error.setText(R.string.wrong_sum)
            }
            // This shows the view model's own text rather than a fixed resource.
            showRegistrationError.observe(this@RegistrationInfoActivity) { error.text = it }
            // A null receiptPeriod leaves the period line empty.
            showReceiptPeriod.observe(this@RegistrationInfoActivity) { data ->
                period.text = data.receiptPeriod?.let { PERIOD_FORMAT.format(it) }
            }
            showPersonalData.observe(this@RegistrationInfoActivity) {
                error.setText(R.string.account_found)
            }
        }
    }

    companion object {
        private const val EXTRA_REGISTRATION_DATA = "RegistrationInfoActivity.EXTRA_REGISTRATION_DATA"
        private const val EXTRA_PROGRESS = "RegistrationInfoActivity.EXTRA_PROGRESS"
        /**
         * Formats a date as the stand-alone month name in Russian followed by the four-digit year.
         */
        private val PERIOD_FORMAT = SimpleDateFormat("LLLL yyyy", Locale("ru"))

        /**
         * JvmStatic lets Java callers use RegistrationInfoActivity.open without going through
         * Companion.
         */
        @JvmStatic
        fun open(context: Context, data: RegistrationData, progress: RegistrationProgress) {
            context.startActivity(
                Intent(context, RegistrationInfoActivity::class.java)
                    .putExtra(EXTRA_REGISTRATION_DATA, data)
                    .putExtra(EXTRA_PROGRESS, progress)
            )
        }
    }
}
