/*
 * Exposes Activity actions to JavaScript running in a WebView. Each @JavascriptInterface method is
 * called by page script and hands its work to mainHandler. The posted private helper then looks up
 * the host Activity through a weak reference before acting. Results go back either by setting
 * RESULT_OK on the host and finishing it (close, setAddress, getCertInfo) or by starting another
 * screen chosen by a type string (openModalForEvent, openNative). The shared state is the handler,
 * the application context and the weak reference, and once the Activity has been collected each
 * action that needs it does nothing.
 */
package app.webbridge

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.google.gson.Gson
import com.privalix.android.R
import com.privalix.android.common.extensions.getAppPreferences
import com.privalix.android.common.extensions.openUrl
import com.privalix.android.common.extensions.openWebPopup
import com.privalix.android.common.extensions.showAlertLayer
import com.privalix.android.helper.AppPreferences
import com.privalix.android.helper.alphabotChatPath
import com.privalix.android.helper.buildFullUrl
import com.privalix.android.helper.expendablesPath
import com.privalix.android.helper.noticeNewsPath
import com.privalix.android.helper.onlineshopApplyPath
import com.privalix.android.helper.ownerTipPath
import com.privalix.android.helper.subscriptionStatusPath
import com.privalix.android.helper.validatePageArgs
import com.privalix.android.helper.withBaseUrl
import com.privalix.android.ui.base.BaseActivity
import com.privalix.android.ui.coupon.CouponListActivity
import com.privalix.android.ui.dialog.SelectDialog
import com.privalix.android.ui.login.LoginActivity
import com.privalix.android.ui.main.MainActivity
import com.privalix.android.ui.maintenance.MaintenanceActivity
import com.privalix.android.ui.maintenance.list.MaintenanceListActivity
import com.privalix.android.ui.maintenance.reservation.ReservationActivity
import com.privalix.android.ui.popup.FullLayerPopupActivity
import com.privalix.android.ui.web.WebPopupActivity
import com.privalix.android.util.AppLogger
import com.privalix.android.util.AuroraState
import com.privalix.android.util.VehicleInfoUtil
import java.lang.ref.WeakReference

/**
 * [android.webkit.WebView.addJavascriptInterface] 로 웹 페이지에 노출되는 브리지.
 * [activity] 는 주입용 컨텍스트만 쥐고, 실제 Activity API 는 [activityRef] 로 얻는다.
 *
 * [WebView] 는 **파라미터 자격만** 있고 생성자 프로퍼티로 저장하지 않는다.
 */
