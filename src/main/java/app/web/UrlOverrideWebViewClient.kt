package app.web

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.model2.VehiclesData
import com.privalix.android.PrivalixApplication
import com.privalix.android.common.extensions.dialPhone
import com.privalix.android.helper.AppPreferences
import com.privalix.android.helper.AesCipher
import com.privalix.android.helper.carMgmtPaths
import com.privalix.android.helper.webViewPaths
import com.privalix.android.ui.deeplink.DeepLinkActivity
import com.privalix.android.ui.deeplink.DeepLinkRoute
import com.privalix.android.ui.tid.TidActivity
import com.privalix.android.ui.web.WebPopupActivity
import com.privalix.android.util.AppLogger
import java.net.URISyntaxException
import java.net.URLEncoder

class UrlOverrideWebViewClient(private val context: Context) : WebViewClient() {

    /**
     * Returns true when the URL was consumed here and false to let the WebView load it. The two
     * login checks run before the empty, about:blank and scheme checks, so a login callback is
     * caught whatever its scheme. Empty and about:blank count as handled, so nothing loads for
     * them.
     */
    private fun handleUrl(url: String, view: WebView): Boolean {
        // url로 체크 처리( 예: TMAP 로그인 API 결과 )
        if (url.contains("tmap_auth_cb") && !url.contains("redirect_uri")) {
            val callbackResult = url.split("//login?")[1]

            (context as TidActivity).loginResult(callbackResult)
            return true
        }
        // url로 체크 처리( 예: TMAP 로그인 API 로그인 실패 )
        if (url.contains("login?error") && url.contains("error_description")) {
            (context as TidActivity).closeWebView()
            return true
        }

        // 그 외 조건
        if (TextUtils.isEmpty(url) || url == "about:blank") return true

        // The whole URL, scheme included, is passed to dialPhone.
        if (url.startsWith("tel:")) {
            context.dialPhone(url)

        } else if (url.startsWith("mailto:")) {
            // mailto:case 처리
            val emailAddress = url.replace(Regex("mailto:"), "").trim { it <= ' ' }
            val recipients = arrayOf(emailAddress)

            // 메일 보내기
            val emailSelectorIntent = Intent(Intent.ACTION_SEND)
            // If no app accepts the send intent, the exception is only logged and the URL still
            // counts as handled.
            emailSelectorIntent.type = "text/plain"
            emailSelectorIntent.putExtra(Intent.EXTRA_EMAIL, recipients)
            try {
                context.startActivity(emailSelectorIntent)
            } catch (e: ActivityNotFoundException) {
                AppLogger.logInfo("mailto: ActivityNotFoundException")
            }

        } else if (url.startsWith("intent:")) {
            // WebView 내에서 Deep Link로 처리
            return handleIntentUrl(url, view)
        } else if (DeepLinkRoute.matchesUrlPrefix(url)) {
            // URLs that DeepLinkRoute accepts by prefix are reopened in DeepLinkActivity as
            // ACTION_VIEW with the URL as data, which leaves the routing to that activity.
            val thisIntent = Intent(context, DeepLinkActivity::class.java)
            thisIntent.action = Intent.ACTION_VIEW
            thisIntent.data = Uri.parse(url)

            context.startActivity(thisIntent)
        } else {
            // Any other URL, including plain http and https, is left for the WebView to load.
            return false
        }
        // This is the shared result for the tel, mailto and deep-link branches.
        return true
    }

    /**
     * Narrows the parsed intent before launch. The BROWSABLE category limits targets to activities
     * that declare it, clearing component and selector drops any exact class the URI named, and
     * the mask clears the four URI grant flags. For example, NEW_TASK | GRANT_READ becomes
     * NEW_TASK alone.
     */
    private fun parseBrowsableIntent(url: String): Intent {
        val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        intent.component = null
        intent.selector = null
        intent.flags = intent.flags and (Intent.FLAG_GRANT_READ_URI_PERMISSION or
                Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
                Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION or
                Intent.FLAG_GRANT_PREFIX_URI_PERMISSION).inv()
        return intent
    }

