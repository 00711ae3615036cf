/*
 * Builds the URLs that the app's web pages load from, and holds shared constants for stored keys,
 * page paths and input patterns. buildFullUrl joins a path to the host chosen by privaLixUrl. It
 * then appends the query parameters that buildRequestParams picks for that exact path from values
 * read from AppPreferences. buildUrlWithParams does the same with parameters the caller passes in,
 * and both drop parameters whose value is null or empty. The page paths are mutable top-level
 * vars: matching reads their values at call time, while carMgmtPaths and webViewPaths copy the
 * values once, when the file's properties are first initialized.
 */
package com.privalix.android.helper

import android.net.Uri
import com.privalix.android.PrivalixApplication
import com.privalix.android.network.ApiUrls
import com.privalix.android.util.AppLogger
import java.util.Locale

// MARK: - 웹뷰 URL 빌드

fun buildFullUrl(url: String): String {
    // The bare path, not the full URL, goes to buildRequestParams, because its branches compare
    // against the bare path constants. Example: for accessoriesPath with no stored vehicle, car is
    // null and is dropped, so a stored non-empty auth key gives the host plus
    // "/page/webLink/accessories?token=...".
    val builder = Uri.parse(withBaseUrl(url)).buildUpon()
    // appendQueryParameter percent-encodes keys and values, and buildMap keeps insertion order, so
    // the query follows the put order in buildRequestParams.
    buildRequestParams(url).forEach { (key, value) ->
        if (!value.isNullOrEmpty()) builder.appendQueryParameter(key, value)
    }
    return builder.toString()
}

/**
 * Works like buildFullUrl but reads no stored values and uses only the caller's map; skipping null
 * or empty entries means an empty map yields just the host plus the path.
 */
fun buildUrlWithParams(url: String, params: Map<String, String?>): String {
    val builder = Uri.parse(withBaseUrl(url)).buildUpon()
    params.forEach { (key, value) ->
        if (!value.isNullOrEmpty()) builder.appendQueryParameter(key, value)
    }
    return builder.toString()
}

@Suppress("UNUSED_PARAMETER")
fun validatePageArgs(path: String, title: String) {
    // stub
}

// MARK: - 헬퍼

