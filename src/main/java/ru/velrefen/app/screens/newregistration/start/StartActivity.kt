/*
 * Routes the user from the start screen. On create it applies the saved language to the base
 * context resources. On each resume it passes any launch extras to the view model, then asks the
 * view model, after a one-second delay, to run its checks. The view model's LiveData events pick
 * the next screen. Each navigation opens that screen and finishes this activity, and the stored
 * notification bundle goes on to the pin-code and main screens.
 */
package ru.velrefen.app.screens.newregistration.start

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import ru.velrefen.App
import ru.velrefen.R
import ru.velrefen.app.screens.dashboard.NewVersionAvailableDialog
import ru.velrefen.app.screens.login.login.LoginActivity
import ru.velrefen.app.screens.main.MainActivity
import ru.velrefen.app.screens.newregistration.onboarding.OnBoardingActivity
import ru.velrefen.app.screens.newregistration.phone.PhoneActivity
import ru.velrefen.app.screens.newregistration.pincode.inputpincode.InputPinCodeActivity
import ru.velrefen.app.screens.newregistration.reregistration.ReRegistrationActivity
import ru.velrefen.data.SharedPreferencesHelper
import ru.velrefen.utils.isCommonAuth
import ru.velrefen.utils.isMoeAuth
import java.util.Locale

@AndroidEntryPoint
class StartActivity : Hilt_StartActivity() {

    /**
     * The JvmName renames the property getter so it does not clash on the JVM with the overriding
     * getViewModel() function.
     */
    @get:JvmName("viewModelDelegate") private val viewModel: StartViewModel by viewModels()
    override fun getViewModel() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCurrentLocales()
    }

    override fun setContentView() {
        setContentView(R.layout.activity_start)
    }

    override fun initView() {
        initPoweredView(true)
        // The lookup is nullable, so the click handler is only set when the layout contains this
        // view; a click opens the vendor page through ACTION_VIEW.
        findViewById<View?>(R.id.powered_layout)?.apply {
            setOnClickListener {
                startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse("http://vendor.example"))
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The extras are handed over before init is scheduled, so later navigation to the pin-code
        // or main screen can forward them.
        intent?.extras?.let {
            viewModel.setBundleFromNotification(it)
        }
        // запуск проверок с задержкой
        object : Handler(mainLooper) {
            override fun handleMessage(msg: Message) {
                if (msg.what == PAUSE_MSG) {
                    viewModel.init()
                }
            }
        }.sendEmptyMessageDelayed(PAUSE_MSG, 1000L)
    }


    override fun subscribeToViewModel() {
        viewModel.checkVersionResult.observe(this) {
            // The update dialog only opens; it does not navigate or finish this screen.
            NewVersionAvailableDialog.open(this, it.linkToStore, 1221)
        }
        viewModel.onPhoneActivity.observe(this) {
            onPhoneActivity()
        }
        viewModel.navigateToPinCode.observe(this) {
            onInputPinCodeActivity()
        }
        viewModel.navigateToInputPhone.observe(this) {
            // Under either of these auth modes the user goes to phone entry, otherwise to login;
            // the errorFindUser branch below makes the same choice.
            if (isMoeAuth() || isCommonAuth()) {
                onPhoneActivity()
            } else {
                onLoginScreen()
            }
        }
        viewModel.navigateToMainScreen.observe(this) {
            onMainActivity()
        }
        viewModel.navigateToDemonstration.observe(this) {
            onOnBoardingScreen()
        }
        viewModel.navigateToLoginActivity.observe(this) {
            onLoginScreen()
        }
        viewModel.errorFindUser.observe(this) {
            if (isMoeAuth() || isCommonAuth()) {
                onPhoneActivity()
            } else {
                onLoginScreen()
            }
        }
        viewModel.navigateToReregistration.observe(this) {
            // A null token is ignored and the screen stays open.
            onReRegistrationActivity(it ?: return@observe)
        }
    }

    private fun initPoweredView(visibility: Boolean) {
        val txt = findViewById<TextView>(R.id.text_powered)
        val img = findViewById<ImageView>(R.id.image_powered)
        // Both views must exist; layouts lacking either one are left unchanged.
        if (txt != null && img != null) {
            txt.text = App.context.getString(R.string.powered)
            img.setImageResource(R.drawable.ic_velrefen_base_logo)
            txt.isAllCaps = true
        }
    }

    private fun onInputPinCodeActivity() {
        InputPinCodeActivity.open(this, viewModel.getNotificationBundle())
        // Finishing after each open keeps Back from returning to the start screen.
        finish()
    }

    private fun onOnBoardingScreen() {
        OnBoardingActivity.open(this)
        finish()
    }

    private fun onReRegistrationActivity(token: String) {
        ReRegistrationActivity.open(this, token)
        finish()
    }

    private fun onMainActivity() {
        MainActivity.openWithoutAnimation(this, viewModel.getNotificationBundle())
        finish()
    }

    private fun onLoginScreen() {
        LoginActivity.open(this)
        finish()
    }

    private fun onPhoneActivity() {
        PhoneActivity.open(this, false)
        finish()
    }

    companion object {
        /**
         * This is the message id the delayed handler checks before calling init.
         */
        const val PAUSE_MSG = 19191
        fun open(context: Context) {
            Intent(context, StartActivity::class.java).apply {
                // NEW_TASK together with CLEAR_TASK clears the current task, so this screen
                // becomes its root; NEW_TASK also allows starting from a non-activity context.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                context.startActivity(this)
            }
        }
    }

    // переключение языка
    private fun setCurrentLocales() {
        setLanguage(SharedPreferencesHelper.currentLanguage)
    }

    private fun setLanguage(languageCode: String?) {
        languageCode?.let {
            var countryCode = languageCode
            // For example, "en" gives Locale("en", "US"). Other codes reuse the language as the
            // country, so "ru" becomes ru_RU because Locale uppercases the country. A null code
            // changes nothing.
            if (languageCode == "en")
                countryCode = "US"
            val locale = Locale(languageCode, countryCode)
            val resources: Resources? = this@StartActivity.baseContext.resources
            val config: Configuration? = resources?.configuration

            // The JVM default gets the language plus the country, while the configuration receives
            // the language only.
            Locale.setDefault(locale)
            config?.setLocale(Locale(languageCode))

            resources?.updateConfiguration(config, resources.displayMetrics)
        }
    }
}
