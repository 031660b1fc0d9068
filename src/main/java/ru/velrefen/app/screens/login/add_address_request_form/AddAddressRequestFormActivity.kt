/*
 * Shows the typed address from the RegistrationData extra inside a sentence taken from a string
 * resource. open() puts the data under the private key that onCreate reads.
 */
package ru.velrefen.app.screens.login.add_address_request_form

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import ru.velrefen.R
import ru.velrefen.modern.data.network.dto.registration.RegistrationData
import dagger.hilt.android.AndroidEntryPoint

/**
 * Registration: the typed address is not served yet; shows it for a request to add it.
 */
@AndroidEntryPoint
class AddAddressRequestFormActivity : Hilt_AddAddressRequestFormActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_section)
        // A missing extra falls back to a new RegistrationData, so the screen still opens.
        val data = intent.getParcelableExtra<RegistrationData>(EXTRA_REGISTRATION_DATA) ?: RegistrationData()
        // Only null parts are dropped before joining. For example, city "C", street null, house
        // "5" gives "C, 5".
        val address = listOfNotNull(data.city, data.street, data.house, data.housing, data.number).joinToString(", ")
        findViewById<TextView>(R.id.section_title).text = getString(R.string.address_not_served, address)
    }

    companion object {
        /**
         * Private, so open() is the only way callers in other classes can supply this extra.
         */
        private const val EXTRA_REGISTRATION_DATA = "AddAddressRequestFormActivity.EXTRA_REGISTRATION_DATA"

        /**
         * Lets Java callers write AddAddressRequestFormActivity.open(...) without going through
         * Companion.
         */
        @JvmStatic
        fun open(context: Context, data: RegistrationData) {
            context.startActivity(Intent(context, AddAddressRequestFormActivity::class.java).putExtra(EXTRA_REGISTRATION_DATA, data))
        }
    }
}
