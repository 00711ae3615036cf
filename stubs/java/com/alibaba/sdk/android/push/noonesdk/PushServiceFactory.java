package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

/**
 * Stand-in for the cloud push SDK behind com.jallatec.open.http.push (it cannot be had): only the members
 * the open SDK calls. One push channel per process: a device id made at first init, registration that succeeds
 * once an app key was given, and the aliases bound in memory. No message arrives through it.
 */
public class PushServiceFactory {
    private static volatile Service service;

    public static void init(Context context) {
        if (service == null) {
            service = new Service();
        }
    }

    public static void init(PushInitConfig config) {
        init((Context) null);
        service.appKey = config.appKey;
    }

    public static CloudPushService getCloudPushService() {
        if (service == null) {
            throw new IllegalStateException("PushServiceFactory.init was not called");
        }
        return service;
    }

    static final class Service implements CloudPushService {
        final String deviceId = UUID.randomUUID().toString().replace("-", "");
        final Set<String> aliases = new LinkedHashSet<>();
        volatile String appKey;

        @Override
        public String getDeviceId() {
            return deviceId;
        }

        @Override
        public void register(Context context, CommonCallback callback) {
            if (appKey == null || appKey.isEmpty()) {
                callback.onFailed("NO_APP_KEY", "no app key");
            } else {
                callback.onSuccess(deviceId);
            }
        }

        @Override
        public synchronized void addAlias(String alias, CommonCallback callback) {
            if (alias == null || alias.isEmpty()) {
                callback.onFailed("EMPTY_ALIAS", "empty alias");
                return;
            }
            aliases.add(alias);
            callback.onSuccess(alias);
        }

        @Override
        public synchronized void removeAlias(String alias, CommonCallback callback) {
            if (alias == null || alias.isEmpty()) {
                aliases.clear();
            } else {
                aliases.remove(alias);
            }
            callback.onSuccess(alias);
        }
    }
}
