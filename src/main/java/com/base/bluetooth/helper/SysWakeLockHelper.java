/*
 * Wraps one partial wake lock in a lazy holder singleton, created on first getInstance from
 * MyApp's context; acquire and release pass straight to it.
 */
package com.base.bluetooth.helper;

import android.content.Context;
import android.os.PowerManager;

import com.base.bluetooth.application.MyApp;

/**
 * 系统唤醒锁 单例
 */
public class SysWakeLockHelper {
    private static class Holder {
        private static final SysWakeLockHelper INSTANCE = new SysWakeLockHelper();
    }
    private SysWakeLockHelper() {
        PowerManager powerManager = (PowerManager) MyApp.getInstance().getContext().getSystemService(Context.POWER_SERVICE);
        // PARTIAL_WAKE_LOCK keeps the CPU running while the screen may turn off. The lock is
        // reference-counted by default, so each acquire needs one matching release, and an extra
        // release throws.
        wakeLock=powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE, "MyService");//保持CPU运行
    }

    public static final SysWakeLockHelper getInstance() {
        return Holder.INSTANCE;
    }

    PowerManager.WakeLock wakeLock=null;

    /**
     * 持有唤醒锁
     */
    public void acquire(){
        if (wakeLock != null) {
            wakeLock.acquire();
        }
    }
    /**
     * 释放唤醒锁
     */
    public void release(){
        if (wakeLock != null) {
            wakeLock.release();
        }
    }
}
