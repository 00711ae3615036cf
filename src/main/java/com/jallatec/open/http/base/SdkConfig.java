/*
 * Keeps SDK-wide settings in two places: constants and mutable static fields on this class, and
 * values held by the CommonOpenApi singleton, which the methods suffixed 2 read and write. The
 * static fields are plain mutable state; setOperator2 and setLanguageType update one of them
 * alongside the singleton, while the other 2-suffixed methods only pass values through to the
 * singleton.
 */
package com.jallatec.open.http.base;

import com.dalvotia.CommonOpenApi;
import com.dalvotia.enums.AREAType;
import com.jallatec.open.http.enums.ENVType;
import com.jallatec.open.http.enums.InterfaceVer;
import com.jallatec.open.http.enums.LanguageType;

public class SdkConfig {
    /**
     * Final parameters related to SDK operation, including URL
     */

    public final static String BASE_URL = "https://api.service-host.example";

    public final static String API_VERSION = "2.0.0";

    public final static String APP_SECRET_KEY = "user_sp_app_secret";

    public final static String CONTENT_TYPE = "application/json;responseformat=3";

    public final static String BRAND_PRIMARY = "GEELY";

    public final static String BRAND_SECONDARY = "LYNKCO";

    public final static String PARTNER_OPERATOR_ID = "protonlink_01";

    public  final static String SDK_NAME = "networkSdk";

    public  final static String SERVICE_CODE = "100006";

    public final static String DEVICE_WATCH = "watch";

    public final static String CLIENT_APP_CODE = "xiaokanl";

    public final static String VEHICLE_LIST_KEY = "vehicle_list";

    public final static String USER_ID_KEY = "sdk_userid";

    public final static String VEHICLE_SESSION_KEY = "vehicle_session";

    public final static String[] ACCOUNT_PATHS =
        {"reg", "identity", "reset-pwd", "validate-device", "bind-vehicle", "validate-app", "modify-mobile"};

    /**
     * Starts as the CHINA language and is overwritten by setLanguageType; getLanguage2 reads the
     * singleton, not this field.
     */
    public static String language = LanguageType.CHINA.getLanuage();

    public static String brand = BRAND_PRIMARY;

    /**
     * Set by setOperator2: false only for exactly "PROTON" (case-sensitive), true for any other
     * value including null.
     */
    public static boolean nonPartnerOperator = false;


    public static boolean enabled = true;

    public static InterfaceVer interfaceVersion = InterfaceVer.INTERFACE_V1;

    /**
     * Remote Control whether to execute
     */
    public static boolean remoteSwitch = true;

    /**
     * -1 matches the Builder default for sdkVersion in NetworkConfig.
     */
    public static int sdkVersion = -1;

    public static boolean openSign = true;

    /**
     * True when the vehicle reports its driver and passenger sides as named; false swaps the two
     * front sides (ClimateStatus).
     */
    public static boolean standardSideMapping = true;

    public static String getAppId2() {
        return CommonOpenApi.getInstance().getAppId();
    }

    public static String getAppSecret2() {
        return CommonOpenApi.getInstance().getAppSecret();
    }

    public static String getAreaType2() {
        return CommonOpenApi.getInstance().getAreaType();
    }

    public static void setOperator2(String operator) {
        SdkConfig.nonPartnerOperator = !"PROTON".equals(operator);
        CommonOpenApi.getInstance().setOperator(operator);
    }

    public static String getEnvType2() {
        return CommonOpenApi.getInstance().getEnvType();
    }

    public static String getLanguage2() {
        return CommonOpenApi.getInstance().getLanguage();
    }

    public static String getOperator2() {
        return CommonOpenApi.getInstance().getOperator();
    }

    /**
     * Resolves the host in two steps, reading the singleton's current area type and then asking it
     * for that area's URL, so the result follows whichever area was set last.
     */
    public static String getHostUrl2() {
        String areaType = CommonOpenApi.getInstance().getAreaType();
        return CommonOpenApi.getInstance().getHostUrl(areaType);
    }

    /**
     * Compares string forms; a null environment in the singleton gives false.
     */
    public static boolean isProduction() {
        return ENVType.PRODUCTION.getEnvType().equals(SdkConfig.getEnvType2());
    }

    public static void setAppId2(String appId) {
        CommonOpenApi.getInstance().setAppId(appId);
    }

    public static void setAppSecret2(String appSecret) {
        CommonOpenApi.getInstance().setAppSecret(appSecret);
    }

    public static void setDeviceType2(String str) {
        CommonOpenApi.getInstance().setDeviceType(str);
    }

    /**
     * Stores the enum's string form; a null argument throws NullPointerException, as it does in
     * setAreaType2 and setLanguageType.
     */
    public static void setEnvType2(ENVType envType) {
        CommonOpenApi.getInstance().setEnvType(envType.getEnvType());
    }

    public static String getDeviceType2() {
        return CommonOpenApi.getInstance().getDeviceType();
    }

    public static void setAreaType2(AREAType areaType) {
        CommonOpenApi.getInstance().setAreaType(areaType.getAreaType());
    }

    /**
     * Writes the same string to the static language field and then to the singleton.
     */
    public static void setLanguageType(LanguageType languageType) {
        language = languageType.getLanuage();
        CommonOpenApi.getInstance().setLanguage(languageType.getLanuage());
    }
}
