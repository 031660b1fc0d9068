/*
 * Runs the phone-number step of registration: it masks the phone field, highlights its first two
 * characters and asks PhoneViewModel whether the send button may be enabled. Tapping send starts a
 * version check. The result either opens an update dialog or sends the phone with non-digits
 * stripped. All navigation is driven by LiveData events that the view model emits and
 * subscribeToViewModel routes to the open helpers. A separate login screen is launched for a
 * result, and its code and redirect URL go back to the view model. setContentView must inflate
 * binding before any other member uses it.
 */
package ru.velrefen.app.screens.newregistration.phone

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import dagger.hilt.android.AndroidEntryPoint
import ru.velrefen.R
import ru.velrefen.app.screens.dashboard.NewVersionAvailableDialog
import ru.velrefen.app.screens.esialogin.EsiaLoginActivity
import ru.velrefen.app.screens.newregistration.confirmcode.ConfirmCodeActivity
import ru.velrefen.app.screens.newregistration.esiaregistration.registrationinfo.RegistrationInfoActivity
import ru.velrefen.app.screens.newregistration.login.LoginPasswordActivity
import ru.velrefen.app.screens.newregistration.pincode.setpincode.PinCodeActivity
import ru.velrefen.app.screens.newregistration.pincode.setpincode.PinCodeSource
import ru.velrefen.app.screens.newregistration.registrationdisabled.RegistrationDisabledActivity
import ru.velrefen.app.widgets.SimpleTextWatcher
import ru.velrefen.databinding.ActivityPhoneBinding
import ru.velrefen.domain.models.progress.RegistrationProgress
import ru.velrefen.domain.models.progress.RegistrationType
import ru.velrefen.helpers.ScreensHelper
import ru.velrefen.modern.data.network.dto.UAEventType
import ru.velrefen.modern.data.network.dto.UserActionEvent
import ru.velrefen.modern.data.network.dto.registration.RegistrationData
import ru.velrefen.utils.Mask
import ru.velrefen.utils.setMask

@AndroidEntryPoint
class PhoneActivity : Hilt_PhoneActivity() {
    companion object {
        val TAG: String = PhoneActivity::class.java.name

        @JvmStatic
        fun open(context: Context, isClearBackStack: Boolean = false) {
            val intent = Intent(context, PhoneActivity::class.java)
            // Assigning flags replaces any others; CLEAR_TOP removes activities above an existing
            // PhoneActivity in the task instead of stacking a new one on top.
            if (isClearBackStack) intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            context.startActivity(intent)
        }
    }

    /**
     * The viewModels() delegate creates the view model lazily on first access and keeps it across
     * configuration changes; getViewModel exposes it to the base class.
     */
    private val viewModelDelegate: PhoneViewModel by viewModels()
    override fun getViewModel(): PhoneViewModel = viewModelDelegate

    private lateinit var binding: ActivityPhoneBinding

    /**
     * Created by initView through initPhoneEditText, then attached only between onStart and
     * onStop.
     */
    private lateinit var editPhoneFocusChangeListener: View.OnFocusChangeListener

