package com.jallatec.open.http.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

/**
 * String helpers of the open SDK.
 */
public class StringUtils {

    public static boolean isNotEmpty(String s) {
        return s != null && s.length() > 0;
    }

    /** A fresh request nonce. */
    public static String createNonce() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** The host as a Retrofit base URL (ending in "/"). */
    public static String toBaseUrl(String host) {
        return host.endsWith("/") ? host : host + "/";
    }

    /** Epoch milliseconds from a timestamp in seconds or milliseconds. */
    public static long parseTimestamp(String timestamp) {
        long t = Long.parseLong(timestamp.trim());
        return t < 100000000000L ? t * 1000 : t;
    }

    public static String formatMillis(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }
}
