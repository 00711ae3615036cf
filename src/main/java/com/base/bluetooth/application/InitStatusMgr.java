package com.base.bluetooth.application;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * The SDK's init state shared by the app process and the key service's process: the AppInfo given at
 * init (kept in preferences, so the service's process reads it too), whether the service runs, and
 * whether it was stopped on purpose.
 */
public class InitStatusMgr {

    private static final String PREF = "dk_init_status";
    private static volatile InitStatusMgr instance;

    private final SharedPreferences sp;
    private AppInfo appInfo;
    private volatile boolean serviceAlive;
    private volatile boolean activeStop;

    private InitStatusMgr(Context context) {
        sp = context.getApplicationContext().getSharedPreferences(PREF, Context.MODE_PRIVATE);
    }

    public static InitStatusMgr getInstance(Context context) {
        if (instance == null) {
            synchronized (InitStatusMgr.class) {
                if (instance == null) instance = new InitStatusMgr(context);
            }
        }
        return instance;
    }

    public synchronized AppInfo getAppInfo() {
        if (appInfo == null) {
            String json = sp.getString("app_info", null);
            if (json != null) appInfo = new Gson().fromJson(json, AppInfo.class);
        }
        return appInfo;
    }

    public synchronized void setAppInfo(AppInfo info) {
        this.appInfo = info;
        sp.edit().putString("app_info", new Gson().toJson(info)).apply();
    }

    public boolean isServiceAlive() {
        return serviceAlive;
    }

    public void setServiceAlive(boolean alive) {
        this.serviceAlive = alive;
    }

    public boolean isActiveStop() {
        return activeStop;
    }

    public void setActiveStop(boolean activeStop) {
        this.activeStop = activeStop;
    }
}
