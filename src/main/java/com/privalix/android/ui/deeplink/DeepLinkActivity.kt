/*
 * Turns an incoming link URI into a screen to open, then finishes itself in most branches. The URI
 * path picks one of three branches. Paths containing "/openModal" need a stored auth key and a
 * popup url on the same host as privaLixUrl; the main screen then opens with a web popup. Paths
 * containing "/maintReserve" carry a funnel value as an extra. Any other path may first verify a
 * vin through the view model. When this activity is the task root, both helpers start from the
 * splash screen and ignore the route.
 */
package com.privalix.android.ui.deeplink

import android.app.TaskStackBuilder
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.privalix.android.common.extensions.createIntent
import com.privalix.android.common.extensions.getAppPreferences
import com.privalix.android.common.extensions.openWebPopup
import com.privalix.android.helper.privaLixUrl
import com.privalix.android.ui.base.BaseActivity
import com.privalix.android.ui.login.LoginActivity
import com.privalix.android.ui.main.MainActivity
import com.privalix.android.ui.splash.SplashActivity
import com.privalix.android.util.AppLogger
import com.privalix.android.util.VehicleInfoUtil

class DeepLinkActivity : BaseActivity() {

    /**
     * Set from the URI path, or the empty string when the path is null, before either helper runs;
     * both helpers read it, so calling them before handleDeepLink would fail on the uninitialised
     * lateinit.
     */
    lateinit var mPath: String
    private lateinit var mViewModel: DeepLinkViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Obtained before handleDeepLink because the fallback branch calls verifyVin on it.
        mViewModel = ViewModelProvider(this)[DeepLinkViewModel::class.java]
        handleDeepLink()
    }

    private fun handleDeepLink() {
        val deepLinkUri = intent.data
        AppLogger.logDebug("handelDeepLink deepLinkUri: $deepLinkUri")
        if (deepLinkUri != null) {
            mPath = deepLinkUri.path ?: ""
            AppLogger.logDebug("mPath... $mPath")

            // A substring test, so "/app/openModal" or any path holding the segment lands here; it
            // is tested before "/maintReserve", so it wins if a path holds both.
            if (mPath.contains("/openModal")) {

                AppLogger.logDebug("openModal...")
                val v = getAppPreferences().authKey
                // With no stored auth key the link's query values are dropped and only the login
                // screen opens.
                if (v == null || v.isEmpty()) {
                    AppLogger.logDebug("openMainActivity...")
                    this.startActivity(createIntent(this.applicationContext, LoginActivity::class.java))
                    finish()
                } else {
                    val url = deepLinkUri.getQueryParameter("url")
                    AppLogger.logDebug("url: $url")

                    val title = deepLinkUri.getQueryParameter("title")
                    AppLogger.logDebug("title: $title")

                    // 접근할 act 정보
                    val act = deepLinkUri.getQueryParameter("act")
                    AppLogger.logDebug("act: $act")

                    // url and title must both be non-empty, and the url's host must equal the host
                    // of privaLixUrl; a url on any other host ends at finish() with nothing
                    // opened.
                    if (url != null && url.isNotEmpty() && title != null && title.isNotEmpty() && Uri.parse(url).host == Uri.parse(privaLixUrl).host) {
                        // Only "VEH_REGISTER_CHK" has its own case; a null or any other act takes
                        // the else branch.
                        when (act) {
                            "VEH_REGISTER_CHK" -> {

                                val v = this.getAppPreferences().vin
                                // With no stored vin, a browser is opened through VehicleInfoUtil
                                // and the popup url and title go unused.
                                if (v == null || v.isEmpty()) {
                                    // 유저 VIN번호가 없는경우
                                    AppLogger.logDebug("has no user vin...owner change web link open")

                                    VehicleInfoUtil.openInBrowser(this@DeepLinkActivity)
                                    finish()
                                } else {
                                    // 유저 VIN번호가 있는경우
                                    AppLogger.logDebug("has user vin... open webview modal")

                                    // MainActivity is started first and the popup last, so the
                                    // popup is the most recent launch.
                                    this@DeepLinkActivity.startActivity(createIntent(this.applicationContext, MainActivity::class.java))
                                    openWebPopup(this@DeepLinkActivity, url, title)
                                    finish()
                                }
                            }
                            else -> {
                                AppLogger.logDebug("default act.. open webview modal")

                                this@DeepLinkActivity.startActivity(createIntent(this.applicationContext, MainActivity::class.java))
                                openWebPopup(this@DeepLinkActivity, url, title)
                                finish()
                            }
                        }
                    } else {
                        finish()
                    }
                }
            } else if (mPath.contains("/maintReserve")) {
                // Maintenance reservation with funnel support
                val funnel = deepLinkUri.getQueryParameter("funnel")
                // A missing funnel becomes the empty string, so the "funnel" extra is set whenever
                // an intent is built.
                funnel?.let { openRouteWithFunnel(it) } ?: openRouteWithFunnel("")
            } else {
                // With a vin, the screen opens only from the onSuccess callback; with no vin it
                // opens straight away.
                val vin = deepLinkUri.getQueryParameter("vin")
                vin?.let {
                    mViewModel.verifyVin(it, object : DeepLinkViewModel.VerifyCallback {
                        override fun onSuccess() {
                            openDefaultScreen()
                        }
                    })
                } ?: openDefaultScreen()
            }
        } else {
            // A launch without URI data falls back to the main screen.
            this.startActivity(createIntent(this.applicationContext, MainActivity::class.java))
            finish()
        }
    }

    private fun openDefaultScreen() {
        // As task root there is nothing of the app below this activity, so the full start through
        // splash and its parent stack is used instead of the route.
        if (isTaskRoot) {
            // This activity is the task root: start from the splash screen
            TaskStackBuilder.create(this).apply {
                addNextIntentWithParentStack(createIntent(this@DeepLinkActivity.applicationContext, SplashActivity::class.java))
                startActivities()
            }
        } else {
            // fromPath needs an exact match: "/app/couponHome" gives COUPON, while an unknown path
            // such as "/foo" gives MAIN.
            val route = DeepLinkRoute.fromPath(mPath)
            // For EXECUTE nothing new starts; finish() alone returns to the screen already below.
            if (route != DeepLinkRoute.EXECUTE) {
                startActivity(route.createIntent(this@DeepLinkActivity.applicationContext))
            }
        }
        // Reached on every path through this method, so the activity never stays on screen.
        finish()
    }

    private fun openRouteWithFunnel(funnel: String) {
        if (isTaskRoot) {
            // This activity is the task root: start from the splash screen
            TaskStackBuilder.create(this).apply {
                addNextIntentWithParentStack(createIntent(this@DeepLinkActivity.applicationContext, SplashActivity::class.java))
                startActivities()
            }
        } else {
            val route = DeepLinkRoute.fromPath(mPath)
            // createIntent may return null under its signature, in which case nothing starts;
            // unlike openDefaultScreen, EXECUTE is not excluded here.
            route.createIntent(this@DeepLinkActivity.applicationContext)?.let { intent ->
                intent.putExtra("funnel", funnel)
                startActivity(intent)
            }
        }
        finish()
    }
}
