/*
 * Reuses the confirmation-code screen for a phone number change. It replaces the toolbar title,
 * the controller and the success step, and keeps the inherited registrationData, loginModel and
 * configManager.
 */
package ru.velrefen.app.screens.login.confirm_code

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import ru.velrefen.R
import ru.velrefen.app.screens.main.MainActivity
import ru.velrefen.data.models.UserModel
import ru.velrefen.modern.data.network.dto.registration.RegistrationData
import ru.velrefen.modern.di.RetrofitModule

/**
 * The code sent to the new phone: once it is right the phone is the user's, and the screen gives way
 * to the personal data, which show it.
 */
class ConfirmCodeForUpdatePhoneActivity : ConfirmCodeActivity() {

    override fun getToolbarTitle(): String = getString(R.string.profile_user_change_phone_number_label)

    /**
     * A getter with no backing field, so every read builds a new controller, a new UserModel and a
     * new network stack.
     */
    override val screenController: ConfirmCodeControllerOperations<ConfirmCodeViewOperations>
        get() = CoroutineConfirmCodeForUpdatePhoneController(
            registrationData, loginModel, configManager,
            UserModel(RetrofitModule().run {
                // Builds the API outside the DI graph from RetrofitModule's providers, in order:
                // logging interceptor, then OkHttp client, then Retrofit with Gson, then the API
                // methods.
                provideApiMethods(provideRetrofit(provideOkHttp(provideHttpLoggingInterceptor()), provideGson()))
            })
        )

    override fun closeWithSuccess() {
        // On success, opens the main screen at the phone number section and finishes this one, so
        // Back does not return to the code.
        startActivity(MainActivity.getPhoneNumberScreenIntent(this))
        finish()
    }

    companion object {
        /**
         * Lets Java callers write ConfirmCodeForUpdatePhoneActivity.open(...) without going
         * through Companion.
         */
        @JvmStatic
        fun open(activity: FragmentActivity, data: RegistrationData) {
            activity.startActivity(
                Intent(activity as Context, ConfirmCodeForUpdatePhoneActivity::class.java)
                    .putExtra(EXTRA_REGISTRATION_DATA, data)
            )
        }
    }
}
