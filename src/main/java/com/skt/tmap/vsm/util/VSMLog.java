package com.skt.tmap.vsm.util;

import android.util.Log;

/** The map engine's log: the platform log under the caller's tag. */
public final class VSMLog {
    private VSMLog() {
    }

    public static void v(String tag, String msg) {
        Log.v(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
