// Stand-in for the camera code scanner library (com.budiyev.android.codescanner), which no
// registry serves: no camera and no decoding. The view stands where the camera preview would; a
// test or a run gives it the scanned text (CodeScannerView.scan), which the scanner hands to its
// decode callback while its preview runs, as the library does after decoding a frame.
package com.budiyev.android.codescanner

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

enum class AutoFocusMode { SAFE, CONTINUOUS }

enum class ScanMode { SINGLE, CONTINUOUS, PREVIEW }

/** What was decoded: the code's text. */
class DecodeResult(val text: String)

fun interface DecodeCallback {
    fun onDecoded(result: DecodeResult)
}

fun interface ErrorCallback {
    fun onError(error: Throwable)
}

class CodeScannerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    internal var scanner: CodeScanner? = null

    /** Hands [text] to the scanner as a decoded code. */
    fun scan(text: String) {
        scanner?.decoded(text)
    }
}

class CodeScanner(context: Context, view: CodeScannerView) {
    var autoFocusMode = AutoFocusMode.SAFE
    var scanMode = ScanMode.SINGLE
    var isAutoFocusEnabled = true
    var decodeCallback: DecodeCallback? = null
    var errorCallback: ErrorCallback? = null
    var isPreviewActive = false
        private set

    init {
        view.scanner = this
    }

    fun startPreview() {
        isPreviewActive = true
    }

    fun releaseResources() {
        isPreviewActive = false
    }

    internal fun decoded(text: String) {
        if (!isPreviewActive || scanMode == ScanMode.PREVIEW) return
        // A single scan stops the preview until it is started again.
        if (scanMode == ScanMode.SINGLE) isPreviewActive = false
        decodeCallback?.onDecoded(DecodeResult(text))
    }

    companion object {
        @JvmField
        val ALL_FORMATS: List<String> = listOf("QR_CODE", "DATA_MATRIX", "EAN_13", "CODE_128")
    }
}
