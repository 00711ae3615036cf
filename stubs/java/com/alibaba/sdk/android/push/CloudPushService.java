package com.alibaba.sdk.android.push;

import android.content.Context;

/**
 * Stand-in for the cloud push SDK behind com.jallatec.open.http.push (it cannot be had): only the members
 * the open SDK calls. The push channel of this device: its device id, registration and the aliases bound to it.
 */
public interface CloudPushService {
    String getDeviceId();

    void register(Context context, CommonCallback callback);

    void addAlias(String alias, CommonCallback callback);

    /** An empty alias removes every alias. */
    void removeAlias(String alias, CommonCallback callback);
}
