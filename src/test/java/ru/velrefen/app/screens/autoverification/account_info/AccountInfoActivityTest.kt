/*
 * Checks that the found-accounts panel of the account info screen survives an activity recreation.
 * After two accounts are shown and the screen is rebuilt, the restored panel has to list two rows
 * again.
 */
package ru.velrefen.app.screens.autoverification.account_info

import android.content.Intent
import android.view.ViewGroup
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.velrefen.App
import ru.velrefen.BackendRule
import ru.velrefen.R
import ru.velrefen.domain.models.AisAccount
import ru.velrefen.modern.data.network.dto.registration.RegistrationData

@RunWith(RobolectricTestRunner::class)
class AccountInfoActivityTest {

    @get:Rule
    val backend = BackendRule()

    @Test
    fun theFoundAccountsPanelListsThemAgainOnceTheScreenIsRebuilt() {
        val screen = Robolectric.buildActivity(
            AccountInfoActivity::class.java,
            Intent(App.context, AccountInfoActivity::class.java).putExtra(AccountInfoActivity.EXTRA_REGISTRATION_DATA, RegistrationData())
        ).setup()
        screen.get().showAccounts(listOf(AisAccount(), AisAccount()))

        // A rotation rebuilds the screen and its panel
        screen.recreate()
        // The panel is looked up in its container after recreate, so this is the fragment the
        // manager restored rather than the one shown before, and !! fails the test when none was
        // restored.
        val panel = screen.get().supportFragmentManager.findFragmentById(R.id.sliding_parent)!!
        // The panel adds one row to accounts_list for each account, so two accounts are expected
        // to give a child count of two.
        assertEquals(2, panel.requireView().findViewById<ViewGroup>(R.id.accounts_list).childCount)
    }
}
