/*
 * Drives AccountInfoController against the test backend through a RecordingView, whose await gives
 * back the arguments of the named view call. Account 1002003001 with sum 354050 is expected to
 * pass the receipt check, the same account with sum 100 to fail it, and account 999 to be unknown.
 */
package ru.velrefen.app.screens.autoverification.account_info

import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.velrefen.BackendRule
import ru.velrefen.app.screens.RecordingView
import ru.velrefen.app.screens.loginModel
import ru.velrefen.domain.models.AisAccount
import ru.velrefen.modern.data.network.dto.registration.RegistrationData

@RunWith(RobolectricTestRunner::class)
class AccountInfoControllerTest {

    @get:Rule
    val backend = BackendRule()

    private val screen = RecordingView(AccountInfoViewOperations::class.java)

    /**
     * Each controller takes the shared recording view at once, so the view calls that follow
     * nextClicked are recorded in screen.
     */
    private fun controllerFor(account: String, sum: Long) =
        AccountInfoController<AccountInfoViewOperations>(backend.loginModel(), RegistrationData(manualAccountNumber = account, sum = sum), false)
            .also { it.onTakeView(screen.view, false) }

    @Test
    fun aFoundAccountWithItsReceiptSumLeadsToTheTenantForm() {
        val controller = controllerFor("1002003001", 354050)
        controller.nextClicked()
        @Suppress("UNCHECKED_CAST")
        val accounts = screen.await("showAccounts")[0] as List<AisAccount>

        // single() fails the test unless the backend returned exactly one account for the number.
        controller.setAisAccount(accounts.single())
        assertEquals(354050L, (screen.await("showTenantInfoForm")[0] as RegistrationData).sum)
    }

    @Test
    fun aWrongSumOffersToSkipTheCheck() {
        val controller = controllerFor("1002003001", 100)
        controller.nextClicked()
        @Suppress("UNCHECKED_CAST")
        controller.setAisAccount((screen.await("showAccounts")[0] as List<AisAccount>).single())
        screen.await("showSumWasWrong")

        controller.skipClicked()
        // After a skip, the tenant form gets data whose sum is null rather than the wrong 100 that
        // was entered.
        assertEquals(null, (screen.await("showTenantInfoForm")[0] as RegistrationData).sum)
    }

    @Test
    fun anUnknownAccountLeadsToTheAddressRequestForm() {
        controllerFor("999", 100).nextClicked()
        // An unknown number goes straight to the address request form, with no showAccounts call
        // to await first.
        screen.await("showAddAddressRequestForm")
    }
}
