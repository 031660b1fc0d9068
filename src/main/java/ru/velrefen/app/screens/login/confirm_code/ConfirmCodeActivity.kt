/*
 * Hosts the code-confirmation screen. It reads RegistrationData from the launching intent and
 * wires the PIN field and repeat button to a controller, which calls back to show the code,
 * errors, a resend question or the main screen. The controller is restored from StateSaver when
 * one was stored, and otherwise built fresh. On destroy it is stored again under a fixed key, so a
 * recreated activity keeps the same controller and its state. Subclasses replace the title, header
 * texts and controller through open members.
 */
package ru.velrefen.app.screens.login.confirm_code

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Vibrator
import android.view.View

import androidx.annotation.StringRes

import dagger.hilt.android.AndroidEntryPoint

import java.util.Locale

import javax.inject.Inject

import ru.velrefen.App
import ru.velrefen.R
import ru.velrefen.app.screens._base.ui.StateSaver
import ru.velrefen.app.screens._base.ui.dialog.YesNoDialog
import ru.velrefen.app.screens.main.MainActivity
import ru.velrefen.databinding.ActivityConfirmCodeBinding
import ru.velrefen.domain.interactor.LoginModelOperations
import ru.velrefen.modern.data.network.dto.registration.CodeConfirmationType
import ru.velrefen.modern.data.network.dto.registration.RegistrationData
import ru.velrefen.modern.domain.usecase.configuration.ConfigurationManager
import ru.velrefen.sdk.core.VelrefenSdkConfigManager

@AndroidEntryPoint
open class ConfirmCodeActivity : Hilt_ConfirmCodeActivity(), ConfirmCodeViewOperations, YesNoDialog.DialogOkListener {
    private var viewBinding: ActivityConfirmCodeBinding? = null
    /**
     * Valid only between getLayoutView and onDestroy; reading it outside that window throws.
     */
    val binding: ActivityConfirmCodeBinding
        get() = viewBinding!!

    @Inject
    lateinit var loginModel : LoginModelOperations
    @Inject
    lateinit var configManager: ConfigurationManager

    private var controller: ConfirmCodeControllerOperations<ConfirmCodeViewOperations>? = null
    private lateinit var stateSaver: StateSaver<ConfirmCodeControllerOperations<ConfirmCodeViewOperations>>
    protected val registrationData: RegistrationData
        /**
         * The intent is read on every access, and a missing extra throws IllegalArgumentException.
         */
        protected get() = intent.getParcelableExtra<RegistrationData>(EXTRA_REGISTRATION_DATA)
            ?: throw IllegalArgumentException("$EXTRA_REGISTRATION_DATA not found")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindViews()
        setToolbarTitle(getToolbarTitle())
        stateSaver = StateSaver(supportFragmentManager)
        // The order of preference is the controller already held, then one saved across
        // recreation, then a new one.
        if (controller == null) {
            controller = stateSaver[TAG]
            if (controller == null) controller = screenController
        }
        // The flag tells the controller whether the activity is being restored from saved state.
        controller!!.onTakeView(this, savedInstanceState != null)
    }

    protected open val screenController: ConfirmCodeControllerOperations<ConfirmCodeViewOperations>
        /**
         * A new instance is built on each read, so onCreate reads it only when nothing was stored.
         */
        protected get() = CoroutineConfirmCodeController(registrationData, loginModel, configManager)

    override fun getLayoutView(): View = ActivityConfirmCodeBinding.inflate(layoutInflater)
        .also { viewBinding = it }
        .root

    protected open fun bindViews() {
        // The header starts with the SMS text until changeConfirmTypeText switches it.
        binding.header.setText(getHeaderText(CodeConfirmationType.SMS))
        binding.pinPassword.setOnPinCompleteListener { s: String? ->
            if (controller != null) controller!!.setPassword(s)
        }
        // The not-null assertion throws if a click arrives after onDestroy has cleared the
        // controller.
        binding.repeatButton.setOnClickListener { view: View? -> controller!!.getConfirmationCodeAgain() }
        focusToPassword()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The controller must be stored before being cleared, or the next onCreate would build a
        // new one and lose its state.
        stateSaver.put(TAG, controller)
        controller = null
        viewBinding = null;
    }

    override fun showPassword(password: String) {
        binding.pinPassword.setText(password)
        focusToPassword()
    }

    override fun closeWithSuccess() {
        MainActivity.open(this)
    }

    override fun showResentCodeQuestion(errorCode: String) {
        // Locale.US keeps the formatting of errorCode independent of device settings, and
        // REQUEST_CODE lets onOkClicked recognise this dialog's answer.
        val message = String.format(Locale.US, VelrefenSdkConfigManager.applicationContext.getString(R.string.try_again), errorCode)
        showYesNoDialog(message,
            VelrefenSdkConfigManager.applicationContext.getString(R.string.yes),
            VelrefenSdkConfigManager.applicationContext.getString(R.string.no),
            REQUEST_CODE
        )
    }

    override fun showCodeIncorrect() {
        App.Companion.showToast(VelrefenSdkConfigManager.applicationContext.getString(R.string.wrong_code))
        binding.pinPassword.showError()
        val v = getSystemService(VIBRATOR_SERVICE) as Vibrator
        // Vibrates for 500 ms alongside the toast and the PIN error state.
        v.vibrate(500)
    }

    /* *****************************
     * RESEND
     */
    override fun onOkClicked(requestCode: Int) {
        // Ignores confirmations from dialogs opened with other request codes.
        if (requestCode == REQUEST_CODE) {
            if (controller != null) controller!!.getConfirmationCodeAgain()
        }
    }

    protected open fun getToolbarTitle(): String {
        return getString(R.string.login)
    }

    @StringRes
    protected open fun getHeaderText(confirmType: CodeConfirmationType): Int {
        // The when covers every enum value, so adding a new confirmation type forces a header
        // choice here.
        return when (confirmType) {
            CodeConfirmationType.FLASH_CALL -> R.string.password_auth_confirm_code_phone
            CodeConfirmationType.SMS -> R.string.password_auth_confirm_code_sms
        }
    }

    override fun changeConfirmTypeText(confirmType: CodeConfirmationType) {
        // Also shows the header, in case it was hidden.
        binding.header.setText(resources.getString(getHeaderText(confirmType)))
        binding.header.setVisibility(View.VISIBLE)
    }

    private fun focusToPassword() {
        binding.pinPassword.requestFocus()
    }

    override fun showBackButton(): Boolean {
        return true
    }

    companion object {
        const val EXTRA_REGISTRATION_DATA = "ConfirmCodeActivity.EXTRA_REGISTRATION_DATA"
        /**
         * Fixed to the base class name, so subclasses save and restore their controller under the
         * same key.
         */
        private val TAG = ConfirmCodeActivity::class.java.name
        private const val REQUEST_CODE = 1210

        @JvmStatic
        fun open(context: Context, registrationData: RegistrationData) {
            val intent = Intent(context, ConfirmCodeActivity::class.java)
            intent.putExtra(EXTRA_REGISTRATION_DATA, registrationData)
            context.startActivity(intent)
        }
    }
}
