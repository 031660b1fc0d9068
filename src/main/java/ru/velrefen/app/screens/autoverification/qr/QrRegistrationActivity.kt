package ru.velrefen.app.screens.autoverification.qr

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import ru.velrefen.R
import ru.velrefen.modern.data.network.dto.registration.RegistrationData

/**
 * Registration with a check of the tenant's receipt.
 */
class QrRegistrationActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_section)
        findViewById<TextView>(R.id.section_title).setText(R.string.qr_registration_hint)
    }

    companion object {
        private const val EXTRA_REGISTRATION_DATA = "QrRegistrationActivity.EXTRA_REGISTRATION_DATA"
        private const val EXTRA_IS_LS_DEFINE_API_URI = "QrRegistrationActivity.EXTRA_IS_LS_DEFINE_API_URI"

        @JvmStatic
        fun open(context: Context, registrationData: RegistrationData?, isLsDefineApiUri: Boolean?) {
            context.startActivity(
                Intent(context, QrRegistrationActivity::class.java)
                    .putExtra(EXTRA_REGISTRATION_DATA, registrationData)
                    .putExtra(EXTRA_IS_LS_DEFINE_API_URI, isLsDefineApiUri)
            )
        }
    }
}
