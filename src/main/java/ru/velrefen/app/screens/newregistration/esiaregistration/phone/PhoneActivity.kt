/*
 * Collects a phone number and personal-data consent for an ESIA registration step, then sends the
 * user to the next screen based on what the view model reports. onCreate hands the
 * RegistrationData intent extra to PhoneViewModel; setContentView must inflate the binding before
 * initView and subscribeToViewModel use it. Each text change and each consent click asks the view
 * model whether the send button is enabled, and sending submits only the digits with a leading
 * plus. LiveData observers open the update dialog or the login, registration-disabled or
 * confirm-code screens, and the focus listener is attached in onStart and removed in onStop.
 */
package ru.velrefen.app.screens.newregistration.esiaregistration.phone

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import dagger.hilt.android.AndroidEntryPoint
import ru.velrefen.R
import ru.velrefen.app.screens.dashboard.NewVersionAvailableDialog
import ru.velrefen.app.screens.newregistration.confirmcode.ConfirmCodeActivity
import ru.velrefen.app.screens.newregistration.login.LoginPasswordActivity
import ru.velrefen.app.screens.newregistration.registrationdisabled.RegistrationDisabledActivity
import ru.velrefen.app.widgets.SimpleTextWatcher
import ru.velrefen.data.ErrorModelNew
import ru.velrefen.databinding.ActivityPhoneEsiaBinding
import ru.velrefen.domain.models.progress.RegistrationProgress
import ru.velrefen.domain.models.progress.RegistrationType
import ru.velrefen.modern.data.network.dto.UAEventType
import ru.velrefen.modern.data.network.dto.UserActionEvent
import ru.velrefen.modern.data.network.dto.registration.RegistrationData
import ru.velrefen.utils.Mask
import ru.velrefen.utils.setMask

@AndroidEntryPoint
class PhoneActivity : Hilt_PhoneActivity() {
    private lateinit var binding: ActivityPhoneEsiaBinding

