package app.openapi;

import android.content.Context;

/**
 * The log engine's settings: context, app id and secret, environment, area and the log server.
 * The server URL is set with setServerUrl, else read from the system property "log.server.url",
 * else the placeholder host of the area.
 */
public class CommonOpenApi2 {
    private static volatile CommonOpenApi2 instance;

    private Context context;
    private String appId;
    private String appSecret;
    private String envType;
    private String areaType;
    private String serverUrl;

    private CommonOpenApi2() {
    }

    public static CommonOpenApi2 getInstance() {
        if (instance == null) {
            synchronized (CommonOpenApi2.class) {
                if (instance == null) {
                    instance = new CommonOpenApi2();
                }
            }
        }
        return instance;
    }

    public static void init(Context context, String appId, String areaType) {
        CommonOpenApi2 api = getInstance();
        api.context = context;
        api.appId = appId;
        api.areaType = areaType;
    }

    public Context getContext() {
        return context;
    }

    public String getAppId() {
        return appId;
    }

    public void setUserAppId(String appId) {
        this.appId = appId;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public void setAppSecret(String appSecret) {
        this.appSecret = appSecret;
    }

    public String getEnvType() {
        return envType;
    }

    public void setEnvType(String envType) {
        this.envType = envType;
    }

    public String getAreaType() {
        return areaType;
    }

    public void setAreaType(String areaType) {
        this.areaType = areaType;
    }

    public void setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    /**
     * Ends with "/", as Retrofit's base URL must.
     */
    public String getServerUrl(String areaType) {
        String url = serverUrl;
        if (url == null) {
            String area = areaType == null ? "cn" : areaType.toLowerCase();
            url = System.getProperty("log.server.url", "https://log-" + area + ".example/");
        }
        return url.endsWith("/") ? url : url + "/";
    }
}
