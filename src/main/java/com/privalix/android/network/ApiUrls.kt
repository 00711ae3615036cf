/*
 * Holds the API hosts and the endpoint path strings for the app's network layer. The four base
 * hosts are fixed when the object loads, from the privalix.server system property or the built-in
 * hosts. currentBaseUrl and currentUmsUrl start on the production pair, and useDevUrls and
 * useProdUrls move them as a pair. niceStaticUrl and privaLixAuthUrl choose production or dev
 * pages by comparing currentBaseUrl with rsmRestApiUrl, and tidSignInUrl builds on whatever
 * currentBaseUrl holds at call time. Path constants with a {version} segment need that segment
 * filled in before use; the others carry a fixed version or none.
 */
package com.privalix.android.network

/**
 * API URL 상수
 */
object ApiUrls {
    /**
     * One setting for every API host below: the system property privalix.server (e.g.
     * http://127.0.0.1:PORT). The start command and the tests set it to the stand-in server on this
     * machine; unset, the hosts are the ones written here.
     */
    private val server: String? = System.getProperty("privalix.server")

    // Base URLs
    val umsApiDevUrl = server ?: "https://ums-api-dev.vendor.example"
    /**
     * Each host falls back to its own built-in address only when privalix.server is unset; when it
     * is set, all four hosts hold the same string.
     */
    val umsApiUrl = server ?: "https://ums-api.vendor.example"
    val restApiDevUrl = server ?: "https://rest-api-dev.vendor.example"
    val rsmRestApiUrl = server ?: "https://rest-api.vendor.example"

    // 현재 Base URL
    var currentBaseUrl: String = rsmRestApiUrl
    var currentUmsUrl: String = umsApiUrl

    /** 개발 서버 URL로 전환 */
    fun useDevUrls() {
        // Base and UMS hosts change together. niceStaticUrl and privaLixAuthUrl return production
        // pages only while currentBaseUrl equals rsmRestApiUrl, so they follow to dev here.
        // RkmApiClient reads currentBaseUrl only when it first builds Retrofit, so switch before
        // that point.
        currentBaseUrl = restApiDevUrl
        currentUmsUrl = umsApiDevUrl
    }

    /** 운영 서버 URL로 전환 */
    fun useProdUrls() {
        // Restores the starting values, which also sends niceStaticUrl and privaLixAuthUrl back to
        // their production pages.
        currentBaseUrl = rsmRestApiUrl
        // Calling this without an earlier useDevUrls, or calling it twice, leaves both values as
        // they were.
        currentUmsUrl = umsApiUrl
    }

    /** NICE 본인인증 정적 페이지 URL (서버 자동전환; privalix.server, when set, hosts it) */
    fun niceStaticUrl(): String =
        if (currentBaseUrl == rsmRestApiUrl)
            (server ?: "https://ums.vendor.example") + "/auth/nice/static"
        else
            (server ?: "https://ums-dev.vendor.example") + "/auth/nice/static"

    /** 인증 페이지 URL (서버 자동전환) */
    fun privaLixAuthUrl(): String =
        if (currentBaseUrl == rsmRestApiUrl)
            "https://my.vendor.example/auth/2"
        else
            "https://my-dev.vendor-legacy.example/auth/2"

    /**
     * The map service's sign-in page (TID) as the app server offers it; it ends on the callback
     * tmap_auth_cb://login with the tokens, which TidActivity hands back.
     */
    fun tidSignInUrl(): String = "$currentBaseUrl/tid/login?redirect_uri=tmap_auth_cb://login"

    // Location Types
    enum class ScreenLocation(val label: String) {
        /**
         * label is the string form of each location, and it can differ from the enum name in more
         * than case: LOC_MY_CAR carries "myCar".
         */
        LOC_INTRO("intro"),
        LOC_HOME("home"),
        LOC_EVENT("event"),
        LOC_MY_CAR("myCar")
    }

