/*
 * Tests LoginModel, UserModel, the app version check and BaseViewModel's logout against the
 * BackendRule backend: password sign-in, two-factor sign-in, SMS registration, the minimum app
 * version and a 401 answer. Calls use callbacks and go through answer, which waits for the first
 * callback to fire. Tokens from sign-in are stored in LocalRepository by hand, because later calls
 * are authorised with what is stored there.
 */
package ru.velrefen.data.models

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.velrefen.BackendRule
import ru.velrefen.app.screens._base.BaseViewModel
import ru.velrefen.data.ErrorModelNew
import ru.velrefen.data.LocalRepository
import ru.velrefen.domain.models.RegisterTenantInfo
import ru.velrefen.domain.models.login.FactorLoginData
import ru.velrefen.domain.models.request.FactorRequest
import ru.velrefen.domain.models.request.TenantLoginData
import ru.velrefen.modern.data.network.dto.registration.AuthenticationStep
import ru.velrefen.modern.data.network.dto.registration.CodeConfirmationType
import ru.velrefen.modern.data.network.dto.registration.RegistrationData
import ru.velrefen.modern.data.network.dto.registration.SecondFactorAuthType
import ru.velrefen.modern.data.repository.version_app.AppVersionRepositoryImpl
import ru.velrefen.modern.di.ConfigurationManagerModule
import ru.velrefen.waitFor

@RunWith(RobolectricTestRunner::class)
class LoginModelTest {

    @get:Rule
    val backend = BackendRule()

    /**
     * Built lazily on first use, after the rule has started the backend. The module's providers
     * are wired by hand: app settings feed the registration settings repository and use case,
     * toggles come from the api, and the configuration manager joins them.
     */
    private val loginModel by lazy {
        val configurationManager = ConfigurationManagerModule().run {
            val appSettings = provideAppSettingsManager()
            provideConfigurationManager(
                provideRegistrationSettingsUseCase(
                    provideRegistrationSettingsRepository(backend.routerApi, backend.api, appSettings), appSettings
                ),
                provideTogglesUseCase(provideTogglesRepository(backend.api)),
                appSettings
            )
        }
        LoginModel(backend.routerApi, backend.api, configurationManager)
    }
    private val userModel by lazy { UserModel(backend.api) }

    /** Runs [request] and waits for its answer: the success callback's value or the error. */
    private fun <T> answer(request: (onSuccess: (T) -> Unit, onError: (ErrorModelNew) -> Unit) -> Unit): Pair<T?, ErrorModelNew?> {
        var result: Pair<T?, ErrorModelNew?>? = null
        request({ result = it to null }, { result = null to it })
        assertTrue(waitFor { result != null })
        return result!!
    }

    @Test
    fun signInWithTheRightPasswordGivesTheTokenLaterCallsSendAndAWrongOneIsRefused() {
        // The password differs from the right one only in its first letter's case, and the backend
        // refuses it.
        val (_, wrong) = answer { ok, err -> loginModel.login(TenantLoginData("+79001112233", null, "qwerty12", null), ok, err) }
        assertEquals("TRC114", wrong!!.errorCode)
        assertEquals("Неверный логин или пароль", wrong.title)

        val (login, _) = answer { ok, err -> loginModel.login(TenantLoginData("+79001112233", null, "Qwerty12", null), ok, err) }
        // As LoginPasswordViewModel stores it; AuthInterceptor then sends it.
        LocalRepository.getInstance().setRegistered("+79001112233", login!!.token)
        val (info, _) = answer { ok, err -> userModel.getUserInfo(ok, err) }
        assertEquals("Иван", info!!.user.firstName)
        assertEquals("ivan.petrov@example.ru", info.user.mainEmail)
    }

