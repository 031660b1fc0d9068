/*
 * Shows a single title screen whose text is the message passed to open(), or a fixed string
 * resource when that message is unusable.
 */
package ru.velrefen.app.screens.newregistration.registrationdisabled

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import ru.velrefen.R

/**
 * Registration is switched off on the server: shows the server's notice.
 */
class RegistrationDisabledActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_section)
        // A missing extra gives null, and ifBlank turns a blank one such as "  " into null, so
        // both cases show R.string.registration_disabled instead.
        findViewById<TextView>(R.id.section_title).text =
            intent.getStringExtra(EXTRA_MESSAGE)?.ifBlank { null } ?: getString(R.string.registration_disabled)
    }

    companion object {
        private const val EXTRA_MESSAGE = "RegistrationDisabledActivity.EXTRA_MESSAGE"

        @JvmStatic
        fun open(context: Context, message: String) {
            // The extra key is private, so this is the only shown way to supply the message.
            context.startActivity(Intent(context, RegistrationDisabledActivity::class.java).putExtra(EXTRA_MESSAGE, message))
        }
    }
}