    // InCar API Endpoints
    const val inCarCheckRegistPath = "/api/1/inCar/checkRegist"
    const val inCarMemberRegistPath = "/api/1/inCar/memberRegist"
    const val inCarGetCarInfoPath = "/api/1/inCar/getCarInfo"
    const val inCarAddCarPath = "/api/1/inCar/addCar"
    const val inCarRemoveCarPath = "/api/1/inCar/removeCar"
    const val inCarGetAccessCheckPath = "/api/1/inCar/getAccessCheck"
    const val inCarGetRegistCodePath = "/api/1/inCar/getRegistCode"
    const val inCarAccessDisconnectPath = "/api/1/inCar/accessDisconnect"
    const val inCarGetCardListPath = "/api/1/inCar/getCardList"
    const val inCarRemoveCardPath = "/api/1/inCar/removeCard"
    const val inCarSetMainCardPath = "/api/1/inCar/setMainCard"
    const val inCarGetCouponListPath = "api/1/inCar/getCouponList"
    const val inCarAddPointCardPath = "api/1/inCar/addPointCard"
    const val inCarGetPointCardListPath = "api/1/inCar/getPointCardList"
    const val inCarRemovePointCardPath = "api/1/inCar/removePointCard"
    const val inCarGetCardPointPath = "api/1/inCar/getCardPoint"
    const val inCarGetOrderListPath = "api/1/inCar/getOrderList"
    const val inCarGetOrderDetailPath = "api/1/inCar/getOrderDetail"

    // Auth API Endpoints
    const val authLoginPath = "/api/{version}/auth/login"
    const val authChangePasswordPath = "/api/{version}/auth/changePassword"
    const val authPwExtUpdatePath = "/api/3/auth/pwExtUpdate"
    const val authLoginAutoPath = "/api/{version}/auth/loginAuto"
    const val authRmkrAgreePath = "/api/{version}/auth/rmkrAgree"

    // Garage API Endpoints
    const val garageVehiclesPath = "/api/{version}/garage/vehicles"
    const val garageUserVehicleVinsPath = "/api/{version}/garage/userVehicleVins"
    const val garageVehiclePath = "/api/{version}/garage/vehicle"
    const val garageAddVehiclePath = "/api/{version}/garage/addVehicle"
    const val garageCancelVehicleApprovPath = "/api/{version}/garage/cancelVehicleApprov"
    const val garageDeleteVehiclePath = "/api/{version}/garage/deleteVehicle"
    const val garageChangeVehicleRegnoPath = "/api/{version}/garage/changeVehicleRegno"
    const val garageCarProfileImageUploadPath = "/api/{version}/garage/carProfileImageUpload"
    const val garageCarProfileImageDeletePath = "/api/{version}/garage/carProfileImageDelete"
    const val garageCarManualPath = "/api/{version}/garage/getCarManual"
    const val garageUpdateCarAliasPath = "/api/{version}/garage/updateCarAlias"
    const val garageUpdateCarMilePath = "/api/{version}/garage/updateCarMile"
    const val garageBatteryStatusPath = "/api/{version}/garage/batteryStatus"

    // RP API Endpoints
    const val rpAppPositionPath = "/api/{version}/rp/appPosition"
    const val rpAppStationPath = "/api/{version}/rp/appStation"
    const val rpAppDistancePath = "/api/{version}/rp/appDistance"
    const val rpTimeMachinePath = "/api/{version}/rp/timeMachine"
    const val rpChargeStationListPath = "/api/{version}/rp/chargeStationList"

    // Auth
    const val authJoinWebPath = "/api/3/auth/joinWeb"
    const val authCheckAccountPath = "/api/3/auth/checkAccount"
    const val authCheckDiPath = "/api/3/auth/checkDi"
    const val authCheckEmailPath = "/api/2/auth/checkEmail"
    const val authSecessionPath = "/api/3/auth/secession"
    const val authGetCurrentUserPath = "/api/1/auth/getCurrentUser"
    const val authSendSmsPath = "/api/1/auth/sendSms"
    const val authCheckSmsPath = "/api/1/auth/checkSms"
    const val authModifyUserPath = "/api/3/auth/modifyUser"
    const val authNftListPath = "/api/3/auth/nftList"
    const val authJoinGigyaPath = "/api/1/auth/joinGigya"
    const val garageSendOtpPath = "/api/3/garage/sendOtp"
    const val garageValidOtpPath = "/api/3/garage/validOtp"

    // Proxy
    const val proxySrpInitiatesPath = "/api/1/proxy/srpInitiates"
    const val proxyLongPollPath = "/api/1/proxy/longPoll"
    const val proxySrpSetsPath = "/api/1/proxy/srpSets"
    const val proxyLockStatusPath = "/api/1/proxy/lockStatus"
    const val proxyLockUnlockPath = "/api/1/proxy/lockUnlock"
    const val proxyHornLightsPath = "/api/1/proxy/hornLights"
    const val proxyFindMyCarPath = "/api/1/proxy/findMyCar"

