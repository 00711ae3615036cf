/*
 * Turns a WebView's browser-level callbacks into native app UI: window-open requests become a
 * full-screen Dialog holding a new WebView, JavaScript alert() and confirm() become the app's
 * ConfirmDialog and SelectDialog, and file-input requests go to an optional WebFileChooser. Each
 * JS dialog keeps the JsResult and settles it from a button click, so the page's script stays
 * paused until the user answers.
 */
package com.privalix.android.common.webview

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Message
import android.view.View
import android.view.WindowManager
import android.webkit.JsResult
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import com.privalix.android.R
import com.privalix.android.ui.dialog.ConfirmDialog
import com.privalix.android.ui.dialog.SelectDialog
import com.privalix.android.util.AppLogger

/**
 * context builds popup WebViews and starts external intents, while activity hosts the JS dialogs
 * and supplies their string resources.
 */
class BaseWebChromeClient(private val context: Context, private val activity: Activity) : WebChromeClient() {

    /**
     * Optional delegate for file inputs; while it is null, onShowFileChooser returns false and
     * WebView uses its default handling.
     */
    var _fileChooser: WebFileChooser? = null
    /**
     * Confirming the result lets the page's alert() return; an unsettled JsResult leaves the
     * page's script blocked.
     */
    private fun alertOkClick(result: JsResult, view: View) {
        result.confirm()
    }

    private fun confirmOkClick(result: JsResult, view: View) {
        result.confirm()
    }

    /**
     * cancel() makes the page's confirm() return false, and confirmOkClick makes it return true.
     */
    private fun confirmCancelClick(result: JsResult, view: View) {
        result.cancel()
    }

    constructor(context: Context, activity: Activity, fileChooser: WebFileChooser?) : this(context, activity) {
        _fileChooser = fileChooser
    }

    /**
     * Returning true tells WebView that a new window is supplied, but the page only gets it once
     * the transport below is filled and the message is sent.
     */
    override fun onCreateWindow(view: WebView?, isDialog: Boolean, isUserGesture: Boolean, message: Message?): Boolean {
        AppLogger.logInfo(">>> onCreateWindow 호출 \n " + view + " \n " + isDialog + " \n " + isUserGesture + " \n " + message)
        val newWebView = WebView(context)
        newWebView.settings.apply {
            javaScriptEnabled = true
        }
        // The dialog is built on the requesting view's context.
        var dialog: Dialog? = view?.context?.let { Dialog(it) }
        dialog?.setContentView(newWebView)
        // 팝업을 화면 전체 크기로 설정
        val params: WindowManager.LayoutParams = dialog?.window!!.attributes
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.MATCH_PARENT
        dialog?.window?.attributes = params
        dialog?.show()
        newWebView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // intent: URIs are handed to other apps instead of being loaded in the popup.
                if (url.startsWith("intent:")) {
                    try {
                        // Adding BROWSABLE and clearing component and selector means the parsed
                        // URI cannot name a specific target component, so only activities that
                        // accept browsable intents can receive it.
                        val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                            .apply { addCategory(Intent.CATEGORY_BROWSABLE); component = null; selector = null }
                        context.startActivity(intent)
                    } catch (e: Exception) {
                        // 처리할 앱이 없으면 무시
                    }
                } else {
                    // Every other URL loads inside the popup itself; returning true below replaces
                    // WebView's own navigation with this explicit load.
                    view.loadUrl(url)
                }
                return true
            }
        }
        // webChromeClient 설정
        newWebView.webChromeClient = object : WebChromeClient() {
            // 윈도우가 닫아야하는 경우 팝업을 닫을 수 있게 한다.
            override fun onCloseWindow(window: WebView?) {
                AppLogger.logInfo(">>> closeWindow 호출")
                dialog?.dismiss()
            }
        }
        // 새 WebView를 transport를 통해 요청한 쪽에 전달
        val transport: WebView.WebViewTransport = message!!.obj as WebView.WebViewTransport
        transport.webView = newWebView
        message.sendToTarget()
        return true
    }

    // JavaScript의 알림창(alert())을 처리
    @SuppressLint("SuspiciousIndentation")
    override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult): Boolean {
        AppLogger.logDebug("onJsAlert, $message")

        // The OK lambda is the only place in this method where the result is settled.
        val aDialog = ConfirmDialog(this.activity, null, message, null) { view: View -> alertOkClick(result, view) }
            aDialog.show()

        // Always true to indicate we have handled the alert
        return true
    }

    // JavaScript의 확인창(confirm()) 처리
    override fun onJsConfirm(view: WebView, url: String, message: String, result: JsResult): Boolean {
        AppLogger.logDebug("onJsConfirm, $message")
        // Cancel maps to result.cancel() and confirm to result.confirm(); for example, a page's
        // confirm("Delete?") returns true after the confirm button is pressed.
        val cDialog = SelectDialog(
            this.activity,
            R.drawable.img_car_share_success,
            message,
            this.activity.getString(R.string.dialog_cancel),
            this.activity.getString(R.string.dialog_confirm),
            { view: View -> confirmCancelClick(result, view) },
            { view: View -> confirmOkClick(result, view) }
        )
            cDialog.show()

        // Always true to indicate we have handled the alert
        return true
    }

    override fun onShowFileChooser(
        webView: WebView,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: FileChooserParams
    ): Boolean {
        AppLogger.logInfo(">>> onShowFileChooser 호출")
        // When a delegate exists, its answer decides whether it took ownership of
        // filePathCallback; otherwise false.
        return _fileChooser?.onShowFileChooser(context, webView, filePathCallback, fileChooserParams)
            ?: false
    }
}