    /**
     * This is registered as a field initializer so registration happens before the activity
     * starts, which the Activity Result API requires. Results other than RESULT_OK are ignored.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            if (activityResult.resultCode == Activity.RESULT_OK) {
                esiaRegistration(activityResult.data)
            }
        }


    override fun onStart() {
        super.onStart()
        // Throws if initView has not yet created the lateinit listener.
        binding.editLoginPhone.onFocusChangeListener = editPhoneFocusChangeListener
    }

    override fun setContentView() {
        binding = ActivityPhoneBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun subscribeToViewModel() {
        getViewModel().showMainVies.observe(this) { showMainViews(it) }
        getViewModel().showAdditionVies.observe(this) { showAdditionViews(it) }
        getViewModel().enabledButton.observe(this) { binding.sendButton.isEnabled = it }
        getViewModel().showLoginActivity.observe(this) { onLoginPasswordActivity() }
        getViewModel().showRegistrationDisabled.observe(this) {
            onRegistrationDisabledActivity(
                it
            )
        }
        getViewModel().showAisRegistration.observe(this) { goToRegistrationUseCase(it) }
        getViewModel().startMain.observe(this) { onPinCodeActivity() }
        getViewModel().showEsiaFirst.observe(this) { onRegistrationActivity(it) }
        getViewModel().showEsiaSecond.observe(this) { onPhoneActivity(it) }
        getViewModel().errorPhone.observe(this) { showErrorPhone(it) }
        getViewModel().showTermsUse.observe(this) { initClickListenerOnLicenceAgreement(it) }
        // Error messages also end any loading state, showing the form again.
        getViewModel().iconMessage.observe(this) {
            showIconMessage(it.title, it.message, 0)
            showLoadingIndication(false)
        }
        // Sending is gated on the version check: if an update is required, the phone is not sent
        // at all.
        getViewModel().checkVersionResult.observe(this) {
            if (it.updateRequired) {
                NewVersionAvailableDialog.open(
                    this,
                    it.linkToStore,
                    1221
                )
            } else {
                getViewModel().sendPhone(correctPhone())
            }
        }
    }

    /**
     * The progress indicator and the form are shown alternately, never together.
     */
    private fun showLoadingIndication(show: Boolean) {
        binding.loadingProgressIndicator.isVisible = show
        binding.nestedScrollView.isVisible = !show
    }

    override fun initView() {
        initPhoneEditText()
        // This runs after the text watcher is added, so the initial text already triggers a
        // button-state check and the prefix highlight.
        binding.editLoginPhone.setText(getString(R.string.text_phone_hint))

        // Lets link spans inside licenceMessage react to taps.
        binding.licenceMessage.movementMethod = LinkMovementMethod.getInstance()

        // Toggling consent re-evaluates the button with the current raw field text.
        binding.checkPersonalData.setOnClickListener {
            checkEnabledSendButton()
        }

        binding.sendButton.setOnClickListener { getViewModel().startCheckVersion() }

        binding.btnEnterESIA.setOnClickListener { onEsiaLoginActivity() }
    }

    /**
     * This is called on every showTermsUse emission; each call replaces the previous listener, so
     * the latest URL wins.
     */
    private fun initClickListenerOnLicenceAgreement(url: String) {
        binding.textLicenceAgreement.setOnClickListener {
            ScreensHelper.openUrlInBrowser(this, url)
        }
    }

    private fun initPhoneEditText() {
        binding.editLoginPhone.setMask(Mask.PHONE)
        initEditPhoneFocusChangedListener()
        binding.editLoginPhone.setSelection(binding.editLoginPhone.length())
        showKeyboard(binding.editLoginPhone)
        initPhoneTextChangedListener()
    }

    /**
     * GONE frees the layout space, unlike the INVISIBLE used for the error text.
     */
    private fun showAdditionViews(visible: Boolean) {
        if (visible) {
            binding.btnEnterESIA.visibility = View.VISIBLE
            binding.viewLicense.visibility = View.VISIBLE
        } else {
            binding.btnEnterESIA.visibility = View.GONE
            binding.viewLicense.visibility = View.GONE
        }
    }

    private fun showMainViews(visible: Boolean) {
        if (visible) binding.textLicenceAgreement.visibility = View.VISIBLE
        else binding.textLicenceAgreement.visibility = View.GONE
    }

    /**
     * When focus is lost on an empty field, nothing happens. Otherwise the cursor is moved to the
     * end, so typing continues after the masked text.
     */
    private fun initEditPhoneFocusChangedListener() {
        editPhoneFocusChangeListener =
            View.OnFocusChangeListener { _: View, hasFocus: Boolean ->
                if (!hasFocus && binding.editLoginPhone.text.isNullOrEmpty())
                    return@OnFocusChangeListener
                binding.editLoginPhone.setSelection(binding.editLoginPhone.length())
            }
    }