    // Auth (additional)
    const val authUpdateAuthTokenPath = "/api/3/auth/updateAuthToken"

    // Proxy (additional)
    const val proxyCockpitPath = "/api/1/proxy/cockpit"

    // CarReserv (additional)
    const val carReservGetServiceNearListPath = "/api/{version}/carReserv/getServiceNearList"

    // ICP
    const val icpViewPath = "/api/1/icpView"
    /**
     * icpView and icpClick have version 1 written into them and no group segment after it.
     */
    const val icpClickPath = "/api/1/icpClick"

    // GarageServer
    const val garageServerStatusPath = "/api/3/garage/server/status"

    // CarReserv cancelReserve
    const val carReservCancelReservePath = "/api/{version}/carReserv/cancelReserve"

    // Auth Kakao CI
    const val authKakaoLoginCiPath = "api/3/auth/kakaoLoginCI"

    // Header
    const val authorizationHeaderName = "Authorization"
    /**
     * From here the constants interleave carReserv paths with remotePin, bio, shareCar, dev, push
     * and subscribe paths. Their order carries no grouping, so look each one up by name.
     */
    const val carReservAgreementPath = "/api/1/carReserv/agreement"
    const val remotePinGetPath = "/api/4/remotePin/pinGet"
    const val carReservGetPartsListPath = "/api/3/carReserv/getPartsList"
    const val remotePinSetPath = "/api/4/remotePin/pinSet"
    const val carReservGetServiceCenterRegionPath = "/api/1/carReserv/getServiceCenterRegion"
    const val remotePinUpdatePath = "/api/4/remotePin/pinUpdate"
    const val carReservGetServiceCenterListPath = "/api/1/carReserv/getServiceCenterList"
    const val pushSendPushLogPath = "/api/1/push/sendPush/log"
    const val carReservGetServiceShopRecentlyPath = "/api/1/carReserv/getServiceShopRecently"
    const val bioBioSetPath = "/api/4/bio/bioSet"
    const val carReservMaintReservPath = "/api/3/carReserv/maintReserv"
    const val authBioLoginPath = "/api/3/auth/bioLogin"
    const val carReservReservDateListPath = "/api/3/carReserv/reservDateList"
    const val shareCarCreatePath = "/api/4/shareCar/create"
    const val carReservReservTimeListPath = "/api/1/carReserv/reservTimeList"
    const val shareCarUpdatePath = "/api/4/shareCar/update"
    const val carReservFasttrackListPath = "/api/{version}/carReserv/getFasttrackList"
    const val shareCarStateUpdatePath = "/api/4/shareCar/state/update"
    const val carReservSaveTdInfoPath = "/api/3/carReserv/saveTdInfo"
    const val shareCarUserFindPath = "/api/4/shareCar/user/find"
    const val carReservUpdateTdInfoPath = "/api/3/carReserv/updateTdInfo"
    const val authGetDiByUserIdPath = "/api/3/auth/getDiByUserId"
    const val carReservRepairListPath = "/api/{version}/carReserv/repairList"
    /**
     * The dev paths use the literal segment "dev" where the other paths carry a version number.
     */
    const val devGetTimestampPath = "/api/dev/getTimestamp"
    const val carReservRepairDetailPath = "/api/{version}/carReserv/repairDetail"
    const val devAurora1AppErrorPath = "/api/dev/aurora1-app-error"
    const val proxyUnpairingAppPath = "/api/1/proxy/unpairingApp"
    const val carReservEstiListPath = "/api/4/carReserv/estiList"
    /**
     * There is no /api prefix here. The subscribe and geely paths hang directly off the host, and
     * subscribeAgreePath and subscribeAgreeAltPath hold the same string, so both reach one
     * endpoint.
     */
    const val subscribeAgreePath = "/subscribe/agree"
    const val carReservEstiDetailPath = "/api/4/carReserv/estiDetail"
    const val subscribeAgreeAltPath = "/subscribe/agree"
    const val carReservRepairSttPath = "/api/4/carReserv/repairStt"
    const val geelyBindingPath = "/geely/binding"
    const val carReservShareDriverListPath = "/api/{version}/carReserv/shareDriverList"
    /**
     * Each versionCodeNN is a standalone string constant. Nothing in this object links it to the
     * path beside it, so moving or renaming one changes no path value.
     */
    const val versionCode01 = "3"
    const val carReservShareDriverInsertPath = "/api/{version}/carReserv/shareDriverInsert"
    const val versionCode02 = "3"
    const val carReservShareDriverDeletePath = "/api/{version}/carReserv/shareDriverDelete"
    const val versionCode03 = "3"
    const val carReservSelectAppJoinInsuListPath = "/api/{version}/carReserv/selectAppJoinInsuList"
    const val versionCode04 = "3"

