/*
 * Collects a PIN twice from a PinCodeView that an on-screen NumericKeyboardView types into, with
 * firstPin as the only state between the two entries. A first complete entry is kept and the view
 * cleared for the repeat. A matching second entry is saved in LocalRepository and opens
 * MainActivity. A mismatch drops the first entry, so the user starts over.
 */
package ru.velrefen.app.screens.newregistration.pincode.setpincode

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import ru.velrefen.R
import ru.velrefen.app.screens.main.MainActivity
import ru.velrefen.app.widgets.NumericKeyboardView
import ru.velrefen.app.widgets.PinCodeView
import ru.velrefen.data.LocalRepository
import ru.velrefen.domain.models.progress.RegistrationProgress
import dagger.hilt.android.AndroidEntryPoint

/**
 * Sets the PIN that unlocks the app: typed twice, stored when both match, then the main screen.
 */
@AndroidEntryPoint
class PinCodeActivity : Hilt_PinCodeActivity() {

    /**
     * Null means the next completed PIN is a first entry; otherwise it holds the entry to compare
     * against.
     */
    private var firstPin: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pin_code)
        val header = findViewById<TextView>(R.id.header)
        val pinView = findViewById<PinCodeView>(R.id.pin_view)
        // The keyboard's key presses go into the PIN view through its input connection.
        findViewById<NumericKeyboardView>(R.id.keyboard).setInputConnection(pinView.inputConnection)
        pinView.setOnPinCompleteListener { pin ->
            val first = firstPin
            when {
                first == null -> {
                    firstPin = pin
                    // Clearing the field lets the same view take the repeat entry.
                    pinView.setText("")
                    header.setText(R.string.pin_code_repeat)
                }
                // Comparison is exact string equality: 1234 then 1234 saves, while 1234 then 1243
                // falls to the mismatch branch.
                first == pin -> {
                    LocalRepository.getInstance().pinCode = pin
                    MainActivity.open(this)
                    finish()
                }
                else -> {
                    // Resetting to null makes the next complete entry a new first PIN rather than
                    // another try against the old one.
                    firstPin = null
                    pinView.showPinError()
                    header.setText(R.string.pin_code_mismatch)
                }
            }
        }
    }

    companion object {
        /**
         * The class-name prefix keeps these extra keys distinct from other screens' extra names.
         */
        private const val EXTRA_PROGRESS = "PinCodeActivity.EXTRA_PROGRESS"
        private const val EXTRA_SOURCE = "PinCodeActivity.EXTRA_SOURCE"

        @JvmStatic
        fun open(context: Context, progress: RegistrationProgress, source: PinCodeSource) {
            context.startActivity(
                Intent(context, PinCodeActivity::class.java)
                    .putExtra(EXTRA_PROGRESS, progress)
                    .putExtra(EXTRA_SOURCE, source)
            )
        }
    }
}
