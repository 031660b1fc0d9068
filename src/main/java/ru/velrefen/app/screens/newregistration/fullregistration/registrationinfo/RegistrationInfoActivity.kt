/*
 * Fills the account number, phone and registration step from the launching intent. Only open()
 * knows the private extra keys, so it is the one place that builds a matching intent.
 */
package ru.velrefen.app.screens.newregistration.fullregistration.registrationinfo

import android.content.Context
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import ru.velrefen.R
import ru.velrefen.domain.models.progress.RegistrationProgress

/**
 * The full registration's account screen, opened from the QR scan: the scanned code as the account
 * number (empty for manual input), the phone and the registration step.
 */
@AndroidEntryPoint
class RegistrationInfoActivity : Hilt_RegistrationInfoActivity() {

    private val viewModelDelegate: RegistrationInfoViewModel by viewModels()
    override fun getViewModel(): RegistrationInfoViewModel = viewModelDelegate

    override fun setContentView() {
        setContentView(R.layout.activity_registration_info)
    }

    override fun initView() {
        // A missing extra yields null, and TextView treats null text as empty. The three-argument
        // open() passes "" here, so the account number starts blank for manual entry.
        findViewById<EditText>(R.id.account_number).setText(intent.getStringExtra(EXTRA_ID_CODE))
        findViewById<EditText>(R.id.phone).setText(intent.getStringExtra(EXTRA_PHONE))
        // Without a progress extra, the step label keeps its layout text; with step 3 it shows
        // R.string.registration_step formatted with 3.
        intent.getParcelableExtra<RegistrationProgress>(EXTRA_PROGRESS)?.let {
            findViewById<TextView>(R.id.registration_step).text = getString(R.string.registration_step, it.step)
        }
    }

    override fun subscribeToViewModel() {
    }

    companion object {
        /**
         * Each key has the class name as its prefix, which keeps it apart from other screens'
         * extras.
         */
        private const val EXTRA_ID_CODE = "RegistrationInfoActivity.EXTRA_ID_CODE"
        private const val EXTRA_PHONE = "RegistrationInfoActivity.EXTRA_PHONE"
        private const val EXTRA_PROGRESS = "RegistrationInfoActivity.EXTRA_PROGRESS"

        /**
         * Shortcut for manual input: idCode is empty, and phone becomes phoneDefault.
         */
        @JvmStatic
        fun open(context: Context, phone: String, progress: RegistrationProgress) =
            open(context, idCode = "", phoneDefault = phone, progress = progress)

        @JvmStatic
        fun open(context: Context, idCode: String, phoneDefault: String, progress: RegistrationProgress) {
            context.startActivity(
                Intent(context, RegistrationInfoActivity::class.java)
                    .putExtra(EXTRA_ID_CODE, idCode)
                    .putExtra(EXTRA_PHONE, phoneDefault)
                    .putExtra(EXTRA_PROGRESS, progress)
            )
        }
    }
}