    // Auth Email / Setting
    const val authResendEmailVerificationPath = "/api/1/auth/resendEmailVerification"
    /**
     * The Setting paths have version 1 fixed in them, whatever the neighbouring versionCode values
     * hold.
     */
    const val versionCode05 = "1"
    const val settingGetSettingPath = "/api/1/setting/getSetting"
    const val versionCode06 = "3"
    const val settingUpdateSettingPath = "/api/1/setting/updateSetting"
    const val versionCode07 = "1"

    // Auth SMS Modify
    const val authModifyUserAgreeSmsPath = "/api/3/auth/modifyUser/agreeSms"
    const val versionCode08 = "1"
    const val versionCode09 = "1"

    // Etc
    const val etcGetBannerPath = "/api/{version}/etc/getBanner"
    const val etcGetNoticeListPath = "/api/{version}/etc/getNoticeList"
    const val versionCode10 = "1"

    // Benefit
    const val benefitEventListPath = "/api/1/benefit/eventList"
    const val versionCode11 = "1"

    // Garage UMS Parameter
    const val garageUmsParameterPath = "/api/1/garage/umsParameter"
    const val versionCode12 = "1"

    // Auth Gigya
    const val authResetGigyaAccountPath = "/api/3/auth/resetGigyaAccount"
    const val versionCode13 = "1"

    // Garage PIN
    const val garagePinSetPath = "/api/3/garage/pinSet"
    const val versionCode14 = "1"

    // AppLog
    const val appLogPath = "/api/appLog"
    const val versionCode15 = "1"

    // Auth Check App Version
    const val authCheckAppVerPath = "/api/{version}/auth/checkAppVer"
    const val versionCode16 = "3"

    // Coupon
    const val couponBenefitCouponListPath = "/api/{version}/coupon/benefitCouponList"
    const val versionCode17 = "1"
    const val couponBenefitCouponHistoryListPath = "/api/{version}/coupon/benefitCouponHistoryList"
    const val versionCode18 = "1"
    const val couponTransferPath = "/api/{version}/coupon/transfer"
    const val versionCode19 = "1"
    const val couponBenefitCntSummaryPath = "/api/{version}/coupon/couponBenefitCntSummary"
    const val versionCode20 = "1"
    const val couponAddCouponPath = "/api/{version}/coupon/addCoupon"
    const val versionCode21 = "1"

    // Proxy
    const val proxyChargeStartPath = "/api/1/proxy/chargeStart"
    const val versionCode22 = "1"
    const val proxyChargeSchedulePath = "/api/1/proxy/chargeSchedule"
    const val versionCode23 = "1"
    const val proxyUpdateChargeSchedulePath = "/api/1/proxy/updateChargeSchedule"
    const val versionCode24 = "1"
    const val proxyHvacSchedulePath = "/api/1/proxy/hvacSchedule"
    const val versionCode25 = "1"
    const val proxyUpdateHvacSchedulePath = "/api/1/proxy/updateHvacSchedule"
    const val versionCode26 = "1"
    const val proxyHvacActionPath = "/api/1/proxy/hvacAction"
    const val versionCode27 = "1"
    const val proxyEngineStartPath = "/api/1/proxy/engineStart"
    const val versionCode28 = "4"
    const val proxyResStatePath = "/api/1/proxy/resState"
    const val versionCode29 = "4"

    // TMAP
    const val tmapAuthCallbackPath = "/api/tmap_auth_cb"
    const val versionCode30 = "3"
    const val sendDestinationsMyCarPath = "/api/1/sendDestinationsMyCar"
    const val versionCode31 = "4"
    const val eventLogAddMrUserActionPath = "/api/1/eventLog/addMrUserAction"
    const val versionCode32 = "3"
    const val versionCode33 = "3"
    const val versionCode34 = "3"
    /**
     * The reservation list and detail paths take their version from the {version} placeholder,
     * like the other carReserv paths that have one.
     */
    const val carReservReserveListPath = "/api/{version}/carReserv/reserveList"
    const val carReservReserveDetailPath = "/api/{version}/carReserv/reserveDetail"
    const val versionCode35 = "4"
}