    /**
     * JvmName renames the property's generated getter so it does not clash on the JVM with the
     * getViewModel override below.
     */
    @get:JvmName("viewModelDelegate") private val viewModel: PhoneViewModel by viewModels()
    override fun getViewModel() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The extra is written by open(); if the activity is started another way, whatever
        // getParcelableExtra returns, possibly null, goes straight to the view model.
        viewModel.setRegistrationData(intent.getParcelableExtra(REGISTRATION_DATA))
    }

    override fun onStart() {
        super.onStart()
        // Reads the lateinit listener, so initPhoneEditText must have assigned it before this runs
        // or the read throws.
        binding.editLoginPhone.onFocusChangeListener = editPhoneFocusChangeListener
    }

    override fun setContentView() {
        binding = ActivityPhoneEsiaBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initView() {
        viewModel.initView()
        initPhoneEditText()

        // Setting the text fires the watcher added in initPhoneEditText, which re-checks the
        // button state and colors the first two characters if there are at least two.
        binding.editLoginPhone.setText(getString(R.string.text_phone_hint))

        binding.checkPersonalData.setOnClickListener {
            checkEnabledSendButton()
        }

        binding.sendButton.setOnClickListener {
            // Sends the digits-only form, unlike the button check and the login screen, which get
            // the masked text.
            viewModel.sendPhone(correctPhone())
        }

        binding.licenceMessage.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun subscribeToViewModel() {
        viewModel.enabledButton.observe(this) {
            binding.sendButton.isEnabled = it
        }

        viewModel.checkVersionResult.observe(this) {
            if (it.updateRequired) {
                NewVersionAvailableDialog.open(this, it.linkToStore, 1221)
            }
        }

        viewModel.successInstanceLoaded.observe(this) {
            // A loaded instance triggers the user lookup, whose outcome arrives through the show*
            // observers below.
            viewModel.findUser()
        }

        viewModel.registrationResponseError.observe(this) {
            checkRegistrationError(it)
        }

        viewModel.showLoginActivity.observe(this) {
            onLoginPasswordActivity()
        }

        viewModel.showRegistrationEnabled.observe(this) {
            onRegistrationDisabledActivity(it)
        }

        viewModel.showAisRegistration.observe(this) {
            onConfirmCodeActivity(it)
        }

        viewModel.errorPhone.observe(this) {
            showErrorPhone(it)
        }
    }

    private fun checkEnabledSendButton() {
        viewModel.checkEnabledSendButton(
            binding.checkPersonalData.isChecked, binding.editLoginPhone.text.toString()
        )
    }

    private fun initPhoneEditText() {
        binding.editLoginPhone.setMask(Mask.PHONE)
        initEditPhoneFocusChangedListener()
        binding.editLoginPhone.setSelection(binding.editLoginPhone.length())
        showKeyboard(binding.editLoginPhone)
        initPhoneTextChangedListener()
    }

    /**
     * Kept in a field so onStart can attach the same instance and onStop can detach it.
     */
    private lateinit var editPhoneFocusChangeListener: View.OnFocusChangeListener

    // Keeps the cursor at the end of the entered phone number
    private fun initEditPhoneFocusChangedListener() {
        editPhoneFocusChangeListener =
            View.OnFocusChangeListener { _: View?, focused: Boolean ->
                if (focused || !binding.editLoginPhone.text.isNullOrEmpty()) {
                    binding.editLoginPhone.setSelection(binding.editLoginPhone.length())
                }
            }
    }

    // Highlights the first two characters (country code prefix)
    private fun setSelectedCode() {
        // Offsets 0 to 2 require at least two characters or setSpan throws, so afterTextChanged
        // checks the length first; a new span is added on every text change.
        binding.editLoginPhone.text?.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.on_bkg_accent)), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    private fun initPhoneTextChangedListener() {
        binding.editLoginPhone.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int,
            ) {
                super.onTextChanged(s, start, before, count)
                // Like the click handler, this passes the raw masked text rather than
                // correctPhone(), so the view model sees mask characters here.
                viewModel.checkEnabledSendButton(
                    binding.checkPersonalData.isChecked,
                    binding.editLoginPhone.text.toString()
                )
            }

            override fun afterTextChanged(editable: Editable) {
                // Uses the field's current text rather than the editable argument; lengths under 2
                // are skipped to keep setSpan in range.
                if ((binding.editLoginPhone.text?.length ?: 0) >= 2)
                    setSelectedCode()
            }
        })
    }

    /**
     * Keeps only ASCII digits behind a plus, e.g. "7 (912) 34" becomes "+791234"; empty input
     * gives just "+".
     */
    private fun correctPhone(): String {
        val input = binding.editLoginPhone.text.toString()
        return buildString {
            append('+')
            input.forEach {
                if (it in '0'..'9') append(it)
            }
        }
    }

    private fun showErrorPhone(isError: Boolean) {
        if (!isError) {
            // INVISIBLE rather than GONE keeps the error line's space, so the layout does not
            // shift when the error toggles.
            binding.enterPhoneError.visibility = View.INVISIBLE
        } else {
            binding.enterPhoneError.text = getString(R.string.text_error_entered_phone)
            binding.enterPhoneError.visibility = View.VISIBLE
        }
    }

    private fun checkRegistrationError(error: ErrorModelNew) {
        viewModel.checkRegistrationError(error)
    }

    private fun onLoginPasswordActivity() {
        // Passes the masked text as shown in the field, not the correctPhone form.
        LoginPasswordActivity.open(
            this,
            binding.editLoginPhone.text.toString(),
            registrationProgress = RegistrationProgress(1, RegistrationType.SET_PASSWORD.value)
        )
    }

    private fun onRegistrationDisabledActivity(message: String) {
        RegistrationDisabledActivity.open(this, message)
    }

    private fun onConfirmCodeActivity(registrationData: RegistrationData) {
        ConfirmCodeActivity.open(
            this,
            registrationData,
            UserActionEvent(UAEventType.REGISTRATION),
            isResetPassword = false,
            isMenuFilling = true
        )
    }

    override fun onStop() {
        super.onStop()
        // Pairs with onStart so the listener is attached only while the activity is started.
        binding.editLoginPhone.onFocusChangeListener = null
    }

    companion object {

        private const val REGISTRATION_DATA = "REGISTRATION_DATA"

        @JvmStatic
        fun open(context: Context, data: RegistrationData) {
            val intent = Intent(context, PhoneActivity::class.java)
                .putExtra(REGISTRATION_DATA, data)
            context.startActivity(intent)
        }
    }
}
