/*
 * Scans a code with the device camera and opens RegistrationInfoActivity with the decoded text
 * plus the phone and progress taken from the launching intent; a manual-input button opens the
 * same screen without a code. initView builds the CodeScanner and checks the camera permission. If
 * permission is missing, the system dialog is shown or an explanatory message is displayed.
 * onResume starts the preview only while permission is held, and onPause releases the camera.
 * codeScanner is lateinit, so initView must run before onResume or onPause touch it.
 */
package ru.velrefen.app.screens.newregistration.scan

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Parcelable
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.budiyev.android.codescanner.AutoFocusMode
import com.budiyev.android.codescanner.CodeScanner
import com.budiyev.android.codescanner.DecodeCallback
import com.budiyev.android.codescanner.ErrorCallback
import com.budiyev.android.codescanner.ScanMode
import dagger.hilt.android.AndroidEntryPoint
import ru.velrefen.R
import ru.velrefen.app.screens._base.BaseActivity
import ru.velrefen.app.screens.newregistration.fullregistration.registrationinfo.RegistrationInfoActivity
import ru.velrefen.databinding.ActivityScanQrBinding
import ru.velrefen.domain.models.progress.RegistrationProgress
import ru.velrefen.sdk.core.VelrefenSdkConfigManager
import timber.log.Timber

@AndroidEntryPoint
class ScanQrActivity : BaseActivity() {

    companion object {
        const val PHONE = "PHONE"
        private const val PROGRESS = "PROGRESS"
        private const val CAMERA_REQUEST_CODE = 101

        /**
         * Puts phone and progress into the intent; the lazy properties below read them back, so
         * launching without these extras leaves phone empty and progress null.
         */
        @JvmStatic
        fun open(context: Context, phone: String, progress: RegistrationProgress) {
            val intent = Intent(context, ScanQrActivity::class.java)
            intent.putExtra(PHONE, phone)
            intent.putExtra(PROGRESS, progress)
            context.startActivity(intent)
        }
    }

    @get:JvmName("viewModelDelegate") private val viewModel: ScanQrViewModel by viewModels()
    override fun getViewModel() = viewModel

    private lateinit var binding: ActivityScanQrBinding
    private lateinit var codeScanner: CodeScanner

    /**
     * Read once on first use; a missing extra becomes an empty string, not null.
     */
    private val phone: String by lazy {
        return@lazy intent.getStringExtra(PHONE).orEmpty()
    }