fun buildRequestParams(url: String): Map<String, String?> {
    // Preferences are read again on every call, so values written since the last call are seen;
    // PrivalixApplication.instance must be available before this runs.
    val app = PrivalixApplication.instance.appContext
    val appPrefs = AppPreferences.create(app)

    // Branches are tried in order by string equality and the first match wins.
    // registVehicleLegacyPath holds the same string as registVehiclePath, so either one lands in
    // the registVehiclePath branch. Any null value put below is dropped later by the URL builders.
    return when (url) {
        accessoriesPath -> {
            val vehicleData = appPrefs.vehiclesData
            // The lowercasing uses the root locale, so the result is the same in every region.
            val mcodeValue = vehicleData?.mcode?.lowercase(Locale.ROOT)
            // car is null, and so left out of the URL, when no vehicle data or no mcode is stored.
            buildMap {
                put("car", mcodeValue)
                put("token", appPrefs.authKey)
            }
        }
        // The user id is sent only as the output of AesCipher's encrypt. Either car flag that is
        // stored as an empty string is sent as "N", and osversion is the API level as digits, for
        // example "34".
        ownerTipPath -> {
            val encryptedUserId =
                AesCipher("CHANGE_ME_16CHAR").encrypt(appPrefs.userId)
            val hasRsmCar = appPrefs.hasRsmCar.ifEmpty { "N" }
            val hasRnwCar = appPrefs.getHasRnwCar().ifEmpty { "N" }
            buildMap {
                put("brnd", brandCode)
                put("uidv", encryptedUserId)
                put("haversmcar", hasRsmCar)
                put("havecar", hasRnwCar)
                put("ostype", "Android")
                put("osversion", android.os.Build.VERSION.SDK_INT.toString())
            }
        }
        onlineQuotePath -> buildMap {
            put("authToken", appPrefs.authKey)
        }
        agcenterTalkPath -> {
            val vehicleData = appPrefs.vehiclesData
            // When there is no vehicle data or its isConnectedCar is null, "N" is sent, so this
            // parameter is always present.
            val isConnectedCar = vehicleData?.isConnectedCar ?: "N"
            buildMap {
                put("isConnectedCar", isConnectedCar)
            }
        }
        snsPath -> buildMap {
            put("brnd", brandCode)
        }
        // app and site are fixed strings; cust_id and cust_nm come from preferences and are
        // dropped if empty.
        alphabotChatPath -> buildMap {
            put("brnd", brandCode)
            put("cust_id", appPrefs.userId)
            put("cust_nm", appPrefs.userName)
            put("app", "APP")
            put("site", "RNSS")
        }
        searchIdPath -> buildMap {
            put("brnd", brandCode)
        }
        faqPath -> buildMap {
            put("brnd", brandCode)
        }
        registVehiclePath -> {
            val encryptedUserId =
                AesCipher("CHANGE_ME_16CHAR").encrypt(appPrefs.userId)
            buildMap {
                put("brnd", brandCode)
                put("userid", encryptedUserId)
                put("umail", appPrefs.userEmail)
                put("token", appPrefs.authKey)
            }
        }
        happycareServicePath -> buildMap {
            put("brnd", brandCode)
        }
        onlineshopCheckPath -> buildMap {
            put("brnd", brandCode)
        }
        hotDealPath -> buildMap {
            put("authToken", appPrefs.authKey)
        }
        // Both paths share this branch and send only the brand code.
        searchZipCodePath, modelAllPath -> buildMap {
            put("brnd", brandCode)
        }
        // This branch and the next produce the same car, token and uidv set as the else branch,
        // without its log line.
        subscriptionStatusPath -> {
            val vehicleData = appPrefs.vehiclesData
            val mcodeValue = vehicleData?.mcode?.lowercase(Locale.ROOT)
            val authToken = appPrefs.authKey
            val encryptedUserId =
                AesCipher("CHANGE_ME_16CHAR").encrypt(appPrefs.userId)
            buildMap {
                put("car", mcodeValue)
                put("token", authToken)
                put("uidv", encryptedUserId)
            }
        }
        subscriptionSettingAgreementPath -> {
            val vehicleData = appPrefs.vehiclesData
            val mcodeValue = vehicleData?.mcode?.lowercase(Locale.ROOT)
            val authToken = appPrefs.authKey
            val encryptedUserId =
                AesCipher("CHANGE_ME_16CHAR").encrypt(appPrefs.userId)
            buildMap {
                put("car", mcodeValue)
                put("token", authToken)
                put("uidv", encryptedUserId)
            }
        }
        else -> {
            // Every path not matched above, such as noticeNewsPath or faqListPath, ends here. The
            // log line records the user id and the path, then car, token and uidv are built as in
            // the subscription branches.
            AppLogger.logInfo("userid Insert " + appPrefs.userId + " for $url")
            val vehicleData = appPrefs.vehiclesData
            val mcodeValue = vehicleData?.mcode?.lowercase(Locale.ROOT)
            val authToken = appPrefs.authKey
            val encryptedUserId =
                AesCipher("CHANGE_ME_16CHAR").encrypt(appPrefs.userId)
            buildMap {
                put("car", mcodeValue)
                put("token", authToken)
                put("uidv", encryptedUserId)
            }
        }
    }
}

/**
 * Plain concatenation. The page paths start with a slash and the hosts end without one, so exactly
 * one slash joins them. privaLixUrl is read afresh on each call.
 */
fun withBaseUrl(url: String): String = privaLixUrl + url

/**
 * Always resolves to brandCodeRsm, so every brnd parameter above is "RSM"; brandCodeRnw is not
 * read here.
 */
val brandCode: String get() = brandCodeRsm

// MARK: - 상수

const val appName = "MyRenault"
const val matomoTrackingUrl = "https://analytics.example/matomo.php"
const val brandCodeRsm = "RSM"
const val brandCodeRnw = "RNW"

