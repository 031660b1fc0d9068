/*
 * Runs the phone-number login screen. It keeps a country-code mask at the start of the phone
 * field, validates the number and hands it to a controller. The controller answers through the
 * view callbacks below, which open the code-confirmation or registration screens, show a "user not
 * found" dialog, or start a dial or mail intent. The controller outlives the activity through
 * StateSaver under TAG: it is stored in onDestroy and picked up again in onCreate. Because
 * initViews runs before the controller is assigned, the watcher skips the setPhone call for the
 * initial mask text.
 */
package ru.velrefen.app.screens.login.login

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.Spannable
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.velrefen.App
import ru.velrefen.R
import ru.velrefen.app.screens._base.ui.StateSaver
import ru.velrefen.app.screens._base.ui.dialog.YesNoExtendedDialog
import ru.velrefen.app.screens.autoverification.account_info.AccountInfoActivity
import ru.velrefen.app.screens.login.address_info.EnterAddressActivity
import ru.velrefen.app.screens.login.adresses.RegistrationAddressesActivity
import ru.velrefen.app.screens.login.confirm_code.ConfirmCodeActivity
import ru.velrefen.app.widgets.SimpleTextWatcher
import ru.velrefen.databinding.ActivityLoginBinding
import ru.velrefen.domain.interactor.LoginModelOperations
import ru.velrefen.helpers.AnalyticsHelper
import ru.velrefen.helpers.InputsHelper
import ru.velrefen.helpers.ValidationHelper
import ru.velrefen.modern.data.model.AuthSettings
import ru.velrefen.modern.data.network.dto.registration.ContactType
import ru.velrefen.modern.data.network.dto.registration.RegistrationData
import ru.velrefen.modern.domain.usecase.configuration.ConfigurationManager
import ru.velrefen.utils.UtilsForPhoneNumber

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity(), LoginViewOperations, YesNoExtendedDialog.ActionListener {
    companion object {
        val TAG: String = LoginActivity::class.java.name

        @JvmStatic
        fun open(context: Context) = context.startActivity(Intent(context, LoginActivity::class.java))
    }

    /**
     * binding is lateinit, so any access to it before this inflation has run throws; initViews
     * depends on it.
     */
    override fun getLayoutView(): View {
            binding = ActivityLoginBinding.inflate(layoutInflater)
            return binding.root
        }

    override fun showBackButton(): Boolean {
        return true
    }

    @Inject
    lateinit var loginModel: LoginModelOperations

    @Inject
    lateinit var configManager: ConfigurationManager

    /**
     * This is nullable so that onDestroy can drop the activity's reference after handing the
     * controller to stateSaver.
     */
    private var controller: LoginControllerOperations<LoginViewOperations>? = null
    private lateinit var binding: ActivityLoginBinding
    private var stateSaver: StateSaver<LoginControllerOperations<LoginViewOperations>>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        setToolbarTitle(resources.getString(R.string.login))
        stateSaver = StateSaver<LoginControllerOperations<LoginViewOperations>>(supportFragmentManager)
        // A controller stored by an earlier instance under TAG is reused; a new one is built only
        // when none is stored. The second onTakeView argument is true only when the activity is
        // being restored from a saved state.
        if (controller == null) {
            controller = stateSaver!![TAG] ?: LoginController(configManager, loginModel)
        }
        controller?.onTakeView(this, savedInstanceState != null)
        sendScreenEvent()
    }

    private fun sendPhone() {
        // The controller is not passed this value; its sendPhone relies on the number already
        // pushed through setPhone by the text watcher. This value is used only for validation.
        val phone = UtilsForPhoneNumber.getPhoneNumber(binding.phone.text.toString())
        ValidationHelper.init()
            .field(ValidationHelper.ValidationObject(phone, "phone"))
            .validatePhone(App.context)
            .onSuccess { controller?.sendPhone() }
            .onError { errors -> showIconMessage(errors.fullError) }
            .validate()
    }

    protected fun sendScreenEvent() {
        AnalyticsHelper.sendScreenEvent("Вход по номеру и паролю")
    }

    private fun initViews() {
        val mask: String = getString(R.string.text_phone_hint)
        // Sets the initial enabled state from the current field length; after this, the button is
        // enabled only through the controller's setSendButtonEnabled callback.
        setSendButtonEnabled(ValidationHelper.init().validateMinPhoneLength(binding.phone.length()))
        // Posting defers focus and the keyboard until the view is attached and laid out, so the
        // keyboard request targets a focusable field.
        binding.phone.post {
            binding.phone.requestFocus()
            InputsHelper.showKeyboard(binding.phone)
        }
        binding.sendButton.setOnClickListener { onSendButtonClick() }
        binding.phone.setSelection(binding.phone.length())
        if (binding.phone.length() > 0) setSelectedCode()
        binding.phone.addTextChangedListener(object : SimpleTextWatcher() {

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                controller?.let { controller ->
                    var text = if (!s.startsWith(mask)) "$mask$s" else s.toString()
                    if (s.startsWith("$mask$mask")) text = text.removePrefix(mask)
                    UtilsForPhoneNumber.setPhoneNumberTextWatched(text, binding.phone, applicationContext)
                    UtilsForPhoneNumber.checkPhoneNumber("moe", binding.phone)
                    // Passes the controller the number extracted from the formatted field text, so
                    // the controller sees it after each keystroke.
                    controller.setPhone(UtilsForPhoneNumber.getPhoneNumber(binding.phone.text.toString()))
                }
            }

            override fun afterTextChanged(editable: Editable) {
                // Keep exactly one country code prefix at the start of the input
                val phone = binding.phone.text.toString()
                // Calling setText here fires the watcher again. The recursion stops because, once
                // the prefix is fixed, neither condition below holds. Text shorter than two
                // characters is left alone.
                if (phone.length >= 2) {
                    var text = phone
                    if (!text.startsWith(mask)) {
                        text = mask + phone
                        binding.phone.setText(text)
                    }
                    if (text.startsWith(mask + mask)) {
                        text = text.removePrefix(mask)
                        binding.phone.setText(text)
                    }
                    // setText replaces the text and loses any span, so the color is applied again
                    // on every change.
                    setSelectedCode()
                }
            }
        })
        // Fires the watcher before any controller exists, so only the prefix fix-up and coloring
        // run for this initial mask.
        binding.phone.setText(mask)
        binding.phone.setSelection(binding.phone.length())
    }

    private fun onSendButtonClick() {
        sendPhone()
    }

    private fun setSelectedCode() {
        // Colors characters 0 to 2 as the code prefix; on text shorter than two characters setSpan
        // would throw, which is why callers check length first.
        binding.phone.text?.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.on_bkg_accent)),
            0,
            2,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    override fun setSendButtonEnabled(enabled: Boolean) {
        binding.sendButton.isEnabled = enabled
    }

    override fun onDestroy() {
        super.onDestroy()
        // The controller is stored before it is cleared, so a recreated activity resumes with the
        // same controller instance.
        stateSaver?.put(TAG, controller)
        controller = null
    }

    override fun confirm(registrationData: RegistrationData) {
        ConfirmCodeActivity.open(this, registrationData)
    }

    override fun showRegistrationWithVerification(registrationData: RegistrationData?, isLsDefineApiUri: Boolean?) {
        AccountInfoActivity.open(this, registrationData, isLsDefineApiUri)
    }

    override fun openRegistrationScreen(registrationData: RegistrationData) {
        EnterAddressActivity.open(this, registrationData)
    }

    /**
     * Builds the dialog text from the notice and, on a new line, the bold contact value.
     * Html.fromHtml(...).toString() then turns it into a plain string. Contact types other than
     * PHONE or EMAIL get no positive button text.
     */
    override fun showRegistrationRequest(response: AuthSettings) {
        val type = response.contactType
        val message: StringBuilder = StringBuilder()
        if (!TextUtils.isEmpty(response.noticeMessage)) {
            message.append(response.noticeMessage)
        }
        if (!TextUtils.isEmpty(response.contactValue)) {
            message.append("\n<b>").append(response.contactValue).append("</b>")
        }
        val buttonText = when (type) {
            ContactType.PHONE -> getString(R.string.call)
            ContactType.EMAIL -> getString(R.string.write_email)
            else -> null
        }
        YesNoExtendedDialog.open(
            supportFragmentManager, R.drawable.ic_user_not_found,
            getString(R.string.user_not_found_title), Html.fromHtml(message.toString()).toString(),
            buttonText, getString(R.string.cancel),
            1223
        )
    }

    /**
     * The contact value is inserted into a formatted string resource to build the dial URI. If no
     * app handles ACTION_DIAL, the exception is swallowed and nothing happens.
     */
    override fun callToManager(contactValue: String) {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_DIAL, Uri.parse(getString(R.string.manager_phone_number, contactValue)),
                )
            )
        } catch (e: ActivityNotFoundException) {
            //do nothing
        }
    }

    override fun mailToManager(contactValue: String) {
        val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
            // The address follows "mailto:" directly; the chooser lets the
            // user pick a mail app.
            data = "mailto:$contactValue".toUri()
            putExtra(Intent.EXTRA_SUBJECT, getString(R.string.registration))
        }
        // createChooser shows the user a list of apps that handle the mailto intent instead of
        // launching a default one.
        startActivity(
            Intent.createChooser(emailIntent, getString(R.string.email_sending)),
        )
    }

    override fun openRegistrationAddressesScreen(
        response: AuthSettings, registrationData: RegistrationData
    ) {
        RegistrationAddressesActivity.open(this, response, registrationData)
    }

    override fun onYesClicked(requestCode: Int) {
        // Only the user-not-found dialog's request code reaches the controller; any other request
        // code is ignored.
        if (requestCode == 1223) controller?.userNotFoundButtonClicked()
    }

    override fun onNoClicked(requestCode: Int) {
        // do nothing
    }
}
