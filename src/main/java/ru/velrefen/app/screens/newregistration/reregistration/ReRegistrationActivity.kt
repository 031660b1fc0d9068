/*
 * Shows a fixed notice asking the user to register again; open() starts it with a token placed in
 * the intent.
 */
package ru.velrefen.app.screens.newregistration.reregistration

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import ru.velrefen.R

/**
 * The server asks the signed-in user to register again (with the token it gave).
 */
class ReRegistrationActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_section)
        // The title comes from a string resource, so it reads the same whatever token the intent
        // carries.
        findViewById<TextView>(R.id.section_title).setText(R.string.reregistration_required)
    }

    companion object {
        /**
         * Private, so open() is the only shown way to store a token under this key.
         */
        private const val EXTRA_TOKEN = "ReRegistrationActivity.EXTRA_TOKEN"

        @JvmStatic
        fun open(context: Context, token: String) {
            context.startActivity(Intent(context, ReRegistrationActivity::class.java).putExtra(EXTRA_TOKEN, token))
        }
    }
}
