package com.alibaba.sdk.android.ams.common.util;

/**
 * Stand-in for the cloud push SDK behind com.jallatec.open.http.push (it cannot be had): only the members
 * the open SDK calls. Its blank check.
 */
public class StringUtil {
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
