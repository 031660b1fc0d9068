package ru.velrefen.app.screens.esialogin

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity

/**
 * The Gosuslugi (ESIA) sign-in page; when it redirects to REDIRECT_URL with a code, the code and
 * the redirect address are returned.
 */
class EsiaLoginActivity : AppCompatActivity() {

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val redirectUrl = intent.getStringExtra("REDIRECT_URL").orEmpty()
        val webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val url = request.url
                if (!url.toString().startsWith(redirectUrl)) return false
                finishWithCode(url, redirectUrl)
                return true
            }
        }
        setContentView(webView)
        webView.loadUrl(intent.getStringExtra("ESIA_URL").orEmpty())
    }

    private fun finishWithCode(url: Uri, redirectUrl: String) {
        val code = url.getQueryParameter("code")
        if (code != null) {
            setResult(RESULT_OK, Intent().putExtra("CODE", code).putExtra("REDIRECT_URL", redirectUrl))
        }
        finish()
    }
}
