package com.dalvotia.entity;

import okhttp3.OkHttpClient;

/**
 * An OkHttp client with the TLS mode and user it was built for, so that a change of either is seen.
 */
public class CustomOkHttpClient {
    private final OkHttpClient okHttpClient;
    private final boolean httpsMutualAuth;
    private final String thirdUserid;

    public CustomOkHttpClient(OkHttpClient okHttpClient, boolean httpsMutualAuth, String thirdUserid) {
        this.okHttpClient = okHttpClient;
        this.httpsMutualAuth = httpsMutualAuth;
        this.thirdUserid = thirdUserid;
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    public boolean isHttpsMutualAuth() {
        return httpsMutualAuth;
    }

    public String getThirdUserid() {
        return thirdUserid;
    }
}