    /**
     * The safe cast yields null when the extra is absent or is another Parcelable type; the open
     * calls below apply !! to it, so they require the extra.
     */
    private val progressRegistration: RegistrationProgress? by lazy {
        intent.getParcelableExtra<Parcelable>(PROGRESS) as? RegistrationProgress
    }

    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        when (result.resultCode) {
            1200 -> {
                when (result.resultCode) {
                    10 -> onCameraPermissionGranted()
                    else -> onPermissionDeny()
                }
            }
            // Passes this result code on to this screen's caller and closes, so the outcome of the
            // launched screen reaches the caller.
            15458 -> {
                val resultCode = result.resultCode
                if (resultCode == 15458) {
                    setResult(15458)
                    finish()
                }
            }
            Activity.RESULT_OK -> {
                val resultCode = result.resultCode
                if (resultCode == Activity.RESULT_OK) {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        }
    }

    override fun setContentView() {
        binding = ActivityScanQrBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initView() {

        binding.btnBack.setOnClickListener {
            onBackPressed()
        }

        // The error view starts hidden; onPermissionDeny and showMessageCameraPermission make it
        // visible.
        binding.cameraErrorView.isGone = true

        binding.handInputButton.setOnClickListener {
            // Manual path: sends only phone and progress, with no scanned code.
            RegistrationInfoActivity.open(this, phone, progressRegistration!!)
        }

        val formats = CodeScanner.ALL_FORMATS
        codeScanner = CodeScanner(this, binding.scannerView).apply {
            autoFocusMode = AutoFocusMode.SAFE
        }
        // In SINGLE mode the preview stops after one decode; tapping scannerView or the next
        // onResume starts it again.
        codeScanner.scanMode = ScanMode.SINGLE
        codeScanner.isAutoFocusEnabled = true
        // The scanner calls back on its own worker thread, so UI work and starting an activity are
        // moved to the main thread.
        codeScanner.decodeCallback = DecodeCallback {
            runOnUiThread {
                val qrCode: String? = it.text
                if (qrCode != null) {
                    Timber.d("ScanQrActivity: qrCode = $qrCode")
                    RegistrationInfoActivity.open(
                        this,
                        idCode = qrCode,
                        phoneDefault = phone,
                        progress = progressRegistration!!,
                    )
                }
            }
        }

        codeScanner.errorCallback = ErrorCallback {
            runOnUiThread {
                Toast.makeText(
                    this, "Camera initialization error: ${it.message}",
                    Toast.LENGTH_LONG
                ).show()
            }
        }

        binding.scannerView.setOnClickListener {
            codeScanner.startPreview()
        }

        // Runs once during setup; a dialog answer arrives later in onRequestPermissionsResult.
        checkCameraPermission()
    }

    override fun subscribeToViewModel() {
    }

    override fun onResume() {
        super.onResume()
        // Permission is checked again on every resume, because it can be granted or revoked while
        // the screen is in the background.
        if (ContextCompat.checkSelfPermission(
                this, Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            codeScanner.startPreview()
        }
    }

    override fun onPause() {
        super.onPause()
        // The camera is released each time the screen leaves the foreground; onResume reopens it.
        codeScanner.releaseResources()
    }

    private fun checkCameraPermission() {
        if (ContextCompat.checkSelfPermission(
                this, Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            requestCameraPermission()
        } else {
            onCameraPermissionGranted()
        }
    }

    private fun requestCameraPermission() {
        // The system dialog is shown only when no rationale is due; after an earlier denial, only
        // the help message appears and no request is made.
        if (!ActivityCompat.shouldShowRequestPermissionRationale(
                this, Manifest.permission.CAMERA
            )
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.CAMERA),
                CAMERA_REQUEST_CODE
            )
        } else {
            showMessageCameraPermission()
        }
    }

    /**
     * Restores the normal hint text and colour, undoing the alert styling set by onPermissionDeny.
     */
    private fun onCameraPermissionGranted() {
        startCamera()
        binding.cameraErrorView.isGone = true
        binding.hint.setText(R.string.qr_hint)
        binding.hint.setTextColor(
            ContextCompat.getColor(
                VelrefenSdkConfigManager.applicationContext, R.color.on_bkg_main_on_photo
            )
        )
    }

    private fun onPermissionDeny() {
        binding.cameraErrorView.isVisible = true
        binding.hint.setText(R.string.qr_error_hint)
        binding.hint.setTextColor(
            ContextCompat.getColor(
                VelrefenSdkConfigManager.applicationContext, R.color.alert_main
            )
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == CAMERA_REQUEST_CODE) {
            // Index 0 matches the single CAMERA permission requested; an empty array, as from a
            // cancelled request, counts as a denial.
            if (grantResults.isNotEmpty() && grantResults.first() == PackageManager.PERMISSION_GRANTED) {
                startCamera()
            } else {
                showMessageCameraPermission()
            }
        }
    }

    /**
     * Only hides the error view; the preview itself is started in onResume.
     */
    private fun startCamera() {
        binding.cameraErrorView.isGone = true
    }

    private fun showMessageCameraPermission() {
        showIconMessage(
            getString(R.string.error_camera_unavailable_title),
            getString(R.string.permissions_string_camera_help_text),
            1200,
        )
        // The error view stays visible beneath the message, so the screen remains in its error
        // state until permission is granted.
        binding.cameraErrorView.isVisible = true
    }

}
