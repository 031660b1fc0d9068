/*
 * Exercises the profile area's view models directly, without drawing screens, against the backend
 * from BackendRule under Robolectric. Each test signs in, builds view models over backend.api,
 * triggers an action and polls the state flow with await, which keeps pumping the main looper.
 * Several flows span more than one view model: a factor is bound in the settings and confirmed in
 * another view model, or the property list navigates to the new-property route. Server-side state
 * links these steps, so the calls must stay in the order shown.
 */
package ru.velrefen.modern.ui.screens.profile

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.SavedStateHandle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.velrefen.BackendRule
import ru.velrefen.app.screens.login.confirm_code.ConfirmCodeViewOperations
import ru.velrefen.app.screens.login.confirm_code.CoroutineConfirmCodeForUpdatePhoneController
import ru.velrefen.modern.data.network.dto.registration.CodeConfirmationType
import ru.velrefen.modern.data.network.dto.registration.RegistrationData
import ru.velrefen.app.screens.newregistration.phone.PhoneActivity
import ru.velrefen.data.LocalRepository
import ru.velrefen.data.models.ConfigurationItemInfoModel
import ru.velrefen.data.models.LoginModel
import ru.velrefen.data.models.PropertiesModel
import ru.velrefen.data.models.UserModel
import ru.velrefen.app.screens.configurationManager
import ru.velrefen.modern.data.network.dto.registration.SecondFactorAuthType
import ru.velrefen.modern.ui.screens.dashboard.components.UserState
import ru.velrefen.modern.ui.screens.profile.property.PropertyScreenEvent
import ru.velrefen.modern.ui.screens.profile.property.PropertyScreenViewModel
import ru.velrefen.modern.ui.screens.profile.property.components.PropertyListFragmentState
import ru.velrefen.modern.ui.components.dialogs.ErrorDialogState
import ru.velrefen.modern.ui.screens.profile.property.newproperty.NewPropertyScreenEvent
import ru.velrefen.modern.ui.screens.profile.property.newproperty.NewPropertyScreenViewModel
import ru.velrefen.modern.ui.screens.profile.settings.AppSettingsViewModel
import ru.velrefen.modern.ui.screens.profile.settings.components.AppSettingsButtonState
import ru.velrefen.data.SharedPreferencesHelper
import ru.velrefen.domain.models.profile.SettingsModel
import ru.velrefen.R
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.createGraph
import androidx.navigation.compose.composable
import ru.velrefen.modern.ui.screens.profile.settings.components.SecondFactorAuthScreenState
import ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth.EnableTotpFactorViewModel
import ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth.TimerForNextCodeState
import ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth.confirm.ConfirmPhoneSecondFactorViewModel
import ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth.SecondFactorAuthSettingsViewModel
import ru.velrefen.signIn