    @Test
    fun aConfirmedSecondFactorIsAskedForAndItsCodeFinishesTheSignIn() {
        val data = TenantLoginData("+79004445566", null, "Sekret34", null)
        // The first step asks for a second factor, offers only EMAIL and gives no legacy token
        // yet.
        val (first, _) = answer { ok, err -> loginModel.login2FaFirst(data, ok, err) }
        assertEquals(AuthenticationStep.SECOND_FACTOR_AUTH_REQUIRED, first!!.result)
        assertEquals(listOf(SecondFactorAuthType.EMAIL), first.factors)
        assertNull(first.legacyToken)

        // The temporary token the first step kept identifies the sign-in to the next steps.
        val (code, _) = answer { ok, err -> loginModel.sendSecondFactorCodePreLogin(FactorRequest(SecondFactorAuthType.EMAIL), ok, err) }
        assertEquals("m.smirnova@example.ru", code!!.destination)
        // A wrong code comes back as an error, not as a result.
        val (_, wrongCode) = answer { ok, err ->
            loginModel.login2FaSecond(FactorLoginData(SecondFactorAuthType.EMAIL, "0000"), "+79004445566", ok, err)
        }
        assertEquals("WRONG_CODE", wrongCode!!.errorCode)

        val (second, _) = answer { ok, err ->
            loginModel.login2FaSecond(FactorLoginData(SecondFactorAuthType.EMAIL, "8765"), "+79004445566", ok, err)
        }
        assertEquals(AuthenticationStep.SUCCESS, second!!.result)
        // A successful second step clears the temporary token, and its legacy token becomes the
        // stored one.
        assertNull(LocalRepository.getInstance().tmpAuthToken)
        LocalRepository.getInstance().setRegistered("+79004445566", second.legacyToken)
        val (factors, _) = answer { ok, err -> loginModel.getSecondFactorAuths(ok, err) }
        // The email factor is now listed as confirmed.
        assertEquals(true, factors!!.single { it?.factor == SecondFactorAuthType.EMAIL }!!.confirmed)
    }

    @Test
    fun aRegisteredTenantIsFoundNextAndItsSmsCodeSignsItIn() {
        val phone = "79005550011"
        // Before registration, the status call answers with an error.
        assertEquals("TRC434", answer { ok, err -> loginModel.getStatus(phone, ok, err) }.second!!.errorCode)

        val info = RegisterTenantInfo(firstName = "Анна", lastName = "Волкова", phone = phone)
        // register's answer is not checked, but waiting for it keeps the status call from running
        // ahead of it.
        answer { ok, err -> loginModel.register(info, ok, err) }
        assertEquals(false, answer { ok, err -> loginModel.getStatus(phone, ok, err) }.first!!.reregistrationRequired)

        // The code request's success callback carries no value, so it is adapted to ok(Unit).
        answer<Unit> { ok, err -> loginModel.getOldConfirmationCode(phone, CodeConfirmationType.SMS, { ok(Unit) }, err) }
        val registration = RegistrationData(phone)
        // login takes a signed-in callback and a wrong-code callback besides the error one. Both
        // are mapped to strings so a single answer tells which one fired: 1111 is refused and 1234
        // signs in.
        assertEquals("wrong", answer<String> { ok, err -> loginModel.login(registration, "1111", { ok("signed in") }, { ok("wrong") }, err) }.first)
        assertEquals("signed in", answer<String> { ok, err -> loginModel.login(registration, "1234", { ok("signed in") }, { ok("wrong") }, err) }.first)
        assertTrue(LocalRepository.getInstance().isRegistered)
    }

    @Test
    fun anAppOlderThanTheRoutersMinimumMustBeUpdated() {
        val context = RuntimeEnvironment.getApplication()
        // Sets the installed version name to 2.3.9, below the router's minimum; "moetest" is
        // passed as it stands.
        shadowOf(context.packageManager).getInternalMutablePackageInfo(context.packageName).versionName = "2.3.9"
        val (result, _) = answer { ok, err -> AppVersionRepositoryImpl("moetest", backend.routerApi).checkVersion(ok, err) }
        assertTrue(result!!.updateRequired)
        assertEquals("https://velrefen.example/app-test", result.linkToStore)
    }

    @Test
    fun anAnswer401WithoutAValidTokenLeadsToLogout() {
        // The backend does not accept this token, so the next call answers 401.
        LocalRepository.getInstance().setRegistered("+79001112233", "expired-token")
        val error = answer { ok, err -> userModel.getUserInfo(ok, err) }.second!!
        assertEquals("401", error.errorCode)

        // An empty subclass is enough to reach handleError with this login model.
        val viewModel = object : BaseViewModel(loginModel) {}
        viewModel.handleError(error)
        // Up to 500 rounds of 10 ms, about five seconds, idling the main looper until the logout
        // event arrives.
        for (i in 0 until 500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (viewModel.logOutEvent.value == true) break
            Thread.sleep(10)
        }
        assertEquals(true, viewModel.logOutEvent.value)
        // Logging out also clears the stored registration.
        assertFalse(LocalRepository.getInstance().isRegistered)
    }
}