public class ActivityWebBridge(
    activity: Activity,
    @Suppress("UNUSED_PARAMETER") web: WebView,
) {

    private val mainHandler = Handler()
    /**
     * Kept as a strong reference because the application context outlives the Activity. Several
     * event branches read preferences and strings through it instead of through the host.
     */
    private val appContext: Context = activity.applicationContext

    /** 강참조 누수를 피한다. */
    private var activityRef: WeakReference<Activity>? = WeakReference(activity)

    public fun unbind() {
    }

    /**
     * Returns null once the host Activity has been garbage-collected, and each caller then skips
     * its work without error.
     */
    private fun activityOrNull(): Activity? = activityRef?.get()

    @JavascriptInterface
    public fun close() {
        mainHandler.post { finishActivityOk() }
    }

    /**
     * Sets RESULT_OK with no data Intent, so the launching screen receives an empty OK result.
     * Nothing happens if the Activity is already gone.
     */
    private fun finishActivityOk() {
        activityOrNull()?.let { act ->
            act.setResult(Activity.RESULT_OK)
            act.finish()
        }
    }

    @JavascriptInterface
    public fun setAddress(zoneCode: String, roadAddress: String, buildingName: String) {
        AppLogger.logVerbose("zoneCode : $zoneCode, roadAddress : $roadAddress, buildingName : $buildingName")
        mainHandler.post { finishWithAddressResult(zoneCode, roadAddress, buildingName) }
    }

    /**
     * Writes the three address fields into the host's own launching Intent and returns that same
     * Intent as the result. The caller therefore gets its original extras plus zoneCode,
     * roadAddress and buildingName. A second call before finish overwrites the same keys.
     */
    private fun finishWithAddressResult(zoneCode: String, roadAddress: String, buildingName: String) {
        activityOrNull()?.let { act ->
            act.intent.apply {
                putExtra("zoneCode", zoneCode)
                putExtra("roadAddress", roadAddress)
                putExtra("buildingName", buildingName)
            }
            act.setResult(Activity.RESULT_OK, act.intent)
            act.finish()
        }
    }

    @JavascriptInterface
    public fun getCertInfo(
        success: Boolean,
        message: String,
        name: String,
        mobile: String,
        birth: String,
        authKey: String,
    ) {
        // authKey is printed as a fixed mask here, while the other arguments appear as given.
        AppLogger.logVerbose(
            "isSuccess : " + success + ", name : " + name + ", mobile : " + mobile +
                ", birth : " + birth + ", authKey : ****, message : " + message,
        )
        mainHandler.post { finishWithCertResult(success, name, mobile, birth, authKey, message) }
    }

    /**
     * Works like the address result: six extras are added to the launching Intent and the Activity
     * finishes. RESULT_OK is set even when success is false, so the caller must read the success
     * extra to tell the outcomes apart.
     */
    private fun finishWithCertResult(
        success: Boolean,
        name: String,
        mobile: String,
        birth: String,
        authKey: String,
        message: String,
    ) {
        activityOrNull()?.let { act ->
            act.intent.apply {
                putExtra("success", success)
                putExtra("name", name)
                putExtra("mobile", mobile)
                putExtra("birth", birth)
                putExtra("authKey", authKey)
                putExtra("message", message)
            }
            act.setResult(Activity.RESULT_OK, act.intent)
            act.finish()
        }
    }

    @JavascriptInterface
    public fun openModal(url: String, title: String) {
        mainHandler.post { openUrlModalOnUi(url, title) }
    }

    /**
     * Passes the page-supplied url and title unchanged to the openWebPopup extension.
     */
    private fun openUrlModalOnUi(url: String, title: String) {
        activityOrNull()?.let { act ->
            act.openWebPopup(url, title)
        }
    }

    @JavascriptInterface
    public fun openModalForEvent(type: String, alertYn: Boolean, alertMsg: String) {
        mainHandler.post { handleModalEvent(type, alertYn, alertMsg) }
    }

    /**
     * Dispatches on the exact type string, and an unknown type matches no branch, so nothing
     * happens. alertYn and alertMsg are forwarded only by maintReserve, carAlias (when a vehicle
     * exists), couponHome and onlineShopApply. The other branches ignore them.
     */
    private fun handleModalEvent(type: String, alertYn: Boolean, alertMsg: String) {
        // Captures the Activity once, and every branch below uses this reference.
        val act = activityOrNull() ?: return
        AppLogger.logVerbose("type: $type, isShowAlert: $alertYn, alertMsg: $alertMsg")
        when (type) {
            "logout" -> {
                val intent = Intent(act, LoginActivity::class.java)
                act.startActivity(intent)
            }

            "easyConnectReg" -> {
                val intent = Intent(act, MainActivity::class.java)
                intent.putExtra("page_vehicle", true)
                act.startActivity(intent)
            }

            "connectSubscribe" -> {
                AppLogger.logDebug("openModalForEvent : connectSubscribe")
                val vehicle = act.getAppPreferences().vehiclesData
                // With no stored vehicle this branch does nothing, not even the debug log in the
                // else branch.
                if (vehicle != null) {
                    // All nine conditions must hold: isApproval "2", isSharedCar "N",
                    // isConnectedCar "Y", umsCheckDi "Y", gigyaVerified "Y", pbo "Y",
                    // isPrivacyMode "N", isOtpVerified "Y", and a non-empty services list. A
                    // single mismatch falls through to the log-only else branch.
                    if (("2" == vehicle.isApproval) && ("N" == vehicle.isSharedCar) &&
                        ("Y" == vehicle.isConnectedCar) && ("Y" == vehicle.umsCheckDi) &&
                        ("Y" == act.getAppPreferences().gigyaVerified) &&
                        ("Y" == vehicle.pbo) && ("N" == vehicle.isPrivacyMode) &&
                        ("Y" == vehicle.isOtpVerified) && vehicle.services.isNotEmpty()
                    ) {
                        val intent = Intent(act, WebPopupActivity::class.java)
                        intent.putExtra("webTitleType", 1)
                        // The vehicle query from VehicleInfoUtil is concatenated as-is after the
                        // full subscription-status URL.
                        intent.putExtra(
                            "url",
                            buildFullUrl(subscriptionStatusPath) + VehicleInfoUtil.buildVehicleQuery(act),
                        )
                        // The title resource is formatted with the label AuroraState returns for
                        // the application context.
                        val appName = AuroraState.getAuroraLabel(appContext)
                        intent.putExtra(
                            "title",
                            act.getString(R.string.subscription_title, appName),
                        )
                        act.startActivity(intent)
                        // The subscription-changed flag is cleared only on this path, after the
                        // popup has been started.
                        act.getAppPreferences().setSubscriptionChanged(false)
                    } else {
                        AppLogger.logDebug("easyconnect not available")
                    }
                }
            }

            "serviceNetwork" -> {
                val intent = Intent(act, MainActivity::class.java)
                intent.putExtra("page_map_service_network", true)
                act.startActivity(intent)
            }

            "hvacManage" -> {
                // Any single failing check sends the user to the vehicle page instead of HVAC
                // settings. With no stored vehicle each ?. yields null, so "2" != null is already
                // true. The services test `?.isEmpty() != false` is true both for a null list
                // (null != false) and for an empty one (true != false). pbo blocks here only when
                // it equals "N", so a null pbo passes that check.
                if (("2" != appContext.getAppPreferences().vehiclesData?.isApproval) ||
                    ("Y" == appContext.getAppPreferences().vehiclesData?.isSharedCar) ||
                    ("Y" != appContext.getAppPreferences().vehiclesData?.isConnectedCar) ||
                    ("Y" != appContext.getAppPreferences().vehiclesData?.umsCheckDi) ||
                    ("Y" != appContext.getAppPreferences().gigyaVerified) ||
                    ("N" == appContext.getAppPreferences().vehiclesData?.pbo) ||
                    ("Y" == appContext.getAppPreferences().vehiclesData?.isPrivacyMode) ||
                    ("Y" != appContext.getAppPreferences().vehiclesData?.isOtpVerified) ||
                    (appContext.getAppPreferences().vehiclesData?.services
                        ?.isEmpty() != false)) {
                    val intent = Intent(act, MainActivity::class.java)
                    intent.putExtra("page_vehicle", true)
                    act.startActivity(intent)
                } else {
                    val intent = Intent(act, MainActivity::class.java)
                    intent.putExtra("page_hvac_set", true)
                    act.startActivity(intent)
                }
            }

            "evChargeManage" -> {
                // Uses the same gate as hvacManage. Passing it opens the charge-settings page
                // through page_charge_set.
                if (("2" != appContext.getAppPreferences().vehiclesData?.isApproval) ||
                    ("Y" == appContext.getAppPreferences().vehiclesData?.isSharedCar) ||
                    ("Y" != appContext.getAppPreferences().vehiclesData?.isConnectedCar) ||
                    ("Y" != appContext.getAppPreferences().vehiclesData?.umsCheckDi) ||
                    ("Y" != appContext.getAppPreferences().gigyaVerified) ||
                    ("N" == appContext.getAppPreferences().vehiclesData?.pbo) ||
                    ("Y" == appContext.getAppPreferences().vehiclesData?.isPrivacyMode) ||
                    ("Y" != appContext.getAppPreferences().vehiclesData?.isOtpVerified) ||
                    (appContext.getAppPreferences().vehiclesData?.services
                        ?.isEmpty() != false)
                ) {
                    val intent = Intent(act, MainActivity::class.java)
                    intent.putExtra("page_vehicle", true)
                    act.startActivity(intent)
                } else {
                    val intent = Intent(act, MainActivity::class.java)
                    intent.putExtra("page_charge_set", true)
                    act.startActivity(intent)
                }
            }

            "evSearchNearBySatation" -> {
                val intent = Intent(act, MainActivity::class.java)
                intent.putExtra("page_map", true)
                act.startActivity(intent)
            }

            "angelCenterTalk" -> {
                val nmPackageManager = act.packageManager
                // Only checks that the package is installed. When it is, the chat still opens as
                // an in-app web popup at alphabotChatPath, not in that app.
                if (isPackageInstalled("com.kakao.talk", nmPackageManager)) {
                    act.openWebPopup(
                        buildFullUrl(alphabotChatPath),
                        act.getString(R.string.label_angel_center_talk),
                    )
                } else {
                    // When the package is missing, a two-button dialog offers its store page. The
                    // first button does nothing, and the second calls openMarketPage with the same
                    // package id.
                    SelectDialog(
                        act,
                        // 모달 이미지
                        R.drawable.modal_default,
                        // 모달 내용
                        act.getString(R.string.help_install_kakao),
                        // 모달 버튼1 텍스트
                        act.getString(R.string.dialog_no),
                        // 모달 버튼2 텍스트
                        act.getString(R.string.dialog_yes),
                        // 모달 버튼1 리스너
                        { view -> ignoreClick(view) },
                        // 모달 버튼2 리스너
                        { view -> openMarketPage("com.kakao.talk", view) },
                    ).show()
                }
            }

            "maintReserve" -> {
                val intent = Intent(act, MaintenanceActivity::class.java)
                intent.putExtra("alertYn", alertYn)
                intent.putExtra("alertMsg", alertMsg)
                act.startActivity(intent)
            }

            "repairList" -> {
                val intent = Intent(act, MaintenanceListActivity::class.java)
                act.startActivity(intent)
            }

            "carManual" -> {
                val intent = Intent(act, FullLayerPopupActivity::class.java)
                intent.putExtra("FRAGMENT", "manualList")
                act.startActivity(intent)
            }

            "carAlias" -> {
                // A missing preferences object or vehicle shows the no-car alert over the window's
                // decor view instead of opening the nickname editor.
                if ((act.getAppPreferences() == null) || (act.getAppPreferences()
                        .vehiclesData == null)
                ) {
                    val rootView = act.window.decorView as ViewGroup
                    showAlertLayer(
                        act,
                        rootView,
                        act.resources.getString(R.string.no_car_message),
                        true,
                    )
                } else {
                    val intent = Intent(act, FullLayerPopupActivity::class.java)
                    intent.putExtra("FRAGMENT", "modifyNickname")
                    intent.putExtra("alertYn", alertYn)
                    intent.putExtra("alertMsg", alertMsg)
                    act.startActivity(intent)
                }
            }

            "expendablesManage" -> {
                // Builds its URL with withBaseUrl, while ownerTip and onlineShopApply use
                // buildFullUrl.
                val intent = Intent(act, WebPopupActivity::class.java)
                intent.putExtra("webTitleType", 1)
                intent.putExtra("url", withBaseUrl(expendablesPath))
                intent.putExtra(
                    "title",
                    appContext.getString(R.string.label_expendables_management),
                )
                act.startActivity(intent)
            }

            "ownerTip" -> {
                val intent = Intent(act, WebPopupActivity::class.java)
                intent.putExtra("webTitleType", 1)
                intent.putExtra("url", buildFullUrl(ownerTipPath))
                intent.putExtra("title", appContext.getString(R.string.maintenance_honey_tip))
                act.startActivity(intent)
            }

            "newsLetter" -> {
                // No webTitleType extra is set here, unlike the expendables and owner-tip popups.
                val intent = Intent(act, WebPopupActivity::class.java)
                intent.putExtra("url", withBaseUrl(noticeNewsPath))
                intent.putExtra("title", act.resources.getString(R.string.label_news_letter))
                act.startActivity(intent)
                validatePageArgs("/notice/list", "angelcenter")
            }

            "couponHome" -> {
                val intent = Intent(act, CouponListActivity::class.java)
                intent.putExtra("alertYn", alertYn)
                intent.putExtra("alertMsg", alertMsg)
                act.startActivity(intent)
            }

            "onlineShopApply" -> {
                val intent = Intent(act, WebPopupActivity::class.java)
                intent.putExtra("url", buildFullUrl(onlineshopApplyPath))
                intent.putExtra(
                    "title",
                    act.resources.getString(R.string.label_counsel_and_test),
                )
                intent.putExtra("alertYn", alertYn)
                intent.putExtra("alertMsg", alertMsg)
                act.startActivity(intent)
            }

            "sendDestinationToMyCar" -> {
                // Opens the same map page as evSearchNearBySatation, and no destination data is
                // passed along.
                val intent = Intent(act, MainActivity::class.java)
                intent.putExtra("page_map", true)
                act.startActivity(intent)
            }
        }
    }

    @JavascriptInterface
    public fun openNative(type: String, gson: Gson?) {
        mainHandler.post { handleNativeOpen(gson, type) }
    }

    /**
     * Only two type values start a screen. Any other value does nothing beyond the optional log.
     */
    private fun handleNativeOpen(gson: Gson?, type: String) {
        val act = activityOrNull() ?: return
        // The Gson argument is only logged through its toString(); nothing is parsed from it.
        if (gson != null) {
            val json: String = gson.toString()
            AppLogger.logDebug("openNative $json")
        }
        if (type == "maintenanceReserv") {
            val intentNext2 = Intent(act, ReservationActivity::class.java)
            act.startActivity(intentNext2)
        } else if (type == "serviceNetwork") {
            val intent = Intent(act, MainActivity::class.java)
            // Reads preferences through AppPreferences.create rather than the getAppPreferences
            // extension. The vehicles extra is added only when data exists, while openPage is set
            // in every case. This differs from the serviceNetwork branch of openModalForEvent,
            // which uses page_map_service_network.
            val vehicleData = AppPreferences.create(act).vehiclesData
            if (vehicleData != null) {
                intent.putExtra("vehicles", vehicleData)
            }
            intent.putExtra("openPage", "serviceNetwork")
            act.startActivity(intent)
        }
    }

    @JavascriptInterface
    public fun showLoading() {
        mainHandler.post { showBaseLoading() }
    }

    private fun showBaseLoading() {
        // The host must be a BaseActivity. Any other Activity type makes this cast throw
        // ClassCastException on the handler's thread.
        activityOrNull()?.let { (it as BaseActivity).showLoading() }
    }

    @JavascriptInterface
    public fun hideLoading() {
        mainHandler.post { hideBaseLoading() }
    }

    private fun hideBaseLoading() {
        // Has the same BaseActivity requirement as showBaseLoading.
        activityOrNull()?.let { (it as BaseActivity).hideLoading() }
    }

    @JavascriptInterface
    public fun updateSettingAgree() {
        AppLogger.logDebug("@JavascriptInterface updateSettingAgree()")
        mainHandler.post { applySettingAgreeOnUi() }
    }

    private fun applySettingAgreeOnUi() {
        // The host must be a WebPopupActivity, and the cast throws for any other Activity.
        activityOrNull()?.let { act ->
            AppLogger.logDebug("@JavascriptInterface (it as WebPopupActivity).updateSettingAgree()")
            (act as WebPopupActivity).applySettingAgree()
        }
    }

    @JavascriptInterface
    public fun updateVehicle() {
        AppLogger.logDebug("@JavascriptInterface updateVehicle()")
        mainHandler.post { refreshVehicleOnUi() }
    }

    private fun refreshVehicleOnUi() {
        // Has the same WebPopupActivity requirement as applySettingAgreeOnUi.
        activityOrNull()?.let { act ->
            AppLogger.logDebug("@JavascriptInterface (it as WebPopupActivity).updateVehicle()")
            (act as WebPopupActivity).refreshVehicle()
        }
    }

    @JavascriptInterface
    public fun openBrowser(url: String) {
        // Not posted to mainHandler, so openUrl runs on the thread that invoked the bridge method.
        // It does nothing if the Activity is gone.
        activityOrNull()?.openUrl(url)
    }

    @JavascriptInterface
    public fun getAppVer(): String {
        // Returns a fixed string literal and does not read the installed package's metadata.
        return "1.8.7"
    }

    /**
     * Passed as the first dialog button's listener, so that button starts nothing from this
     * bridge. The view argument is ignored.
     */
    private fun ignoreClick(view: View) {}

    /**
     * view is ignored, and the package id alone builds the store URI.
     */
    private fun openMarketPage(kakaoPackagename: String, view: View) {
        // A market: URI needs an installed store app. With no handler, the
        // ActivityNotFoundException is caught and logged, and nothing opens.
        val intent = Intent(Intent.ACTION_VIEW)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        intent.setData(Uri.parse("market://details?id=" + kakaoPackagename))
        try {
            // If the Activity has been collected, the ?. call skips startActivity and nothing
            // opens.
            activityOrNull()?.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            AppLogger.logDebug("no store app to open market page")
        }
    }

    /**
     * Uses getPackageInfo with flags 0 only as an existence probe, and the returned info is
     * discarded. NameNotFoundException maps to false, and any other exception propagates to the
     * caller.
     */
    private fun isPackageInstalled(appName: String, manager: PackageManager): Boolean {
        return try {
            manager.getPackageInfo(appName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