const val prodBaseUrl = "https://m.mobile.example"
const val devBaseUrl = "https://mdev.mobile.example"

/**
 * A getter, so the host follows ApiUrls.currentBaseUrl whenever it is read: a value equal to
 * rsmRestApiUrl gives the first host, and any other value gives the second.
 */
val privaLixUrl: String get() =
    if (ApiUrls.currentBaseUrl == ApiUrls.rsmRestApiUrl) "https://web.mobile.example" else "https://web-dev.mobile-dev.example"

const val apiUrl = "https://api-avn-v2.payment.example/"
const val devApiUrl = "https://api-avn-v2-dev.payment.example/"

/**
 * Ends in an open token parameter, so the token value must come directly after it. The terms paths
 * that follow start without a slash, unlike the page paths.
 */
const val cardRegistPath = "rkm/card_regist?token="
const val termsOfServicePath = "terms/terms_of_service"
const val personalInfoTermsPath = "terms/consent_to_collection_and_use_of_personal_information"
const val thirdPartyTermsPath = "terms/services_third_party"
const val customerResponseTermsPath = "terms/gs_customer_response"
const val promoteAffiliationTermsPath = "terms/gs_promote_affiliation"
const val serviceAdTermsPath = "terms/gs_service_advertisement"

const val auroraUserIdKey = "auroraUserId"
const val auroraAccessTokenKey = "auroraAccessToken"
const val auroraAuthTokenKey = "auroraAuthToken"
const val tidAccessTokenKey = "tidAccessToken"
const val tidAccessTokenExpiresKey = "tidAccessTokenExpires"
const val tidRefreshTokenKey = "tidRefreshToken"
const val auroraVehicleKey = "auroraVehicle"
const val gigyaIdKey = "gigyaId"
const val gigyaVerifiedKey = "gigyaVerified"
const val auroraExistKey = "auroraExist"
const val auroraSharedExistKey = "auroraSharedExist"
const val isShowCheckKey = "isShowCheck"
const val shoCheckDateKey = "shoCheckDate"
/**
 * userEmailAddressKey, emailKey and loginEmailKey all hold "email", so they name one and the same
 * key.
 */
