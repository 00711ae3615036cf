package com.base.bluetooth.application;

import android.app.Application;
import android.content.Context;
import android.widget.RemoteViews;

import com.base.bluetooth.dk.client.TSPDigitalKeyClient;
import com.base.bluetooth.dk.client.TSPDigitalKeyManager;
import com.base.bluetooth.dk.config.DkConfig;

/**
 * The key SDK's application object: holds the host's context and starts the SDK. init runs in the
 * app's process (key manager, then the BLE client, which binds the key service); initRemote runs in
 * the key service's process with the AppInfo the app stored.
 */
public class MyApp {

    private static final MyApp INSTANCE = new MyApp();

    private Context context;
    private volatile boolean dk20SDKInit;

    public static MyApp getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return context;
    }

    /** The user id the client was given (setUserId). */
    public String getUserId() {
        return DkConfig.getInstance().getKeyParams().getUserId();
    }

    /** The vehicle's vin the client was given (setVehicleParam). */
    public String getVin() {
        return DkConfig.getInstance().getKeyParams().getVin();
    }

    public boolean isDK20SDKInit() {
        return dk20SDKInit;
    }

    /**
     * Starts the SDK in the app's process. A refused AppInfo (no app id or licence, or the open API
     * refusing them) ends in a failed result; otherwise the BLE client starts and reports through cb.
     */
    public void init(Application application, AppInfo appInfo, RemoteViews remoteViews, BleSDKInitCallBack cb) {
        context = application.getApplicationContext();
        if (!TSPDigitalKeyManager.getInstance().init(appInfo)) {
            if (cb != null) cb.onResult(new BleSDKInitResult(BleSDKInitResult.INIT_FAILED, "SDK INIT FAILED"));
            return;
        }
        // a new init starts the key service again after an earlier disconnectAndDestroy stopped it
        InitStatusMgr.getInstance(context).setActiveStop(false);
        TSPDigitalKeyClient.getInstance().init(result -> {
            dk20SDKInit = result != null && result.getCode() == BleSDKInitResult.INIT_SUCCESS;
            if (cb != null) cb.onResult(result);
        }, remoteViews, appInfo);
    }

    /**
     * Starts the SDK's parts in the key service's process; sdkInited tells that the service's engine
     * already runs, so only the result is reported.
     */
    public void initRemote(Application application, AppInfo appInfo, boolean sdkInited, BleSDKInitCallBack cb) {
        context = application.getApplicationContext();
        boolean ok = sdkInited || (appInfo != null && TSPDigitalKeyManager.getInstance().init(appInfo));
        dk20SDKInit = ok;
        if (cb != null) {
            cb.onResult(ok ? new BleSDKInitResult(BleSDKInitResult.INIT_SUCCESS, "REMOTE SDK INIT SUCC")
                    : new BleSDKInitResult(BleSDKInitResult.INIT_FAILED, "REMOTE SDK INIT FAILED"));
        }
    }
}
