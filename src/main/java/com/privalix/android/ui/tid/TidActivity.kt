package com.privalix.android.ui.tid

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import app.web.UrlOverrideWebViewClient
import com.privalix.android.ui.base.BaseActivity

/**
 * The map service's sign-in page in a web view (its URL under the "url" extra). The web view
 * client hands the sign-in callback's query to loginResult (RESULT_OK, extra "result") and a
 * failed sign-in to closeWebView (RESULT_CANCELED).
 */
class TidActivity : BaseActivity() {

    private lateinit var webView: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = UrlOverrideWebViewClient(this)
        setContentView(webView)
        intent.getStringExtra("url")?.let { webView.loadUrl(it) } ?: finish()
    }

    fun loginResult(result: String) {
        setResult(Activity.RESULT_OK, Intent().putExtra("result", result))
        finish()
    }

    fun closeWebView() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    override fun onDestroy() {
        webView.destroy()
        super.onDestroy()
    }
}