    private fun handleIntentUrl(url: String, view: WebView): Boolean {
        return try {
            val i = parseBrowsableIntent(url)
            val packageName = i.getPackage()
            // A package counts only if it is non-empty and its text holds no "null". For example,
            // "com.example.null" fails and falls to the Kakao check.
            if (packageName != null && packageName.isNotEmpty() && packageName != "" && !packageName.contains("null")) {
                i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                context.startActivity(i)
                AppLogger.logInfo("intent: package:$packageName")
                true
            } else { // TYPE2- 카카오톡 처리
                AppLogger.logInfo("intent: packageName Error")
                // Without a usable package, only Kakao business chat URLs get further handling,
                // and other URLs return false for the WebView to load.
                if (url.contains("bizmessage.kakao.com") || url.contains("kakaobizchat")) {
                    return handleKakaoBizUri(url, view)
                } else {
                    false
                }
            }
        } catch (e: ActivityNotFoundException) {
            AppLogger.logInfo("intent: ActivityNotFoundException")
            // Re-parses the raw URL only to read its package. If the URL has none, the market URI
            // ends in "id=null".
            val i = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
            val packageName = i.getPackage()
            val intent = Intent(Intent.ACTION_VIEW)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            intent.data = Uri.parse("market://details?id=$packageName")
            try {
                context.startActivity(intent)
            } catch (ex: ActivityNotFoundException) {
                AppLogger.logInfo("intent: ActivityNotFoundException")
            }
            true
        } catch (e: URISyntaxException) {
            AppLogger.logInfo("intent: URISyntaxException")
            // Here the raw intent: URL itself is handed to the system as the view data.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            try {
                context.startActivity(intent)
            } catch (ex: ActivityNotFoundException) {
                AppLogger.logInfo("intent: ActivityNotFoundException")
            }
            true
        }
    }

    /**
     * Unlike handleIntentUrl, this checks resolveActivity before launching. When nothing resolves,
     * it loads the browser_fallback_url extra in the same WebView. It returns true when an app or
     * the fallback was used, and false otherwise.
     */
    private fun handleKakaoBizUri(url: String, view: WebView): Boolean {
        var isOverride: Boolean
        AppLogger.logDebug("handleKakaoBizUri : $url")
        try {
            val intent: Intent = parseBrowsableIntent(url)
            if (intent.resolveActivity(context.packageManager) != null) {
                isOverride = true
                context.startActivity(intent)
                AppLogger.logDebug("shouldOverrideUrlLoading ACTIVITY: ${intent.`package`}")

                // IN-APP : 카카오톡과 연결되면 WebView에서 닫아줌
                if (url.contains("scheme=kakaobizchat")) {
                    (context as WebPopupActivity).finish()
                }
            } else {
                // Intent.parseUri turns an "S.browser_fallback_url=" part of the URI into this
                // string extra.
                val fallbackUrl = intent.getStringExtra("browser_fallback_url")
                if (fallbackUrl != null) {
                    view.loadUrl(fallbackUrl)
                    AppLogger.logDebug("shouldOverrideUrlLoading FALLBACK: $fallbackUrl")
                    isOverride = true
                } else {
                    AppLogger.logDebug("shouldOverrideUrlLoading Could not parse anythings")
                    isOverride = false
                }
            }
        } catch (e: URISyntaxException) {
            AppLogger.logDebug("shouldOverrideUrlLoading Invalid intent request $e")
            isOverride = false
        }
        return isOverride
    }

    /**
     * Builds a javascript: URL whose argument list depends on two flags: unknownUrl appends uidv,
     * and vehicleData inserts the vin second. For example, a verified page without vehicle data
     * gets initView('C', 'K'), while an unknown page without it gets initView('C', '', 'K', 'U').
     * So the page must read arguments by how many it received.
     */
    private fun injectInitView(
        view: WebView?,
        vehicleData: VehiclesData.VehicleDetail?,
        authKey: String,
        uidv: String,
        unknownUrl: Boolean,
        consolidation: String
    ) {
        AppLogger.logDebug(">>>>>>>>>>>>>>>>>>>consolidation:$consolidation")
        if (unknownUrl) {
            if (vehicleData != null) {
                AppLogger.logDebug("UnknownUrl with vehicleData1 uidv=$uidv")
                // WebView -> CP 호출.
                view?.loadUrl("javascript:initView('$consolidation', '" + vehicleData.vin + "', '" + authKey + "', '" + uidv + "')")
            } else {
                AppLogger.logDebug("UnknownUrl without vehicleData1")
                // WebView -> CP 호출.
                view?.loadUrl("javascript:initView('$consolidation', '', '" + authKey + "', '" + uidv + "')")
            }
        } else {
            if (vehicleData != null) {
                AppLogger.logDebug("Verified Url with vehicleData2")
                // WebView -> CP 호출.
                view?.loadUrl("javascript:initView('$consolidation', '" + vehicleData.vin + "', '" + authKey + "')")
            } else {
                AppLogger.logDebug("Verified Url without vehicleData2")
                // WebView -> CP 호출.
                view?.loadUrl("javascript:initView('$consolidation', '" + authKey + "')")
            }
        }
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)

        // 세션은 이 화면이 연 페이지와 같은 호스트의 페이지에만 전달
        if (url != null && Uri.parse(url).host == Uri.parse((context as? Activity)?.intent?.getStringExtra("url") ?: "").host) {
            // Runs only for pages whose host equals the host of the "url" extra that started the
            // activity.
            val appPreference = AppPreferences.create(PrivalixApplication.instance.appContext)
            val authKey: String = appPreference.authKey
            val vehicleData: VehiclesData.VehicleDetail? = appPreference.vehiclesData
            // The user id is encrypted, then URL-encoded as UTF-8 before going into the script
            // string. It is computed for every matching page, although only the unknown-path
            // branch sends it.
            val uidv = URLEncoder.encode(AesCipher("YOUR_16_BYTE_KEY").encrypt(appPreference.userId), "UTF-8")
            val u = Uri.parse(url)
            val path = u.path
            val consolidation: String = appPreference.consolidation

            AppLogger.logDebug(appPreference.userId)

            // webViewPaths is checked first, so a path listed in both sets gets no vehicle data.
            // Paths in carMgmtPaths add the vin, and any other path also gets the encrypted user
            // id.
            if (webViewPaths.contains(path)) {
                // 통합 API 또는 TID API 호출하지 않는 화면
                injectInitView(view, null, authKey, "", false, consolidation)
            } else{
                if (carMgmtPaths.contains(path)) {
                    // 차량 관리 화면에서는 API 호출
                    injectInitView(view, vehicleData, authKey, "", false, consolidation)
                } else {
                    // 알 수 없는 화면
                    injectInitView(view, vehicleData, authKey, uidv, true, consolidation)
                }
            }
        }
    }

    /**
     * This is the older string callback. Both overloads share handleUrl, so routing does not
     * depend on which one the platform calls.
     */
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        return handleUrl(url, view)
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val url = request.url.toString()
        return handleUrl(url, view)
    }
}
