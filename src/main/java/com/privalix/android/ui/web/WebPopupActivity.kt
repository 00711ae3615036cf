package com.privalix.android.ui.web

import android.annotation.SuppressLint
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import app.web.UrlOverrideWebViewClient
import app.webbridge.ActivityWebBridge
import com.privalix.android.common.extensions.getAppPreferences
import com.privalix.android.common.webview.BaseWebChromeClient
import com.privalix.android.common.webview.WebFileChooser
import com.privalix.android.databinding.ActivityWebviewBinding
import com.privalix.android.notifications.RenaultMessagingService
import com.privalix.android.ui.base.BaseViewBindActivity

/**
 * A web page in the app (extras url, title, webTitleType: 1 closes from the right, 2 goes back
 * from the left), with the app's web bridge on it; a campaign message's (messageId, deliveryId)
 * opening is reported.
 */
class WebPopupActivity : BaseViewBindActivity<ActivityWebviewBinding>(ActivityWebviewBinding::inflate) {

    private lateinit var webBridge: ActivityWebBridge
    private val fileChooser by lazy { WebFileChooser(this) }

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
        webView.webChromeClient = BaseWebChromeClient(this, this, fileChooser)
        webBridge = ActivityWebBridge(this, webView)
        webView.addJavascriptInterface(webBridge, "PrivaLixApp")
        webView.loadUrl(url)
        // A campaign message opened from its notification: its opening is reported.
        intent.getStringExtra("messageId")?.let { RenaultMessagingService.notifyOpened(it, intent.getStringExtra("deliveryId")) }
    }

    /** The page changed the user's agreements: the screens that show them read them again. */
    fun applySettingAgree() {
        getAppPreferences().setSubscriptionChanged(true)
    }

    /** The page changed the vehicle: the opener reloads it. */
    fun refreshVehicle() {
        setResult(Activity.RESULT_OK)
    }

    /** The page's file input needs the photos: asks for the permission to read them. */
    fun requestMediaPermissions() {
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES
        else Manifest.permission.READ_EXTERNAL_STORAGE
        requestPermissions(arrayOf(permission), WebFileChooser.permissionRequest)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != WebFileChooser.permissionRequest) return
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) fileChooser.launchGallery()
        else fileChooser.deliverResult(null)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        fileChooser.onActivityResult(requestCode, resultCode, data ?: Intent())
    }

    override fun onDestroy() {
        fileChooser.release()
        if (::webBridge.isInitialized) webBridge.unbind()
        super.onDestroy()
    }
}