/** The profile area's jobs through their view models, over the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ProfileAreaTest {

    @get:Rule
    val backend = BackendRule()

    /**
     * These are lazy, so the models are built only when a test first uses them, after BackendRule
     * has been applied; loginModel and userModel both use the same backend instance.
     */
    val configurationManager by lazy { backend.configurationManager() }
    val loginModel by lazy { LoginModel(backend.routerApi, backend.api, configurationManager) }
    val userModel by lazy { UserModel(backend.api) }

    /**
     * Every test here uses the default credentials; the parameters let a test sign in as another
     * user.
     */
    fun signIn(phone: String = "+79001112233", password: String = "Qwerty12") = backend.signIn(phone, password)

    /** Runs the main looper until [get] gives a value that [ok] accepts; answers come on network threads. */
    fun <T> await(get: () -> T, ok: (T) -> Boolean): T {
        // Ten-second deadline. The loop ends as soon as ok accepts a value, and get() is called
        // once more at the end so that a timeout fails with the last value seen.
        val until = System.currentTimeMillis() + 10_000
        while (!ok(get()) && System.currentTimeMillis() < until) {
            // idle() runs the tasks posted to the main looper, and the 20 ms sleep gives the other
            // threads time between passes.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return get().also { assertTrue("not reached: $it", ok(it)) }
    }

    /**
     * Each call makes a new view model and calls init() on it. A second one, made after a deletion
     * or a phone change, reads the server's state again instead of reusing the old state.
     */
    private fun profileViewModel() = ProfileViewModel(
        userModel, PropertiesModel(), ConfigurationItemInfoModel(backend.api), loginModel, SavedStateHandle()
    ).also { it.init() }

    /**
     * Null whenever userState is not Success, so an await on it keeps polling through loading and
     * error states.
     */
    private fun ProfileViewModel.user() =
        (container.stateFlow.value.userState as? UserState.Success)?.userInfo?.user

    @Test
    fun theProfileShowsTheUserAndPropertyAndDeletingItSignsTheUserOut() {
        signIn()
        val viewModel = profileViewModel()
        // The user and the configuration items are separate fields of the state and may fill at
        // different times, so each gets its own wait.
        await({ viewModel.user()?.firstName }) { it == "Иван" }
        await({ viewModel.container.stateFlow.value }) {
            !it.configurationItemList.configurationItems.isNullOrEmpty() && it.baseConfigurationItemId.isNotEmpty()
        }

        // Deletion has two steps: the click only raises the question dialog, and deleteProfile is
        // called once that dialog is showing.
        viewModel.onDeleteProfileClick()
        await({ viewModel.container.stateFlow.value.showDeleteProfileDialog }) { it }
        viewModel.deleteProfile()
        await({ viewModel.container.stateFlow.value }) { it.showDeletedProfileDialog && !it.showDeleteProfileDialog }
        // The deleted user's session is gone.
        val again = profileViewModel()
        // Once the session is gone, a newly initialised view model ends in UserState.Error instead
        // of Success.
        await({ again.container.stateFlow.value.userState }) { it == UserState.Error }
    }

    @Test
    fun esiaIsBoundWithItsCodeAndUnboundAfterTheQuestion() {
        signIn()
        val viewModel = profileViewModel()
        // The test starts from an unverified user; a null isVerified also counts as unverified
        // here.
        await({ viewModel.user() }) { it != null && it.isVerified != true }
        // The test then expects this code to leave the user verified.
        viewModel.bindEsia("esia-code-known", "https://app/redirect")
        await({ viewModel.user()?.isVerified }) { it == true }

        // With the account bound, the same click asks a question first, so the dialog has to be
        // showing before unbindEsia is called.
        viewModel.onBindEsiaClick(viewModel.container.stateFlow.value)
        await({ viewModel.container.stateFlow.value.showUnbindEsiaDialog }) { it == true }
        viewModel.unbindEsia()
        await({ viewModel.user()?.isVerified }) { it == false }
        // Unbinding also closes the question dialog.
        assertEquals(false, viewModel.container.stateFlow.value.showUnbindEsiaDialog)
    }

    @Test
    fun logoutForgetsTheSessionAndReturnsToTheStart() {
        signIn()
        // An activity built and set up by Robolectric is passed as both arguments of logout; the
        // started activity and the finishing flag are then read from it.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val viewModel = profileViewModel()
        viewModel.logout(activity, activity)
        // Polls until logout has started an activity; peekNextStartedActivity leaves the intent in
        // the queue.
        val next = await({ shadowOf(activity).peekNextStartedActivity() }) { it != null }
        assertEquals(PhoneActivity::class.java.name, next!!.component!!.className)
        assertFalse(LocalRepository.getInstance().isRegistered())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aTotpFactorIsEnabledByItsCodeAWrongCodeIsRefusedAndTheFactorIsSwitchedOff() {
        signIn()
        val settings = SecondFactorAuthSettingsViewModel(userModel, loginModel, SavedStateHandle()).also { it.init() }
        fun factors() = settings.container.stateFlow.value.secondFactorAuthState as? SecondFactorAuthScreenState.Success
        // The starting point is a loaded factor list with TOTP not yet confirmed.
        await({ factors() }) { it != null && !it.otpConfirmed }

        var key: String? = null
        // bindFactor reports the secret together with whether the factor is confirmed; key is set
        // only from an unconfirmed report, so otherwise it stays null.
        settings.bindFactor(SecondFactorAuthType.TOTP) { totpSecretKey, confirmed ->
            if (confirmed == false) key = totpSecretKey
        }
        // The test expects this fixed secret from the server for this user.
        await({ key }) { it == "JBSWY3DPEHPK3PXP" }

        // Confirmation goes through a separate view model, which shares loginModel with the
        // settings.
        val enable = EnableTotpFactorViewModel(loginModel, SavedStateHandle())
        var enabled = false
        // A wrong code leaves the callback unrun and puts the error text into the state;
        // resetError clears it before the second attempt.
        enable.checkConfirmCode("000000") { enabled = true }
        await({ enable.container.stateFlow.value.errorText }) { it == "Неверный код подтверждения" }
        enable.resetError()
        enable.checkConfirmCode("246810") { enabled = true }
        await({ enabled }) { it }
        // After the accepted code the error text is empty.
        assertEquals("", enable.container.stateFlow.value.errorText)

        // Reloads the list so the settings see the confirmation that was made through the other
        // view model.
        settings.getSecondFactors()
        await({ factors() }) { it != null && it.otpConfirmed }
        settings.onDisableFactorClick(SecondFactorAuthType.TOTP)
        // Disabling also takes two steps: the click puts the factor into showDeleteFactorDialog,
        // and the state that holds it is passed back to onDeleteFactorConfirm.
        val asked = await({ settings.container.stateFlow.value }) { it.showDeleteFactorDialog == SecondFactorAuthType.TOTP }
        settings.onDeleteFactorConfirm(asked)
        // Done when the dialog is cleared and the reloaded list shows TOTP off; comparing with
        // false also rejects a state that is not Success.
        await({ settings.container.stateFlow.value }) {
            it.showDeleteFactorDialog == null && (it.secondFactorAuthState as? SecondFactorAuthScreenState.Success)?.otpConfirmed == false
        }
    }

    @Test
    fun aPropertyIsAddedWithTheRegistrysAccountNumberAndTheLastReceiptsSum() {
        signIn()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // A Compose navigator and a two-route graph let navigation to newPropertyScreen resolve;
        // the composable bodies are empty because nothing is drawn.
        val navController = NavHostController(activity).apply {
            navigatorProvider.addNavigator(ComposeNavigator())
            graph = createGraph(startDestination = "property") {
                composable("property") {}
                composable("newPropertyScreen") {}
            }
        }
        val property = PropertyScreenViewModel(ConfigurationItemInfoModel(backend.api), loginModel, SavedStateHandle())
        // init receives the controller that the add-property event navigates with.
        property.init(navController)
        fun items() = (property.container.stateFlow.value.propertyListFragmentState as? PropertyListFragmentState.Loaded)?.items
        // The signed-in user starts with two items.
        await({ items()?.size }) { it == 2 }
        property.onEvent(PropertyScreenEvent.OnAddPropertyClicked)
        await({ navController.currentDestination?.route }) { it == "newPropertyScreen" }

        // Built once the route is current, on the same controller.
        val newProperty = NewPropertyScreenViewModel(loginModel, SavedStateHandle())
        newProperty.init(navController)
        newProperty.onEvent(NewPropertyScreenEvent.OnAccountNumberChanged("5009876543"))
        // A sum other than the last receipt's is refused as an unknown account, and nothing is added
        newProperty.onEvent(NewPropertyScreenEvent.OnSumChanged("1000"))
        newProperty.onEvent(NewPropertyScreenEvent.OnContinueClicked)
        // The refusal arrives as an error dialog with this title.
        await({ newProperty.container.stateFlow.value.errorDialogState }) {
            (it as? ErrorDialogState.Visible)?.title == "Лицевой счёт не найден"
        }
        // Reloads the list to show that the refused attempt added nothing.
        property.init(navController)
        await({ items()?.size }) { it == 2 }
        // This time the sum matches, written with a comma as the decimal separator.
        newProperty.onEvent(NewPropertyScreenEvent.OnSumChanged("1234,50"))
        newProperty.onEvent(NewPropertyScreenEvent.OnContinueClicked)
        // The account is added on the server, and the list shows it when it loads again.
        val until = System.currentTimeMillis() + 10_000
        // Reloads up to the ten-second deadline until the list shows three items; each pass waits
        // until the list is loaded.
        while (items()?.size != 3 && System.currentTimeMillis() < until) {
            property.init(navController)
            await({ items() }) { it != null }
        }
        // The final check fails with the last size seen if three never came.
        await({ items()?.size }) { it == 3 }
    }

    @Test
    fun anotherLanguageIsStoredAndShownAndTheScreenIsToldToRecreate() {
        // This test does not sign in.
        val viewModel = AppSettingsViewModel(SettingsModel(backend.api), loginModel, SavedStateHandle())
        viewModel.init(false)
        // Sets the starting language, so the switch to en starts from a known value.
        SharedPreferencesHelper.currentLanguage = "ru"
        var recreate = false
        viewModel.setCurrentLanguage("en") { recreate = true }
        // Checked with no waiting, so the recreate callback must run during setCurrentLanguage
        // itself.
        assertTrue(recreate)
        assertEquals("en", SharedPreferencesHelper.currentLanguage)
        // The button state updates later and holds the string resource id of the chosen language's
        // name.
        await({ viewModel.container.stateFlow.value.appSettingsButtonsState }) {
            (it as? AppSettingsButtonState.Loaded)?.language == R.string.locales_languages_en
        }
    }

    @Test
    fun thePhoneFactorIsConfirmedByTheSmsCodeSentWhenTheScreenOpens() {
        signIn()
        val settings = SecondFactorAuthSettingsViewModel(userModel, loginModel, SavedStateHandle())
        var confirmed: Boolean? = null
        // Binding the phone factor reports it as unconfirmed; the code step below confirms it.
        settings.bindFactor(SecondFactorAuthType.PHONE) { _, isConfirmed -> confirmed = isConfirmed }
        await({ confirmed }) { it == false }

        val confirm = ConfirmPhoneSecondFactorViewModel(loginModel, SavedStateHandle())
        confirm.init()
        // A visible timer for the next code marks that a code was sent when init ran.
        await({ confirm.container.stateFlow.value.timerForNextCodeState }) { it is TimerForNextCodeState.Visible }
        var done = false
        // done is set only in the success callback.
        confirm.checkConfirmCode("5678") { done = true }
        await({ done }) { it }

        // init loads the factors again, so phoneConfirmed reflects the confirmation.
        settings.init()
        await({ settings.container.stateFlow.value.secondFactorAuthState }) {
            (it as? SecondFactorAuthScreenState.Success)?.phoneConfirmed == true
        }
    }

    /**
     * Records as strings, in call order, only the calls the update-phone test checks and ignores
     * every other operation. Error text is recorded only from the two-argument showIconMessage.
     */
    private class ConfirmCodeView : ConfirmCodeViewOperations {
        val events = mutableListOf<String>()
        override fun closeWithSuccess() { events += "success" }
        override fun showCodeIncorrect() { events += "incorrect" }
        override fun changeConfirmTypeText(codeConfirmationType: CodeConfirmationType) {}
        override fun showResentCodeQuestion(registrationId: String) {}
        override fun showPassword(newPassword: String) {}
        override fun showLoadingDialog() {}
        override fun hideLoadingDialog() { events += "loaded" }
        override fun showLoadingDialog(message: String) {}
        override fun showLoadingDialogNoRemove(message: String) {}
        override fun showMessage(message: String) {}
        override fun showYesNoDialog(title: String, message: String, iconPath: String, code: Int) {}
        override fun showMessage(message: String, messageLength: Int) {}
        override fun showIconMessage(message: String) {}
        override fun showIconMessage(title: String, message: String, messageLeght: Int) {}
        override fun showIconMessage(title: String, message: String, iconUrl: String) {}
        override fun showIconMessage(title: String, message: String) { events += "error: $message" }
        override fun hideKeyboard() {}
        override fun logout() {}
    }

    @Test
    fun aNewPhoneIsTheUsersOnceTheCodeSentToItIsGivenAndAWrongCodeIsRefused() {
        signIn()
        val view = ConfirmCodeView()
        // The new number is given in display form; the profile later returns it as digits only.
        val controller = CoroutineConfirmCodeForUpdatePhoneController<ConfirmCodeViewOperations>(
            RegistrationData("+7 900 999-88-77"), loginModel, configurationManager, userModel
        )
        // onTakeView starts the flow. Events only accumulate, so the test counts hideLoadingDialog
        // calls and waits for two before it enters a code.
        controller.onTakeView(view, false)
        await({ view.events.count { it == "loaded" } }) { it >= 2 }

        // A wrong code records "incorrect"; the list keeps every event, so the later check for
        // success looks through the whole history.
        controller.setPassword("0000")
        await({ view.events }) { "incorrect" in it }
        // The seed's auth mode is a new one, so the code came as a flash call.
        controller.setPassword("4321")
        await({ view.events }) { "success" in it }

        // A new profile view model reads the user again and must see the new main phone.
        val profile = profileViewModel()
        await({ profile.user()?.mainPhone }) { it == "79009998877" }
    }
}
