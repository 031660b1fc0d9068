/*
 * Reads the registration data given to open and shows the chosen house's client name. Next works
 * only while the flat field holds non-blank text. The trimmed number is written into that same
 * data object, which then goes to the tenant-info screen.
 */
package ru.velrefen.app.screens.login.flat

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import ru.velrefen.R
import ru.velrefen.app.screens.autoverification.tenant_info.TenantInfoActivity
import ru.velrefen.modern.data.network.dto.registration.RegistrationData
import dagger.hilt.android.AndroidEntryPoint

/**
 * Registration: the flat number in the chosen house, then the tenant's details.
 */
@AndroidEntryPoint
class EnterFlatActivity : Hilt_EnterFlatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_enter_flat)
        // Falls back to an empty RegistrationData when the extra is absent, so the screen still
        // opens and the number lands on a fresh object.
        val data = intent.getParcelableExtra<RegistrationData>(EXTRA_REGISTRATION_DATA) ?: RegistrationData()
        findViewById<TextView>(R.id.address).text = data.configurationItem?.nameForClient
        val flat = findViewById<EditText>(R.id.flat_number)
        val next = findViewById<Button>(R.id.next_button)
        // Starts disabled because doAfterTextChanged fires only on edits. Whitespace-only input
        // such as "  " keeps it disabled.
        next.isEnabled = false
        flat.doAfterTextChanged { next.isEnabled = !it.isNullOrBlank() }
        next.setOnClickListener {
            data.number = flat.text.toString().trim()
            TenantInfoActivity.open(this, data)
        }
    }

    companion object {
        private const val EXTRA_REGISTRATION_DATA = "EnterFlatActivity.EXTRA_REGISTRATION_DATA"

        @JvmStatic
        fun open(context: Context, data: RegistrationData) {
            context.startActivity(Intent(context, EnterFlatActivity::class.java).putExtra(EXTRA_REGISTRATION_DATA, data))
        }
    }
}
