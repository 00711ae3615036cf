package com.alibaba.sdk.android.push;

/**
 * Stand-in for the cloud push SDK behind com.jallatec.open.http.push (it cannot be had): only the members
 * the open SDK calls. The push service answers each request through this callback.
 */
public interface CommonCallback {
    void onSuccess(String response);

    void onFailed(String errorCode, String errorMessage);
}
