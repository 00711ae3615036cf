package com.dalvotia;

import android.content.Context;
import android.content.SharedPreferences;

import com.calleza.security.SecuritySuiteApi;
import com.calleza.security.exception.SecuritySuiteException;
import com.dalvotia.entity.RefreshResponse;
import com.dalvotia.utils.ComUtils;
import com.dalvotia.utils.CommonConfig;

import app.api.ApiClient;

import retrofit2.Call;

/**
 * The network SDK's shared state: the application context, the settings every request carries
 * (CommonConfig: app id, tokens, operator, language, device type, environment), the area and its
 * host, and a small key-value store in the app's preferences.
 *
 * The host of an area is a setting: {@link #setHostUrl} for one area, or the system property
 * "dalvotia.host" for all; an area type that is itself a URL is its own host. With neither, the
 * host is this machine (http://127.0.0.1/).
 */
public class CommonOpenApi {
    public static final String HOST_PROPERTY = "dalvotia.host";
    private static final String DEFAULT_HOST = "http://127.0.0.1/";
    private static final String PREFS = "common_open_api";

    private static volatile CommonOpenApi instance;

    private Context context;
    private final CommonConfig commonConfig = new CommonConfig();
    private final java.util.Map<String, String> hosts = new java.util.concurrent.ConcurrentHashMap<>();
    private String areaType;
    private String clientId;
    private String thirdUserid;
    private String vinCode;
    private boolean httpsMutualAuth;

    public static CommonOpenApi getInstance() {
        if (instance == null) {
            synchronized (CommonOpenApi.class) {
                if (instance == null) {
                    instance = new CommonOpenApi();
                }
            }
        }
        return instance;
    }

    /**
     * Sets up the SDK for an application whose licence (file) the security suite registers: null when
     * the context or the app id is missing or the licence is refused.
     */
    public static CommonOpenApi initComOpenAPI(Context context, String appId, String license) {
        if (context == null || !ComUtils.checkString(appId)) {
            return null;
        }
        try {
            SecuritySuiteApi.getInstance().registerLicense(context, license);
        } catch (SecuritySuiteException e) {
            return null;
        }
        CommonOpenApi api = getInstance();
        api.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        api.commonConfig.xappid = appId;
        return api;
    }

    /** The trust anchors for mutual TLS come with the client certificate; nothing to load here. */
    public void initCaChains(Context context) {
        if (this.context == null && context != null) {
            this.context = context;
        }
    }

    /** Throws until a context has been given (initComOpenAPI or setContext). */
    public Context getContext() {
        if (context == null) {
            throw new RuntimeException("CommonOpenApi is not initialised: call initComOpenAPI first");
        }
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public CommonConfig getCommonConfig() {
        return commonConfig;
    }

    // ---- hosts

    public String getHostUrl(String areaType) {
        if (areaType != null && (areaType.startsWith("http://") || areaType.startsWith("https://"))) {
            return withSlash(areaType);
        }
        String host = areaType == null ? null : hosts.get(areaType);
        if (host == null) {
            host = System.getProperty(HOST_PROPERTY, DEFAULT_HOST);
        }
        return withSlash(host);
    }

    /** Points an area (null: every area) at a host. */
    public void setHostUrl(String areaType, String hostUrl) {
        if (areaType == null) {
            System.setProperty(HOST_PROPERTY, hostUrl);
        } else {
            hosts.put(areaType, hostUrl);
        }
    }

    private static String withSlash(String url) {
        return url.endsWith("/") ? url : url + "/";
    }

    // ---- settings

    public String getAreaType() {
        return areaType;
    }

    public void setAreaType(String areaType) {
        this.areaType = areaType;
    }

    public String getEnvType() {
        return commonConfig.env;
    }

    public void setEnvType(String envType) {
        commonConfig.env = envType;
    }

    public String getLanguage() {
        return commonConfig.language;
    }

    public void setLanguage(String language) {
        commonConfig.language = language;
    }

    public String getOperator() {
        return commonConfig.operator;
    }

    public void setOperator(String operator) {
        commonConfig.operator = operator;
    }

    public String getAppId() {
        return commonConfig.xappid;
    }

    public void setAppId(String appId) {
        commonConfig.xappid = appId;
    }

    public String getAppSecret() {
        return commonConfig.signSecret;
    }

    public void setAppSecret(String appSecret) {
        commonConfig.signSecret = appSecret;
    }

    public String getDeviceType() {
        return commonConfig.deviceType;
    }

    public void setDeviceType(String deviceType) {
        commonConfig.deviceType = deviceType;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public byte[] getMobileId() {
        return commonConfig.mobileId;
    }

    public void setMobileId(byte[] mobileId) {
        commonConfig.mobileId = mobileId;
    }

    public String getThirdUserid() {
        return thirdUserid;
    }

    public void setThirdUserid(String thirdUserid) {
        this.thirdUserid = thirdUserid;
    }

    public String getVinCode() {
        return vinCode;
    }

    public void setVinCode(String vinCode) {
        this.vinCode = vinCode;
    }

    public boolean getHttpsMutualAuth() {
        return httpsMutualAuth;
    }

    public void setHttpsMutualAuth(boolean httpsMutualAuth) {
        this.httpsMutualAuth = httpsMutualAuth;
    }

    // ---- tokens

    /** The stored access token, or def when none is stored. */
    public String getToken(String def) {
        return ComUtils.checkString(commonConfig.token) ? commonConfig.token : def;
    }

    public void setToken(String token) {
        commonConfig.token = token;
    }

    /** The stored refresh token, or def when none is stored. */
    public String getRefreshToken(String def) {
        return ComUtils.checkString(commonConfig.refreshtoken) ? commonConfig.refreshtoken : def;
    }

    public void setRefreshToken(String refreshToken) {
        commonConfig.refreshtoken = refreshToken;
    }

    /** The session refresh call (not yet sent) for a refresh token. */
    public Call<BaseResult<RefreshResponse>> refreshTspToken(String refreshToken) {
        return ApiClient.getInstance().refreshToken(refreshToken);
    }

    // ---- key-value store

    public String getString(String key, String def) {
        return prefs().getString(key, def);
    }

    public void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    private SharedPreferences prefs() {
        return getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
