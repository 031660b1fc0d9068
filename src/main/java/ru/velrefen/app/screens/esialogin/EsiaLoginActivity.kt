/*
 * Shows a JavaScript-enabled WebView and checks every navigation against redirectUrl. The first
 * address that starts with it is not loaded and ends the activity. The result is RESULT_OK with
 * the code only when that address carries a code query parameter. The start address is ESIA_URL
 * when given. Otherwise it comes from the registration settings, which also replace redirectUrl,
 * so the check uses the server's value. A failed settings request finishes with no result.
 */
package ru.velrefen.app.screens.esialogin

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import ru.velrefen.modern.data.network.request
import ru.velrefen.modern.di.RetrofitModule

/**
 * The Gosuslugi (ESIA) sign-in page; when it redirects to REDIRECT_URL with a code, the code and
 * the redirect address are returned. Started without ESIA_URL (as the profile does), it builds
 * both addresses from the server's auth settings, as PhoneViewModel does.
 */
class EsiaLoginActivity : AppCompatActivity() {

    private var redirectUrl = ""

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        redirectUrl = intent.getStringExtra("REDIRECT_URL").orEmpty()
        val webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val url = request.url
                // Returning false lets the WebView load every other address itself.
                if (!url.toString().startsWith(redirectUrl)) return false
                finishWithCode(url, redirectUrl)
                return true
            }
        }
        setContentView(webView)
        val esiaUrl = intent.getStringExtra("ESIA_URL")
        // The intent's ESIA_URL wins, and only its absence triggers the network request.
        if (esiaUrl != null) webView.loadUrl(esiaUrl) else loadFromAuthSettings(webView)
    }

    private fun loadFromAuthSettings(webView: WebView) = RetrofitModule().run {
        provideApiMethods(provideRetrofit(provideOkHttp(provideHttpLoggingInterceptor()), provideGson()))
    }.getRegistrationSettings().request({ settings ->
        redirectUrl = settings?.esiaRedirectUrl.orEmpty()
        // With gateway G, client id C and redirect R, this loads
        // G?client_id=C&redirect_uri=R&response_type=code&scope=openid%20profile&force_esia=true,
        // with R inserted as is.
        webView.loadUrl(settings?.esiaGatewayUrl + "?client_id=${settings?.clientId}" +
                "&redirect_uri=$redirectUrl" + "&response_type=code&scope=openid%20profile&force_esia=true")
    }, { finish() })

    private fun finishWithCode(url: Uri, redirectUrl: String) {
        val code = url.getQueryParameter("code")
        if (code != null) {
            // An OAuth code exchange expects the same redirect_uri that was sent, so it goes back
            // with the code.
            setResult(RESULT_OK, Intent().putExtra("CODE", code).putExtra("REDIRECT_URL", redirectUrl))
        }
        // Without a code no result is set, so the caller gets RESULT_CANCELED.
        finish()
    }
}
