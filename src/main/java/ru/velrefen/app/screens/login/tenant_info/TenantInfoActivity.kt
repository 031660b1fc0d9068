package ru.velrefen.app.screens.login.tenant_info

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import ru.velrefen.R
import ru.velrefen.modern.data.network.dto.registration.RegistrationData

/**
 * Registration: the address the tenant registers at, as chosen or typed on the previous screens.
 */
class TenantInfoActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_section)
        val data = intent.getParcelableExtra<RegistrationData>(EXTRA_REGISTRATION_DATA) ?: RegistrationData()
        findViewById<TextView>(R.id.section_title).text = getString(R.string.tenant_address, addressOf(data))
    }

    private fun addressOf(data: RegistrationData): String =
        data.configurationItem?.nameForClient
            ?: listOfNotNull(data.city, data.street, data.house, data.housing).joinToString(", ")
                .plus(data.number?.let { ", $it" } ?: "")

    companion object {
        private const val EXTRA_REGISTRATION_DATA = "TenantInfoActivity.EXTRA_REGISTRATION_DATA"

        @JvmStatic
        fun open(context: Context, data: RegistrationData) {
            context.startActivity(Intent(context, TenantInfoActivity::class.java).putExtra(EXTRA_REGISTRATION_DATA, data))
        }
    }
}
