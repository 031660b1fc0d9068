/*
 * Builds a WebView in code as the whole content view and fills it from the launching intent:
 * inline HTML is used when present and non-empty, otherwise the URL extra is loaded.
 */
package ru.velrefen.app.screens.ifame

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity

/**
 * A page in a WebView: the HTML of "iframe_text", or else the address "iframe_url".
 */
class IFrameActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(this)
        // A default client keeps link clicks inside this WebView.
        webView.webViewClient = WebViewClient()
        val text = intent.getStringExtra("iframe_text")
        if (text.isNullOrEmpty()) {
            webView.loadUrl(intent.getStringExtra("iframe_url").orEmpty())
        } else {
            webView.loadDataWithBaseURL(null, text, "text/html", "utf-8", null)
        }
        setContentView(webView)
    }
}
