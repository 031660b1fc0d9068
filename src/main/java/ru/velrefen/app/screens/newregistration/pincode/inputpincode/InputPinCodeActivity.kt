/*
 * Shows the PIN entry screen. A custom keyboard writes into the pin view, and a completed PIN goes
 * to InputCodeViewModel.checkCode. The view model's LiveData outcomes then drive what happens
 * next: the update dialog, the main screen, a PIN error, or a restart. open stores the
 * notification bundle in the companion object and also puts it in the intent. Only the companion
 * copy is read later, when MainActivity opens.
 */
package ru.velrefen.app.screens.newregistration.pincode.inputpincode

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint

import ru.velrefen.app.screens.dashboard.NewVersionAvailableDialog
import ru.velrefen.app.screens.main.MainActivity
import ru.velrefen.app.screens.newregistration.start.StartActivity
import ru.velrefen.databinding.ActivityInputPinCodeBinding
import ru.velrefen.domain.models.CheckVersionResult

/**
 * Экран ввода кода
 */
@AndroidEntryPoint
class InputPinCodeActivity : Hilt_InputPinCodeActivity() {

    companion object {

        private val TAG = InputPinCodeActivity::class.java.name

        /**
         * This is stored in the companion object, so it outlives the screen instance. Each open
         * replaces it, so an open without a bundle leaves no earlier push's target behind.
         */
        private var notificationBundle: Bundle? = null

        @JvmStatic
        fun open(context: Context, bundle: Bundle?) {
            notificationBundle = bundle
            val intent = Intent(context, InputPinCodeActivity::class.java).apply {
                bundle?.let {
                    // The extra is added only for a non-null bundle, under a literal key string.
                    putExtra("MainActivity.NAVIGATION_BUNDLE_EXTRA", bundle)
                }
            }
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityInputPinCodeBinding

    /**
     * The JvmName renames the property getter so that it does not clash on the JVM with the
     * overridden getViewModel().
     */
    @get:JvmName("viewModelDelegate") private val viewModel: InputCodeViewModel by viewModels()
    override fun getViewModel() = viewModel

    override fun setContentView() {
        binding = ActivityInputPinCodeBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initView() {
        with(binding) {
            forgotCode.setOnClickListener { viewModel.reset() }
            // Keystrokes from the on-screen keyboard go straight into the pin view's input
            // connection.
            keyboard.setInputConnection(pinView.inputConnection)
            // The listener receives the complete PIN string, and each completion triggers a new
            // version check.
            pinView.setOnPinCompleteListener { viewModel.checkCode(it) }
        }
    }

    override fun subscribeToViewModel() {
        with(viewModel) {
            restart.observe(this@InputPinCodeActivity) { onRestartActivity() }
            startMain.observe(this@InputPinCodeActivity) { onMainActivity() }
            errorPin.observe(this@InputPinCodeActivity) { showPinError() }
            checkVersionResult.observe(this@InputPinCodeActivity) {
                showUpdateDialog(it)
            }
        }
    }

    private fun showUpdateDialog(checkVersionResult: CheckVersionResult) {
        if (checkVersionResult.updateRequired) {
            // The dialog opens only when an update is required, using the store link from the
            // result.
            NewVersionAvailableDialog.open(this, checkVersionResult.linkToStore, 1221)
        }
    }

    private fun onRestartActivity() {
        StartActivity.open(this)
        // This screen is finished so that Back from the start screen does not return to PIN entry.
        finish()
    }

    /**
     * Unlike the restart path, this screen is not finished here. The bundle passed on is the one
     * saved by the most recent open.
     */
    private fun onMainActivity() {
        MainActivity.openWithoutAnimation(
            this,
            notificationBundle
        )
    }

    private fun showPinError() {
        binding.pinView.showPinError()
    }

}