    // Highlights the first two characters of the phone (country code prefix)
    private fun setSelectedCode() {
        // Coloring indexes 0 to 2 needs at least two characters, which afterTextChanged checks
        // first. EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge uncolored.
        binding.editLoginPhone.text?.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.on_bkg_accent)),
            0, 2, SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    private fun initPhoneTextChangedListener() {
        binding.editLoginPhone.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                // While the licence block is hidden, consent counts as given. The checkbox
                // listener, by contrast, always passes isChecked.
                var checked = true
                if (binding.viewLicense.visibility == View.VISIBLE) {
                    checked = binding.checkPersonalData.isChecked
                }
                // This passes the masked text as displayed; only correctPhone strips formatting.
                getViewModel().checkEnabledSendButton(checked, binding.editLoginPhone.text.toString())
            }

            override fun afterTextChanged(editable: Editable) {
                if ((binding.editLoginPhone.text?.length ?: 0) >= 2) {
                    setSelectedCode()
                }
            }
        })
    }

    /**
     * INVISIBLE keeps the error line's space, so the layout does not shift when the error appears.
     */
    private fun showErrorPhone(error: Boolean) {
        if (!error) {
            binding.enterPhoneError.visibility = View.INVISIBLE
        } else {
            binding.enterPhoneError.text = getString(R.string.text_error_entered_phone)
            binding.enterPhoneError.visibility = View.VISIBLE
        }
    }

    private fun onEsiaLoginActivity() {
        val esiaUrl = getViewModel().esiaUrl
        val esiaReURL = getViewModel().esiaRedirectUrl
        // If either URL is blank, the button tap does nothing.
        if (esiaUrl.isNotBlank() && esiaReURL.isNotBlank()) {
            val esiaIntent = Intent(this, EsiaLoginActivity::class.java).apply {
                putExtra("ESIA_URL", esiaUrl)
                putExtra("REDIRECT_URL", esiaReURL)
            }
            resultLauncher.launch(esiaIntent)
        }
    }

    /**
     * The result is dropped silently unless both CODE and REDIRECT_URL extras are present.
     */
    private fun esiaRegistration(data: Intent?) {
        if (data != null) {
            val code = data.getStringExtra("CODE")
            val redirectUrl = data.getStringExtra("REDIRECT_URL")
            if (code != null && redirectUrl != null) {
                getViewModel().esiaAuth(code, redirectUrl)
            }
        }
    }

    /**
     * Keeps only ASCII digits after a leading plus. For example, "+7 (900) 123-45-67" becomes
     * "+79001234567", and an empty field yields just "+".
     */
    private fun correctPhone(): String {
        return buildString {
            append("+")
            binding.editLoginPhone.text.toString().forEach { if (it in '0'..'9') append(it) }
        }
    }

    private fun checkEnabledSendButton() {
        getViewModel().checkEnabledSendButton(
            binding.checkPersonalData.isChecked,
            binding.editLoginPhone.text.toString()
        )
    }

    /**
     * This receives the raw masked text, not the correctPhone form.
     */
    private fun onLoginPasswordActivity() {
        LoginPasswordActivity.open(
            this, binding.editLoginPhone.text.toString(), false,
            RegistrationProgress(1, RegistrationType.SET_PASSWORD.value)
        )
    }

    private fun onRegistrationDisabledActivity(message: String) {
        RegistrationDisabledActivity.open(this, message)
    }

    private fun goToRegistrationUseCase(phone: String) {
        ConfirmCodeActivity.open(
            this,
            RegistrationData(phone),
            UserActionEvent(UAEventType.REGISTRATION)
        )
    }

    private fun onPinCodeActivity() {
        PinCodeActivity.open(
            this, RegistrationProgress(
                1, RegistrationType.PIN_CODE.value
            ), PinCodeSource.LOGIN
        )
    }

    private fun onRegistrationActivity(data: RegistrationData) {
        RegistrationInfoActivity.open(
            this, data,
            RegistrationProgress(1, RegistrationType.FULL.value)
        )
    }

    private fun onPhoneActivity(data: RegistrationData) {
        // The fully qualified name is needed because this PhoneActivity, in another package,
        // shares this class's simple name.
        ru.velrefen.app.screens.newregistration.esiaregistration.phone.PhoneActivity.open(this, data)
    }

    override fun onStop() {
        super.onStop()
        // Detached while stopped and reattached in onStart, so focus changes are not handled when
        // the screen is not visible.
        binding.editLoginPhone.onFocusChangeListener = null
    }
}