const val userEmailAddressKey = "email"
const val userIdKey = "userId"
const val userNameKey = "userName"
const val passwordKey = "password"
const val bioKeyKey = "bioKey"
const val tempTokenKey = "tempToken"
const val kakaoIdKey = "kakaoId"
const val auroraClimateSetKey = "auroraClimateSet"
const val authKeyKey = "authKey"
const val authKeyUnderscoreKey = "auth_Key"
const val agreeKey = "agree"
const val rmkrAgreeKey = "rmkrAgree"
const val smsYnKey = "smsYn"
const val smsDtKey = "smsDt"
const val emailYnKey = "emailYn"
const val emailDtKey = "emailDt"
const val telYnKey = "telYn"
const val telDtKey = "telDt"
const val hTelKey = "hTel"
const val nameKey = "name"
const val genderKey = "gender"
const val birthKey = "birth"
const val userCiKey = "userCI"
const val engineStartTimeKey = "engineStartTime"
const val pushNotiYnKey = "pushNotiYn"
const val pushNotiCh01Key = "pushNotiCh01Yn"
const val pushNotiCh02Key = "pushNotiCh02Yn"
const val pushNotiCh03Key = "pushNotiCh03Yn"
const val pushNotiCh04Key = "pushNotiCh04Yn"
const val pushNotiCh05Key = "pushNotiCh05Yn"
const val locationInfoYnKey = "locationInfoYn"
const val pushTokenKey = "pushToken"
const val dayNightModeKey = "dayNightMode"
const val userEmailKey = "userEmail"
const val pinCodeKey = "pinCode"
const val autoLoginKey = "isAutoLogin"
const val autoLoginCheckedKey = "autoLoginChecked"
const val biometricUseKey = "biometricUse"
const val biometricKeyKey = "biometricKey"
const val biometricEmailKey = "biometricEmail"
const val userTelNumberKey = "userTelNumber"
const val userMobileNumberKey = "userMobileNumber"
const val chargeErrorCheckDateKey = "chargeErrorCheckDate"
const val chargeErrorBatteryLevelKey = "chargeErrorCheckBetteryLevel"
const val targetUserIdKey = "targetUserId"
const val targetVinKey = "targetVin"
const val tabNumKey = "tabnum"
const val vinKey = "vin"
const val consolidationKey = "consolidation"
const val registResultKey = "registResult"
const val vehiclesResultDataKey = "vehiclesResultData"
const val vehiclesSelectedDataKey = "vehiclesSelectedData"
const val vehiclesResultTypeKey = "vehiclesResultType"
const val hasRsmCarKey = "hasRsmCar"
const val hasRnwCarKey = "hasRnwCar"
const val vehiclesNotiNoShowKey = "vehiclesNotiNoShow"
const val vehiclesDataKey = "vehiclesData"
const val syncWatchNodeIdKey = "syncWatchNodeId"
const val hasCarNeverShowKey = "hasCarNeverShow"
const val chargeSettingDataKey = "chargeSettingData"
const val owinTokenKey = "owinToken"
const val owinNoCarKey = "owinNoCar"
const val userVehicleCountKey = "userVehicleCount"
const val totalMileageKey = "totalMileage"
const val noticeModiDateKey = "noticeModiDate"
const val noticeIdxKey = "noticeIdx"
const val personIdKey = "personId"
const val emailKey = "email"
const val loginEmailKey = "email"
const val pushBadgeCountKey = "pushBadgeCount"
const val rejectNotiPermissionKey = "rejectNotiPermission"
const val clientIdValue = "YOUR_CLIENT_ID"
/**
 * Whole-string match of 4 to 15 lowercase letters, digits, underscores or hyphens: "ab_1" passes,
 * and "Ab12" fails on the capital.
 */
const val idPattern = "^[a-z0-9_-]{4,15}$"
/**
 * Three lookaheads require a digit, one of the listed symbols and a letter of either case, and the
 * length must be 8 to 20. The final hyphen in the symbol class is literal. For example,
 * "abc12345!" passes with 9 characters.
 */
const val passwordPattern = "^(?=.*\\d)(?=.*[~`!@#$%^&*()-])(?=.*[a-zA-Z]).{8,20}$"
/**
 * Same rules except that the letter must be lowercase, so "ABCD1234!" fails here but passes
 * passwordPattern. With no leading anchor, a find-style search may match starting inside the
 * string.
 */
const val passwordSpecialPattern = "(?=.*\\d{1})(?=.*[~`!@#$%^&*()-]{1})(?=.*[a-z]{1}).{8,20}$"
const val srpSaltKey = "srpSalt"
const val gongimKey = "gongim"
const val brandKey = "brnd"
const val gigyaRegisteredKey = "gigyaRegistered"
const val subscriptionChangedKey = "subscriptionChanged"
const val permissionShownKey = "isPermissionShown"

const val requestCode100  = 100
const val requestCode1001 = 1001
const val requestCode1002 = 1002
const val requestCode1003 = 1003
const val requestCode1004 = 1004
const val requestCode1005 = 1005
const val requestCode1006 = 1006
const val requestCode1011 = 1011
const val requestCode1012 = 1012

/**
 * Declared as var, so reassigning a path changes what buildRequestParams matches, but not the
 * copies already held in carMgmtPaths and webViewPaths.
 */
var accessoriesPath                  = "/page/webLink/accessories"
var alphabotChatPath                 = "/page/webLink/alphabotChatAngel"
var ownerTipPath                     = "/page/webLink/ownerTip"
var onlineQuotePath                  = "/page/webLink/onlineQuote"
var noticeNewsPath                   = "/page/agcenter/noticeNews2"
var searchIdPath                     = "/page/webLink/searchID"
var agcenterEmailPath                = "/page/agcenter/email2"
var snsPath                          = "/page/agcenter/sns2"
var faqPath                          = "/page/agcenter/faq2"
var callTalkPath                     = "/page/agcenter/callTalk2"
var agcenterTalkPath                 = "/page/agcenter/agcenterTalk"
var talkViewPath                     = "/page/agcenter/talkView"
var eventListPath                    = "/page/benefit/eventList2"
/**
 * Ends with a slash, so withBaseUrl gives a URL ending in one unless the caller appends more.
 */
