package com.dalvotia.utils;

import com.dalvotia.BleConfig;

/**
 * The SDK's current settings (app id, tokens, operator, language, device type, environment, user
 * gid, signing secret): BleConfig's fields, read under the names the network code uses.
 */
public class CommonConfig extends BleConfig {
    public String signSecret;

    public String getAppid() {
        return xappid;
    }

    public String getSignSecret() {
        return signSecret;
    }
}
