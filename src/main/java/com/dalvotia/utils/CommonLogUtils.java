package com.dalvotia.utils;

import com.dalvotia.log.CommonLogApi;

/**
 * The network SDK's own log lines, by module ("http", "other", ...).
 */
public class CommonLogUtils {
    private static final String TAG = "CommonOpenApi";

    public static void i(String module, String msg) {
        CommonLogApi.i(module, TAG, msg);
    }

    public static void e(String module, String msg) {
        CommonLogApi.e(module, TAG, msg);
    }
}