var agreementPath                    = "/page/agreement/"
var personalAgreePath                = "/page/agreement/personalAgree"
var personalEntrustAgreePath         = "/page/agreement/personalEntrustAgree"
var openRAgreementPath               = "/page/easyConnect/openRAgreementLink"
var auroraAgreementPath              = "/page/easyConnect/auroraAgreementLink"
var auroraShareAgreementPath         = "/page/easyConnect/auroraShareAgreementLink"
var faqListPath                      = "/page/easyFaqList2"
var noticeListPath                   = "/page/easyNoticeList"
var insuranceConnectPath             = "/page/agcenter/insuranceConnect2"
var onlineshopApplyPath              = "/page/onlineshopApply"
var onlineshopCheckPath              = "/page/onlineshopCheck2"
var hotDealPath                      = "/page/webLink/hotDeal"
var searchZipCodePath                = "/page/webLink/searchZipCode"
var happycareServicePath             = "/page/webLink/svcHappycare"
var reorderBenefitPath               = "/page/benefit/reorderBenefit2"
var storeUrl                         = "https://store.example/"
var messagePath                      = "/page/mypage/message2"
var routineInspectionPath            = "/page/carMgmt/routineInspection2"
var happycareRenewPath               = "/page/carMgmt/happycareRenew2"
var happycareServiceInfoPath         = "/page/carMgmt/happycareServiceInfo2"
var expendablesPath                  = "/page/carMgmt/expendablesManage"
var recallListPath                   = "/page/carMgmt/recallList2"
var inspectionReportPath             = "/page/carMgmt/inspectionReport2"
var financeInfoPath                  = "/page/carInfo/financeInfo"
var eGuidePath                       = "/page/carMgmt/eGuide"
var registVehiclePath                = "/page/webLink/registVehicle2"
var registVehicleLegacyPath          = "/page/webLink/registVehicle2"
var modelAllPath                     = "/page/webLink/modelAll"
var appVersionPath                   = "/page/mypage/appVersion2"
var subscriptionStatusPath           = "/page/easyConnect/subscriptionStatus2"
var subscriptionSettingAgreementPath = "/page/easyConnect/subscriptionSettingAgreement2"
var emailSwitchingPath               = "/page/webLink/emailSwitching"
var dormantPath                      = "/page/webLink/dormant"
var emailChangePath                  = "/page/webLink/emailChange"
var homePagePath                     = "/page/webLink/homePage"
var homeLoginPath                    = "/page/webLink/homeLogin"

/**
 * Filled once from the path values at initialization and mutable afterwards.
 * happycareServiceInfoPath and eGuidePath are not in it.
 */
var carMgmtPaths: ArrayList<String> = arrayListOf(
    routineInspectionPath,
    happycareRenewPath,
    expendablesPath,
    recallListPath,
    inspectionReportPath,
    financeInfoPath
)

/**
 * Also filled once at initialization. Of these paths, ownerTipPath, onlineQuotePath,
 * alphabotChatPath and onlineshopCheckPath have their own branches in buildRequestParams. The rest
 * take the else branch when passed through buildFullUrl.
 */
var webViewPaths: ArrayList<String> = arrayListOf(
    insuranceConnectPath,
    eventListPath,
    agcenterEmailPath,
    talkViewPath,
    reorderBenefitPath,
    ownerTipPath,
    onlineQuotePath,
    alphabotChatPath,
    noticeNewsPath,
    messagePath,
    appVersionPath,
    noticeListPath,
    onlineshopApplyPath,
    onlineshopCheckPath
)
