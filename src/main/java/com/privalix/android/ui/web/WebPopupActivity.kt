package com.privalix.android.ui.web

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.View
import app.web.UrlOverrideWebViewClient
import app.webbridge.ActivityWebBridge
import com.privalix.android.common.extensions.getAppPreferences
import com.privalix.android.databinding.ActivityWebviewBinding
import com.privalix.android.ui.base.BaseViewBindActivity

/**
 * A web page in the app (extras url, title, webTitleType: 1 closes from the right, 2 goes back
 * from the left), with the app's web bridge on it.
 */
class WebPopupActivity : BaseViewBindActivity<ActivityWebviewBinding>(ActivityWebviewBinding::inflate) {

    private lateinit var webBridge: ActivityWebBridge

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val url = intent.getStringExtra("url") ?: ""
        val title = intent.getStringExtra("title") ?: ""
        val webTitleType = intent.getIntExtra("webTitleType", 1)

        binding.titleBinding.title.text = title
        if (webTitleType == 2) {
            binding.titleBinding.rightButton.visibility = View.GONE
            binding.titleBinding.leftButtonLayout.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        } else {
            binding.titleBinding.leftButtonLayout.visibility = View.GONE
            binding.titleBinding.rightButton.setOnClickListener { finish() }
        }

        val webView = binding.webView
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = UrlOverrideWebViewClient(this)
        webBridge = ActivityWebBridge(this, webView)
        webView.addJavascriptInterface(webBridge, "PrivaLixApp")
        webView.loadUrl(url)
    }

    /** The page changed the user's agreements: the screens that show them read them again. */
    fun applySettingAgree() {
        getAppPreferences().setSubscriptionChanged(true)
    }

    /** The page changed the vehicle: the opener reloads it. */
    fun refreshVehicle() {
        setResult(Activity.RESULT_OK)
    }

    override fun onDestroy() {
        if (::webBridge.isInitialized) webBridge.unbind()
        super.onDestroy()
    }
}
