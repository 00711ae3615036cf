package com.jallatec.open.http.utils;

import com.dalvotia.log.CommonLogApi;

/**
 * The open SDK's log lines, by module ("other", "push", ...).
 */
public class LogUtils {
    private static final String TAG = "OpenHttp";

    public static void log(String module, String msg) {
        CommonLogApi.i(module, TAG, msg);
    }

    public static void logError(String module, String msg) {
        CommonLogApi.e(module, TAG, msg);
    }
}
