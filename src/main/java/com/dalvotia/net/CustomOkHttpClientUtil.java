package com.dalvotia.net;

import com.dalvotia.CommonOpenApi;
import com.dalvotia.entity.CustomOkHttpClient;
import com.dalvotia.listener.TokenRefreshCallbackAdapter;

import java.util.List;

import okhttp3.Interceptor;

/**
 * BaseOkHttpClientUtil's clients with the mutual-TLS mode and user they were built for, so that
 * callers rebuild them when those settings change.
 */
public class CustomOkHttpClientUtil {

    public static CustomOkHttpClient getClient() {
        return getClient(null, null, null, null);
    }

    public static CustomOkHttpClient getClient(String type, TokenRefreshCallbackAdapter callback, List<Interceptor> interceptors) {
        return getClient(type, callback, interceptors, null);
    }

    public static CustomOkHttpClient getClient(String type, TokenRefreshCallbackAdapter callback, List<Interceptor> interceptors, Long connTimeOut) {
        CommonOpenApi api = CommonOpenApi.getInstance();
        boolean mutualAuth = api.getHttpsMutualAuth();
        String thirdUserid = api.getThirdUserid();
        return new CustomOkHttpClient(BaseOkHttpClientUtil.getClient(type, callback, interceptors, connTimeOut), mutualAuth, thirdUserid);
    }

    /**
     * True for no client, one built for the other TLS mode, or a mutual-TLS client built for
     * another user (its client certificate is the user's).
     */
    public static boolean isNeedRefreshHttpClient(CustomOkHttpClient client) {
        if (client == null) {
            return true;
        }
        CommonOpenApi api = CommonOpenApi.getInstance();
        if (client.isHttpsMutualAuth() != api.getHttpsMutualAuth()) {
            return true;
        }
        String userid = api.getThirdUserid();
        return api.getHttpsMutualAuth() && (userid == null ? client.getThirdUserid() != null : !userid.equals(client.getThirdUserid()));
    }
}
