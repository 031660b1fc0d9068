/*
 * Requests a set of runtime permissions while showing an explanatory string resource. It then
 * returns RESULT_GRANTED or RESULT_CANCELED and closes.
 */
package ru.velrefen.app.screens.permissions

import android.os.Bundle
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts

/**
 * Asks for EXTRA_PERMISSIONS, showing why (EXTRA_PERMISSION_TEXT); answers RESULT_GRANTED once
 * all are granted, else cancels.
 */
class PermissionsActivity : ComponentActivity() {

    private val request = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { granted ->
        setResult(if (granted.isNotEmpty() && granted.values.all { it }) RESULT_GRANTED else RESULT_CANCELED)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { setText(intent.getIntExtra(EXTRA_PERMISSION_TEXT, 0)) })
        // On recreation the pending request is not launched again.
        if (savedInstanceState == null) {
            request.launch(intent.getStringArrayExtra(EXTRA_PERMISSIONS) ?: emptyArray())
        }
    }

    companion object {
        const val EXTRA_PERMISSIONS = "EXTRA_PERMISSIONS"
        const val EXTRA_PERMISSION_TEXT = "EXTRA_PERMISSION_TEXT"
        const val RESULT_GRANTED = 10
    }
}
